/*
 * Declares the injector subcomponent for SettingsActivity, whose nested Builder creates the
 * AndroidInjector that injects that activity's members.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_SettingsActivity {

    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
        }
    }
}
