/*
 * Guards the controller's two header models, playlistTitle and trackTitle. Each reset first checks
 * that the controller's fields still hold the models stored on the last reset, with ids -1 and -2.
 * It then puts fresh HeaderViewModel_ instances with those ids on the controller and stores them
 * for the next check.
 */
package com.syterix.umi.ui.youtube_selection;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class YoutubeSelectionController_EpoxyHelper extends ControllerHelper<YoutubeSelectionController> {
  private final YoutubeSelectionController controller;

  private EpoxyModel<?> playlistTitle;

  private EpoxyModel<?> trackTitle;

  public YoutubeSelectionController_EpoxyHelper(YoutubeSelectionController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Checking must come before replacement, since afterwards the stored and current fields are
    // compared against the models this call creates. On the first call both sides are null, so the
    // check passes.
    validateModelsHaveNotChanged();
    controller.playlistTitle = new HeaderViewModel_();
    controller.playlistTitle.id(-1L);
    controller.trackTitle = new HeaderViewModel_();
    controller.trackTitle.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(playlistTitle, controller.playlistTitle, "playlistTitle", -1);
    validateSameModel(trackTitle, controller.trackTitle, "trackTitle", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> previousModel, EpoxyModel<?> currentModel, String fieldName,
      int id) {
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null current model skips the id check, which is the case before the first reset.
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    playlistTitle = controller.playlistTitle;
    trackTitle = controller.trackTitle;
  }
}
