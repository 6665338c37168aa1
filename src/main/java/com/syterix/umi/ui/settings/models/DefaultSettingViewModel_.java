/*
 * Describes one DefaultSettingView row for an Epoxy list. Builder-style setters store the title,
 * subtitle and click listener and mark each in a BitSet. addTo then requires that the title and
 * subtitle were given, and bind pushes the values onto the view. When Epoxy rebinds a view that
 * last showed another instance of this class, the two-argument bind compares field by field and
 * calls only the view setters whose values differ. equals and hashCode decide when a row counts as
 * changed, and the pre- and post-bind hooks check that the model was not mutated once added.
 */
package com.syterix.umi.ui.settings.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.BitSet;

public final class DefaultSettingViewModel_ extends EpoxyModel implements
    GeneratedModel<DefaultSettingView> {

  /**
   * Bit 0 marks the title, bit 1 the subtitle and bit 2 the listener; only bits 0 and 1 are
   * checked, in addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Nothing in this class assigns these two listeners; they take part in equals and hashCode only
   * by whether they are null.
   */
  private OnModelBoundListener<?, DefaultSettingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<?, DefaultSettingView> onModelUnboundListener_epoxyGeneratedModel;

  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData();
  /**
   * Starts as null, so a row whose listener was never set clears any click handler left on a
   * recycled view when it binds.
   */
  private View.OnClickListener listener_OnClickListener = null;

  @Override
  public final void bind(final Object view) {
    bind((DefaultSettingView) view);
  }

  @Override
  public final void bind(final Object view, EpoxyModel previousModel) {
    // A previous model of another type has no fields to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof DefaultSettingViewModel_)) {
      bind(view);
      return;
    }
    DefaultSettingViewModel_ that = (DefaultSettingViewModel_)previousModel;
    super.bind(view);
    // The title is resolved against the view's context only when its StringAttributeData differs
    // from the previous model's, which skips redundant setText calls on rebind.
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      ((DefaultSettingView) view).setTitle(title_StringAttributeData.toString(((DefaultSettingView) view).getContext()));
    }
    // Only a switch between null and non-null is pushed to the view. For example, if the previous
    // model held handler A and this one holds a different non-null handler B, the condition is
    // false and the view keeps A.
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      ((DefaultSettingView) view).setListener(listener_OnClickListener);
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      ((DefaultSettingView) view).setSubtitle(subtitle_StringAttributeData.toString(((DefaultSettingView) view).getContext()));
    }
  }

  @Override
  public final void unbind(final Object view) {
    // Clearing the click listener on unbind stops a recycled view from still calling the handler
    // that belonged to this row.
    super.unbind(view);
    ((DefaultSettingView) view).setListener(null);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The required-value checks run after the model has already been added to the controller. A
    // missing title or subtitle throws IllegalStateException, while the listener stays optional.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setSubtitle");
    }
  }

  /**
   * Full bind sets all three values unconditionally. It is used on a first bind and when the
   * previous model had another type.
   */
  private void bind(final DefaultSettingView object) {
    super.bind(object);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnClickListener);
    object.setSubtitle(subtitle_StringAttributeData.toString(object.getContext()));
  }

  public final DefaultSettingViewModel_ title(CharSequence title) {
    // onMutation and the BitSet update happen before the null check, so a null title still marks
    // bit 0 and then throws IllegalArgumentException, leaving the old value in place.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  public final DefaultSettingViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  public final DefaultSettingViewModel_ listener(View.OnClickListener listener) {
    // Unlike title and subtitle, a null listener is accepted here and still marks bit 2 as
    // assigned.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener_OnClickListener = listener;
    return this;
  }

  public final DefaultSettingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "DefaultSettingViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", listener_OnClickListener=" + listener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DefaultSettingViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DefaultSettingViewModel_ that = (DefaultSettingViewModel_) o;
    // Listeners are compared only by presence, so two rows that differ only in which non-null
    // handler they hold count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    if ((listener_OnClickListener == null) != (that.listener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with the factor 31. Listeners add 1 or 0, which matches the
    // presence-only comparison in equals, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (listener_OnClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public final EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePostBind(DefaultSettingView object, int position) {
    // Catches changes made to the model while its own bind call was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DefaultSettingView object, int position) {
    // Catches changes made after addTo and before this row was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.default_setting_view_model;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span, so in a 3-column grid it returns 3 and fills the full
    // width.
    return totalSpanCount;
  }
}
