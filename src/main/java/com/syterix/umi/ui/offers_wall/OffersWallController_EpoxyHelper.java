/*
 * Guards the controller's two AutoModel header fields across builds. resetAutoModels first checks
 * that each field still holds the model saved after the previous reset, with its fixed id, and
 * that model hash codes are unchanged. It then installs fresh models with ids -1 and -2 and saves
 * them for the next check. Assigning a field by hand or changing its id makes the next reset throw
 * IllegalStateException.
 */
package com.syterix.umi.ui.offers_wall;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.syterix.umi.ui.youtube_selection.HeaderViewModel_;

public class OffersWallController_EpoxyHelper extends ControllerHelper<OffersWallController> {
  private final OffersWallController controller;

  private EpoxyModel recommendedHeader;

  private EpoxyModel likeHeader;

  public OffersWallController_EpoxyHelper(OffersWallController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.recommendedHeader = new HeaderViewModel_();
    controller.recommendedHeader.id(-1L);
    controller.likeHeader = new HeaderViewModel_();
    controller.likeHeader.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(recommendedHeader, controller.recommendedHeader, "recommendedHeader", -1);
    validateSameModel(likeHeader, controller.likeHeader, "likeHeader", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * On the first reset, the saved and current fields are both null, so neither check fires. Later,
   * a likeHeader whose id was changed to 5 fails the test against -2.
   */
  private void validateSameModel(EpoxyModel expectModel, EpoxyModel model, String description,
      int index) {
    if (expectModel != model) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + this.controller.getClass().getSimpleName() + "#" + description + ")");
    } else if (model != null && model.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + this.controller.getClass().getSimpleName() + "#" + description + ")");
    }
  }

  private void saveModelsForNextValidation() {
    this.recommendedHeader = controller.recommendedHeader;
    this.likeHeader = controller.likeHeader;
  }
}
