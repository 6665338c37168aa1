/*
 * Builds a new presenter on each get, reading the view, the data interactor and the alarm id from
 * their providers at that moment, so nothing is cached between calls.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import com.syterix.umi.data.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNotificationScreenPresenter_Factory implements Factory<AlarmNotificationScreenPresenter> {
  private final Provider<AlarmNotificationScreenContract.View> viewProvider;

  private final Provider<DataInteractor> dataInteractorProvider;

  private final Provider<Integer> alarmIdProvider;

  public AlarmNotificationScreenPresenter_Factory(
      Provider<AlarmNotificationScreenContract.View> viewProvider,
      Provider<DataInteractor> dataInteractorProvider,
      Provider<Integer> alarmIdProvider) {
    this.viewProvider = viewProvider;
    this.dataInteractorProvider = dataInteractorProvider;
    this.alarmIdProvider = alarmIdProvider;
  }

  @Override
  public AlarmNotificationScreenPresenter get() {
    // Each get calls every provider once; the Integer id is unboxed into the presenter's int
    // parameter.
    return new AlarmNotificationScreenPresenter(
        viewProvider.get(), dataInteractorProvider.get(), alarmIdProvider.get());
  }
}
