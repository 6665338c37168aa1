/*
 * Concrete model for a YouTube result row, adding chained setters, equality and the layout to the
 * binding in YoutubePlayableViewModel. The controller sets the id, selection, presenter and item,
 * then adds the model. Each setter reports a mutation to the base model before assigning, so
 * changes made after adding are caught by the bind-time checks. Equality decides whether a row
 * counts as changed: it uses the item's equals and the selection flag, but only whether a
 * presenter is present.
 */
package com.syterix.umi.ui.youtube_selection;

import android.support.constraint.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.syterix.umi.data.network.models.YoutubeVideoSearchResult;
import com.syterix.youtube.alarm.clock.zara.R;

public final class YoutubePlayableViewModel_ extends YoutubePlayableViewModel
    implements GeneratedModel<ConstraintLayout> {
  private OnModelBoundListener<?, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<?, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Passes straight to the parent unbind, which clears the thumbnail load and the click listener.
   */
  @Override
  public final void unbind(ConstraintLayout view) {
    super.unbind(view);
  }

  public final YoutubePlayableViewModel_ presenter(YoutubeSelectionContract.Presenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public final YoutubePlayableViewModel_ item(YoutubeVideoSearchResult.Item item) {
    onMutation();
    this.item = item;
    return this;
  }

  /**
   * The flag is a copy taken at build time, so a row shows a new selection only once a rebuilt
   * model carries it.
   */
  public final YoutubePlayableViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  @Override
  public final YoutubePlayableViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof YoutubePlayableViewModel_)) return false;
    if (!super.equals(o)) return false;
    YoutubePlayableViewModel_ that = (YoutubePlayableViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Presenters compare by presence only, so two rows with different presenters but the same item
    // and selection are equal.
    if ((presenter == null) != (that.presenter == null)) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each term follows equals field by field: presence adds 1 or 0, the item adds its own hash,
    // and isSelected adds 1 or 0.
    result = 31 * result + (presenter != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "YoutubePlayableViewModel_{"
        + "presenter=" + presenter
        + ", item=" + item
        + ", isSelected=" + isSelected
        + "}"
        + super.toString();
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected final int getDefaultLayout() {
    // The layout must hold the image, title, description and checkMark views that the parent bind
    // looks up.
    return R.layout.playable_view_model;
  }

  @Override
  public final void handlePostBind(ConstraintLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, ConstraintLayout object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
