/*
 * Declares the injector subcomponent for AlarmNotificationScreenActivity. Its nested Builder
 * creates the AndroidInjector that supplies that activity's injected members.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.alarm_notification_screen.AlarmNotificationScreenActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_AlarmNotificationScreenActivity {

    public interface AlarmNotificationScreenActivitySubcomponent extends AndroidInjector<AlarmNotificationScreenActivity> {
        abstract class Builder extends AndroidInjector.Builder<AlarmNotificationScreenActivity> {
        }
    }
}
