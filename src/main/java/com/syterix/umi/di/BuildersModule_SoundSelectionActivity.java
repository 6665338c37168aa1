/*
 * Declares the injector subcomponent for SoundSelectionActivity, whose nested Builder produces the
 * AndroidInjector that injects members into that activity.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.sound_selection.SoundSelectionActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_SoundSelectionActivity {

    public interface SoundSelectionActivitySubcomponent extends AndroidInjector<SoundSelectionActivity> {
        abstract class Builder extends AndroidInjector.Builder<SoundSelectionActivity> {
        }
    }
}
