/*
 * Turns a list of YouTube search results into one row model per item. Each row asks the presenter
 * whether its item is selected and gets the presenter for click handling. Duplicate filtering is
 * on, so a later row whose id is already in use is dropped.
 */
package com.syterix.umi.ui.youtube_selection;

import com.airbnb.epoxy.TypedEpoxyController;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.umi.utils.ResourcesHelper;

import java.util.List;

public class YoutubeSelectionController
    extends TypedEpoxyController<List<YoutubeVideoSearchResult.Item>> {

  private final YoutubeSelectionContract.Presenter mPresenter;
  private final ResourcesHelper mResourcesHelper;

  HeaderViewModel_ trackTitle;
  HeaderViewModel_ playlistTitle;

  public YoutubeSelectionController(YoutubeSelectionContract.Presenter presenter,
      ResourcesHelper resourcesHelper) {
    this.mPresenter = presenter;
    this.mResourcesHelper = resourcesHelper;

    setFilterDuplicates(true);
  }

  @Override protected void buildModels(List<YoutubeVideoSearchResult.Item> data) {
    for (YoutubeVideoSearchResult.Item model : data) {
      // Selection is read at build time, so check marks change only when the models are rebuilt.
      boolean isSelected = mPresenter.isSelected(model);
      new YoutubePlayableViewModel_().id(model.youtubeId.id)
          .isSelected(isSelected)
          .presenter(mPresenter)
          .item(model)
          .addTo(this);
    }
  }
}
