/*
 * Injection factory that yields the DataInteractor by taking a DataInteractorImpl from its
 * provider and routing it through AppModule.provideDataInteractor.
 */
package com.syterix.umi.di;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.data.DataInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataInteractorFactory implements Factory<DataInteractor> {
  private final AppModule module;

  private final Provider<DataInteractorImpl> dataInteractorProvider;

  public AppModule_ProvideDataInteractorFactory(
      AppModule module, Provider<DataInteractorImpl> dataInteractorProvider) {
    this.module = module;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  /**
   * Each call fetches from the provider again, so reuse of instances is up to that provider. A
   * null result throws NullPointerException with the message below.
   */
  @Override
  public DataInteractor get() {
    return Preconditions.checkNotNull(
        AppModule.provideDataInteractor(dataInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
