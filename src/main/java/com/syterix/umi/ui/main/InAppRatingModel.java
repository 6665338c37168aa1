/*
 * Epoxy model for the in-app rating row, forwarding each of the view's three feedback choices to
 * the matching presenter method.
 */
package com.syterix.umi.ui.main;

import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.syterix.umi.ui.common.InAppRatingView;

public abstract class InAppRatingModel extends EpoxyModel<InAppRatingView> {

    MainContract.Presenter presenter;

    @Override
    public final void bind(@NonNull InAppRatingView view) {
        super.bind(view);
        // Each callback reads presenter when the user taps, so the presenter only needs to be set
        // by then.
        view.setFeedbackListener(new InAppRatingView.FeedbackListener() {
            @Override
            public void onReviewSelected() {
                presenter.onReviewSelected();
            }

            @Override
            public void onFeedbackSelected() {
                presenter.onFeedbackSelected();
            }

            @Override
            public void onNegativeSelected() {
                presenter.onNegativeSelected();
            }
        });

    }

    @Override
    public void unbind(@NonNull InAppRatingView view) {
        // Detaches the listener so a recycled view stops reaching this presenter.
        view.setFeedbackListener(null);
        super.unbind(view);
    }
}
