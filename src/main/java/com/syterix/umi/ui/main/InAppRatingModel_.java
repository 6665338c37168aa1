package com.syterix.umi.ui.main;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.syterix.umi.ui.common.InAppRatingView;
import com.syterix.youtube.alarm.clock.zara.R;

/**
 * Concrete rating row model with a chained presenter setter.
 */
public final class InAppRatingModel_ extends InAppRatingModel implements GeneratedModel<InAppRatingView> {
  private OnModelBoundListener<InAppRatingModel_, InAppRatingView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InAppRatingModel_, InAppRatingView> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public final InAppRatingModel_ presenter(MainContract.Presenter presenter) {
    onMutation();
    this.presenter = presenter;
    return this;
  }

  @Override
  public final InAppRatingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof InAppRatingModel_)) return false;
    if (!super.equals(o)) return false;
    InAppRatingModel_ that = (InAppRatingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((presenter == null) != (that.presenter == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "InAppRatingModel_{"
        + "presenter=" + presenter
        + "}" + super.toString();
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, InAppRatingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(InAppRatingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.in_app_rating_model;
  }
}
