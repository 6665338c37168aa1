/*
 * Injection factory that yields the DatabaseInteractor by taking a DatabaseInteractorImpl from its
 * provider and passing it through AppModule.provideDatabaseInteractor.
 */
package com.syterix.umi.di;

import com.syterix.umi.data.db.DatabaseInteractor;
import com.syterix.umi.data.db.DatabaseInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseInteractorFactory
    implements Factory<DatabaseInteractor> {
  private final AppModule module;

  private final Provider<DatabaseInteractorImpl> databaseInteractorProvider;

  public AppModule_ProvideDatabaseInteractorFactory(
      AppModule module, Provider<DatabaseInteractorImpl> databaseInteractorProvider) {
    this.module = module;
    this.databaseInteractorProvider = databaseInteractorProvider;
  }

  /**
   * The provider is queried on each call, so whether instances are shared depends on that
   * provider. A null result raises NullPointerException with the message given here.
   */
  @Override
  public DatabaseInteractor get() {
    return Preconditions.checkNotNull(
        AppModule.provideDatabaseInteractor(databaseInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
