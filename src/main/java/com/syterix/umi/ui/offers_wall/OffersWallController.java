/*
 * Feeds the offers wall grid from a list of strings. Its two header fields are AutoModel fields,
 * which OffersWallController_EpoxyHelper recreates with fixed ids before each build.
 */
package com.syterix.umi.ui.offers_wall;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.syterix.umi.ui.youtube_selection.HeaderViewModel_;
import com.syterix.umi.utils.ResourcesHelper;

import java.util.List;

public class OffersWallController extends TypedEpoxyController<List<String>> {

    private final ResourcesHelper mResourcesHelper;

    @AutoModel
    HeaderViewModel_ recommendedHeader;

    @AutoModel
    HeaderViewModel_ likeHeader;

    public OffersWallController(ResourcesHelper resourcesHelper) {
        this.mResourcesHelper = resourcesHelper;
    }

    @Override
    protected void buildModels(List<String> data) {
        data.size();
    }
}
