/*
 * Injection factory that yields the PrefsInteractor by taking a PrefsInteractorImpl from its
 * provider and passing it through AppModule.providePrefsInteractor.
 */
package com.syterix.umi.di;

import com.syterix.umi.data.prefs.PrefsInteractor;
import com.syterix.umi.data.prefs.PrefsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsInteractorFactory implements Factory<PrefsInteractor> {
  private final AppModule module;

  private final Provider<PrefsInteractorImpl> prefsInteractorProvider;

  public AppModule_ProvidePrefsInteractorFactory(
      AppModule module, Provider<PrefsInteractorImpl> prefsInteractorProvider) {
    this.module = module;
    this.prefsInteractorProvider = prefsInteractorProvider;
  }

  /**
   * Fetches from the provider on every call, so reuse of instances depends on that provider. A
   * null result throws NullPointerException with this message.
   */
  @Override
  public PrefsInteractor get() {
    return Preconditions.checkNotNull(
        AppModule.providePrefsInteractor(prefsInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
