/*
 * Describes one SliderSettingView row for an Epoxy list: the title, the progress value and the
 * SeekBar listener. Builder-style setters record which values were given in a BitSet, and addTo
 * requires only the title. bind pushes all values onto the view, while the two-argument bind diffs
 * against the previous model of this class and updates only the fields that changed. equals and
 * hashCode compare progress by value and listeners only by presence, and the pre- and post-bind
 * hooks verify that the model is unchanged once added.
 */
package com.syterix.umi.ui.settings.models;

import android.widget.SeekBar;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.BitSet;

public final class SliderSettingViewModel_ extends EpoxyModel implements
    GeneratedModel<SliderSettingView> {

  /**
   * Bit 0 marks the title, bit 1 the progress and bit 2 the listener; addTo checks only bit 0.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<?, SliderSettingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<?, SliderSettingView> onModelUnboundListener_epoxyGeneratedModel;

  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  /**
   * Defaults to 0, so a row built without progress() shows an empty bar.
   */
  private int progress_Int = 0;
  private SeekBar.OnSeekBarChangeListener listener_OnSeekBarChangeListener = null;

  @Override
  public final void bind(final Object view) {
    bind((SliderSettingView) view);
  }

  @Override
  public final void bind(final Object view, EpoxyModel previousModel) {
    if (!(previousModel instanceof SliderSettingViewModel_)) {
      bind(view);
      return;
    }
    SliderSettingViewModel_ that = (SliderSettingViewModel_)previousModel;
    super.bind(view);
    // Progress is an int, so a plain value comparison decides whether the bar moves.
    if (progress_Int != that.progress_Int) {
      ((SliderSettingView) view).setProgress(progress_Int);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      ((SliderSettingView) view).setTitle(title_StringAttributeData.toString(((SliderSettingView) view).getContext()));
    }
    // As with the click listener of the other row type, only a change between null and non-null
    // reaches the view; one non-null listener replacing another is not pushed here.
    if ((listener_OnSeekBarChangeListener == null) != (that.listener_OnSeekBarChangeListener == null)) {
      ((SliderSettingView) view).setListener(listener_OnSeekBarChangeListener);
    }
  }

  @Override
  public final void unbind(final Object view) {
    // Clearing the listener on unbind also clears the view's stored copy, so a later setProgress
    // on the recycled view reattaches nothing.
    super.unbind(view);
    ((SliderSettingView) view).setListener(null);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only the title is required; progress falls back to 0 and the listener to null.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Progress is set before the listener, so setProgress briefly reattaches whatever listener the
   * view already held, and then setListener installs this model's listener.
   */
  private void bind(final SliderSettingView object) {
    super.bind(object);
    object.setProgress(progress_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setListener(listener_OnSeekBarChangeListener);
  }

  public final SliderSettingViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    // The bit is set before the null check, so a null title still counts as assigned but throws
    // and keeps the previous value.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * There is no range check here; a value outside 0–100 goes straight to the SeekBar.
   */
  public final SliderSettingViewModel_ progress(int progress) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.progress_Int = progress;
    return this;
  }

  public final SliderSettingViewModel_ listener(
      SeekBar.OnSeekBarChangeListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.listener_OnSeekBarChangeListener = listener;
    return this;
  }

  public final SliderSettingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    return "SliderSettingViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", progress_Int=" + progress_Int
        + ", listener_OnSeekBarChangeListener=" + listener_OnSeekBarChangeListener
        + "}"
        + super.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SliderSettingViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SliderSettingViewModel_ that = (SliderSettingViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (progress_Int != that.progress_Int) {
      return false;
    }
    if ((listener_OnSeekBarChangeListener == null) != (that.listener_OnSeekBarChangeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    // Progress is added directly, so a value of 50 contributes 50 before the next multiply by 31.
    result = 31 * result + progress_Int;
    result = 31 * result + (listener_OnSeekBarChangeListener == null ? 0 : 1);
    return result;
  }

  @Override
  public final EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePostBind(SliderSettingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, SliderSettingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.slider_setting_view_model;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of the grid.
    return totalSpanCount;
  }
}
