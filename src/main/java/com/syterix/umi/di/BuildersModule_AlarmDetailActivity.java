/*
 * Declares the injector subcomponent for AlarmDetailActivity, whose nested Builder produces the
 * AndroidInjector that injects that activity's members.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.alarm_detail.AlarmDetailActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_AlarmDetailActivity {

    public interface AlarmDetailActivitySubcomponent extends AndroidInjector<AlarmDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<AlarmDetailActivity> {
        }
    }
}
