package com.syterix.umi.ui.common;

/**
 * Lets a fragment attach a view of type T, then detach it.
 */
public interface FragmentPresenter<T> {
    void setView(T view);
    void removeView();
}
