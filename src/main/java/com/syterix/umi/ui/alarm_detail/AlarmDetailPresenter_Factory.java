/*
 * Builds a new AlarmDetailPresenter on each get call. It pulls the view, DataInteractor and Alarm
 * from their providers at call time, not at construction, so each presenter is separate and gets
 * whatever the providers supply at that moment.
 */
package com.syterix.umi.ui.alarm_detail;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.db.entities.Alarm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmDetailPresenter_Factory implements Factory<AlarmDetailPresenter> {
  private final Provider<AlarmDetailContract.View> viewProvider;
  private final Provider<DataInteractor> dataInteractorProvider;
  private final Provider<Alarm> alarmProvider;

  public AlarmDetailPresenter_Factory(Provider<AlarmDetailContract.View> viewProvider, Provider<DataInteractor> dataInteractorProvider, Provider<Alarm> alarmProvider) {
      this.viewProvider = viewProvider;
      this.dataInteractorProvider = dataInteractorProvider;
      this.alarmProvider = alarmProvider;
  }

  @Override
  public final AlarmDetailPresenter get() {
    AlarmDetailPresenter instance = new AlarmDetailPresenter(viewProvider.get(), dataInteractorProvider.get(), alarmProvider.get());
    return instance;
  }
}
