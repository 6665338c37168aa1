/*
 * Supplies SettingsPresenter instances for dependency injection. Each get pulls a view, a data
 * interactor and a resources helper from their providers and passes them to a new presenter, so
 * every call returns a separate instance.
 */
package com.syterix.umi.ui.settings;

import com.syterix.umi.data.DataInteractor;
import com.syterix.umi.utils.ResourcesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<DataInteractor> dataInteractorProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  public SettingsPresenter_Factory(
      Provider<SettingsContract.View> viewProvider,
      Provider<DataInteractor> dataInteractorProvider,
      Provider<ResourcesHelper> resourcesHelperProvider) {
    this.viewProvider = viewProvider;
    this.dataInteractorProvider = dataInteractorProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The argument order matches the presenter's constructor: view, data interactor, then
    // resources helper.
    return new SettingsPresenter(viewProvider.get(), dataInteractorProvider.get(), resourcesHelperProvider.get());
  }
}
