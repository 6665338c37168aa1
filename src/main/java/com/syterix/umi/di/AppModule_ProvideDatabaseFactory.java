/*
 * Injection factory that builds the AppDatabase from a context supplied by its provider, through
 * AppModule.provideDatabase.
 */
package com.syterix.umi.di;

import android.content.Context;

import com.syterix.umi.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() builds a fresh database by calling provideDatabase. A null result throws
   * NullPointerException.
   */
  @Override
  public AppDatabase get() {
    return Preconditions.checkNotNull(
        AppModule.provideDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
