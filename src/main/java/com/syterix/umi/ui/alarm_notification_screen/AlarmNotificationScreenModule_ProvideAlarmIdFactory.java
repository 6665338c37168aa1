/*
 * Supplies the ringing alarm's id by reading the EXTRA_ALARM_ID int extra from the activity's
 * launch intent. It reads it again on every get call, and a missing extra yields 0.
 */
package com.syterix.umi.ui.alarm_notification_screen;

import com.syterix.umi.service.AlarmReceiverIntent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmNotificationScreenModule_ProvideAlarmIdFactory implements Factory<Integer> {
  private final Provider<AlarmNotificationScreenActivity> activityProvider;

  public AlarmNotificationScreenModule_ProvideAlarmIdFactory(Provider<AlarmNotificationScreenActivity> activityProvider) {
      this.activityProvider = activityProvider;
  }

  @Override
  public final Integer get() {
    AlarmNotificationScreenActivity activity = activityProvider.get();
    return new AlarmReceiverIntent(activity.getIntent()).getIntExtra("EXTRA_ALARM_ID", 0);
  }
}
