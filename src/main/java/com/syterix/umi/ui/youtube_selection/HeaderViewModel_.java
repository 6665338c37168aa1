/*
 * Concrete header row model that adds the layout and the equality used to tell rows apart, leaving
 * title binding and full-span sizing to HeaderViewModel. Two headers are equal when their base
 * state matches, their bound and unbound listeners are both present or both absent, and their
 * titles are equal strings; hashCode mixes the same fields.
 */
package com.syterix.umi.ui.youtube_selection;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.syterix.youtube.alarm.clock.zara.R;

public final class HeaderViewModel_ extends HeaderViewModel
    implements GeneratedModel<TextView> {
  private OnModelBoundListener<?, TextView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<?, TextView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Runs the base add and then the debug validation; unlike the switch row, no attribute is
   * required here.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final HeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderViewModel_ that = (HeaderViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null title adds 0, which matches equals, where two null titles count as equal.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "HeaderViewModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.header_view_model;
  }

  @Override
  public final EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * This and handlePreBind compare the model with its state when added and fail if it changed
   * during bind or before it, passing the row position along.
   */
  @Override
  public final void handlePostBind(TextView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, TextView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
