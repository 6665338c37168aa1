/*
 * Creates a fresh OffersWallPresenter on each get call. Being in the same package lets it call the
 * package-private constructor.
 */
package com.syterix.umi.ui.offers_wall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersWallPresenter_Factory implements Factory<OffersWallPresenter> {
  private final Provider<OffersWallContract.View> viewProvider;

  public OffersWallPresenter_Factory(
      Provider<OffersWallContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public OffersWallPresenter get() {
    return new OffersWallPresenter(viewProvider.get());
  }
}
