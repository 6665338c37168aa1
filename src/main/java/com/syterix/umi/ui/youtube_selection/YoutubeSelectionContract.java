package com.syterix.umi.ui.youtube_selection;

import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.umi.ui.common.FragmentPresenter;

import java.util.List;

/**
 * Groups the view and presenter interfaces of the YouTube selection screen.
 */
public final class YoutubeSelectionContract {

  /**
   * Package-private, so only classes in this package can implement the view.
   */
  interface View {
    void showLoader();

    void hideLoader();

    void showEmptyPlaceholder(boolean shouldShow);

    void showSearchPlaceholder(boolean shouldShow);

    void showErrorPlaceholder(boolean shouldShow);

    void setData(List<YoutubeVideoSearchResult.Item> items);

    /**
     * Updates the view with the newly selected item
     */
    void setSelectionResult(YoutubeVideoSearchResult.Item item);
  }

  public interface Presenter extends FragmentPresenter<YoutubeSelectionContract.View> {
    /**
     * Search for Youtube content with a given query
     *
     * @param query the term to search for
     */
    void search(String query);

    /**
     * Called when the user selects an item.
     *
     * @param item item selected by the user
     */
    void itemSelected(YoutubeVideoSearchResult.Item item);

    /**
     * @return true if the given item is currently selected, false otherwise
     */
    boolean isSelected(YoutubeVideoSearchResult.Item item);
  }
}
