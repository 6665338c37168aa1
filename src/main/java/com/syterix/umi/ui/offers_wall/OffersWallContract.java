/*
 * Declares the offers wall view and a presenter that exposes only destroy.
 */
package com.syterix.umi.ui.offers_wall;

public final class OffersWallContract {

    public interface View {
    }

    public interface Presenter {

        void destroy();
    }
}
