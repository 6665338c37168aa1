/*
 * Holds its view and a CompositeDisposable, and destroy disposes the CompositeDisposable when the
 * activity is destroyed.
 */
package com.syterix.umi.ui.offers_wall;

import io.reactivex.disposables.CompositeDisposable;

public final class OffersWallPresenter implements OffersWallContract.Presenter {

    private final OffersWallContract.View mView;
    private final CompositeDisposable mDisposable;

    OffersWallPresenter(OffersWallContract.View view) {
        this.mView = view;
        this.mDisposable = new CompositeDisposable();
    }

    @Override
    public void destroy() {
        mDisposable.dispose();
    }

}
