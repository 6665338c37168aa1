/*
 * Assigns the fragment's presenter, casting the object; any other type throws ClassCastException.
 */
package com.syterix.umi.ui.youtube_selection;

public final class YoutubeSelectionFragment_MembersInjector {

  public static void injectMPresenter(YoutubeSelectionFragment instance, Object mPresenter) {
    instance.mPresenter = (YoutubeSelectionContract.Presenter) mPresenter;
  }
}
