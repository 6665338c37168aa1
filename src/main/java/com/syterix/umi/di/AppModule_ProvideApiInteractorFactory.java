/*
 * Injection factory that yields the ApiInteractor by taking an ApiInteractorImpl from its provider
 * and passing it through AppModule.provideApiInteractor.
 */
package com.syterix.umi.di;

import com.syterix.umi.data.network.ApiInteractor;
import com.syterix.umi.data.network.ApiInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiInteractorFactory implements Factory<ApiInteractor> {
  private final AppModule module;

  private final Provider<ApiInteractorImpl> apiInteractorProvider;

  public AppModule_ProvideApiInteractorFactory(
      AppModule module, Provider<ApiInteractorImpl> apiInteractorProvider) {
    this.module = module;
    this.apiInteractorProvider = apiInteractorProvider;
  }

  /**
   * Asks the provider on every call, so whether instances are reused depends on that provider. A
   * null result throws NullPointerException with the given message.
   */
  @Override
  public ApiInteractor get() {
    return Preconditions.checkNotNull(
        AppModule.provideApiInteractor(apiInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
