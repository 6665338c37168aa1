package com.syterix.umi.ui.alarm_detail;

import com.syterix.umi.data.db.entities.Alarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Alarm that the alarm list put in the activity's intent.
 */
public final class AlarmDetailModule_ProvideAlarmFactory implements Factory<Alarm> {
  private final Provider<AlarmDetailActivity> activityProvider;

  public AlarmDetailModule_ProvideAlarmFactory(Provider<AlarmDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Alarm get() {
    return Preconditions.checkNotNull(
        (Alarm) activityProvider.get().getIntent().getSerializableExtra("EXTRA_ALARM"),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
