/*
 * Declares the injector subcomponent for OffersWallActivity, whose nested Builder produces the
 * AndroidInjector that injects that activity's members.
 */
package com.syterix.umi.di;

import com.syterix.umi.ui.offers_wall.OffersWallActivity;

import dagger.android.AndroidInjector;

public abstract class BuildersModule_OffersWallActivity {

    public interface OffersWallActivitySubcomponent extends AndroidInjector<OffersWallActivity> {
        abstract class Builder extends AndroidInjector.Builder<OffersWallActivity> {
        }
    }
}
