/*
 * Injector contract through which App receives its injected members.
 */
package com.syterix.umi.di;

import com.syterix.umi.App;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<App> {
}
