/*
 * Declares the injector subcomponent for MainActivity, whose nested Builder produces the
 * AndroidInjector for that activity.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_MainActivity {

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
