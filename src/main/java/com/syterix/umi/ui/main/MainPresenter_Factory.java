/*
 * Builds a new MainPresenter on each get call. It pulls the view and data interactor from their
 * providers at that moment, not when the factory is constructed.
 */
package com.syterix.umi.ui.main;

import com.syterix.umi.data.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.View> viewProvider;

  private final Provider<DataInteractor> dataInteractorProvider;

  public MainPresenter_Factory(
      Provider<MainContract.View> viewProvider,
      Provider<DataInteractor> dataInteractorProvider) {
    this.viewProvider = viewProvider;
    this.dataInteractorProvider = dataInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter(viewProvider.get(), dataInteractorProvider.get());
  }
}
