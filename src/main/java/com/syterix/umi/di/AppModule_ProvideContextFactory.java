/*
 * Injection factory that yields the application context of the Application held by the module. A
 * null context throws NullPointerException instead of being injected.
 */
package com.syterix.umi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.mApplication.getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
