/*
 * Epoxy model for a settings row shown as a SwitchSettingView, holding a title, a subtitle, an
 * enabled flag and a checked-change listener. Chained setters store each value, mark it in a bit
 * set and report the mutation to the base model. addTo refuses the model unless title and subtitle
 * were set. Binding writes the values onto the view: all of them, or only those that differ when a
 * previous model of this type is given. equals and hashCode cover the same fields the partial bind
 * compares, judging listeners only by whether they are null.
 */
package com.syterix.umi.ui.settings.models;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.StringAttributeData;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.BitSet;

public final class SwitchSettingViewModel_ extends EpoxyModel
    implements GeneratedModel<SwitchSettingView> {
  private OnModelBoundListener<?, SwitchSettingView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<?, SwitchSettingView> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, set when its setter runs: 0 for title, 1 for subtitle, 2 for enabled
   * and 3 for listener; addTo checks only bits 0 and 1.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Title and subtitle are held as StringAttributeData and turned into text with the view's
   * context at bind time.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData subtitle_StringAttributeData = new StringAttributeData();

  /**
   * These defaults apply when enabled or listener is never set, since addTo requires neither.
   */
  private boolean enabled_Boolean = false;

  private CompoundButton.OnCheckedChangeListener listener_OnCheckedChangeListener = null;

  @Override
  public final void bind(Object object) {
    bind((SwitchSettingView) object);
  }

  /**
   * Full bind writes every attribute, so a recycled view keeps nothing from its last model.
   */
  private void bind(final SwitchSettingView view) {
    super.bind(view);
    view.setEnabled(enabled_Boolean);
    view.setTitle(title_StringAttributeData.toString(view.getContext()));
    view.setListener(listener_OnCheckedChangeListener);
    view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
  }

  /**
   * Used when a row changes. If the previous model is of another type, this falls back to the full
   * bind; otherwise only attributes that differ from the previous model are written. For example,
   * if only enabled went from false to true, just setEnabled(true) runs, and title, subtitle and
   * listener stay as the view already has them.
   */
  @Override
  public final void bind(Object object, EpoxyModel previousModel) {
    final SwitchSettingView view = (SwitchSettingView) object;
    if (!(previousModel instanceof SwitchSettingViewModel_)) {
      bind(view);
      return;
    }
    SwitchSettingViewModel_ that = (SwitchSettingViewModel_) previousModel;
    super.bind(view);
    if (enabled_Boolean != that.enabled_Boolean) {
      view.setEnabled(enabled_Boolean);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      view.setTitle(title_StringAttributeData.toString(view.getContext()));
    }
    // The listener counts as changed only when one side is null and the other is not, the same
    // test equals uses.
    if ((listener_OnCheckedChangeListener == null) != (that.listener_OnCheckedChangeListener == null)) {
      view.setListener(listener_OnCheckedChangeListener);
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      view.setSubtitle(subtitle_StringAttributeData.toString(view.getContext()));
    }
  }

  /**
   * Clearing the listener stops a view detached from this model from reporting checked changes to
   * it.
   */
  @Override
  public final void unbind(Object object) {
    SwitchSettingView view = (SwitchSettingView) object;
    super.unbind(view);
    view.setListener(null);
  }

  /**
   * Title and subtitle must be set before adding; with only title("A") set, bit 1 is clear and
   * this throws the setSubtitle message.
   */
  @Override
  public final void addTo(EpoxyController controller) {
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
   * Bit 0 is marked before the null check, then the text is stored; a null title throws
   * IllegalArgumentException.
   */
  public final SwitchSettingViewModel_ title(CharSequence title) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    title_StringAttributeData.setValue(title);
    return this;
  }

  public final SwitchSettingViewModel_ subtitle(CharSequence subtitle) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (subtitle == null) {
      throw new IllegalArgumentException("subtitle cannot be null");
    }
    subtitle_StringAttributeData.setValue(subtitle);
    return this;
  }

  /**
   * Optional; if it is never called, the row binds with enabled false.
   */
  public final SwitchSettingViewModel_ enabled(boolean enabled) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.enabled_Boolean = enabled;
    return this;
  }

  public final SwitchSettingViewModel_ listener(CompoundButton.OnCheckedChangeListener listener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.listener_OnCheckedChangeListener = listener;
    return this;
  }

  @Override
  public final SwitchSettingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Compares base state, the presence of the bound and unbound listeners, both strings, the
   * enabled flag and listener presence; hashCode mixes the same fields, with each listener adding
   * 1 or 0, so equal models hash alike.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SwitchSettingViewModel_)) return false;
    if (!super.equals(o)) return false;
    SwitchSettingViewModel_ that = (SwitchSettingViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null)) {
      return false;
    }
    if (enabled_Boolean != that.enabled_Boolean) {
      return false;
    }
    if ((listener_OnCheckedChangeListener == null) != (that.listener_OnCheckedChangeListener == null)) {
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
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (enabled_Boolean ? 1 : 0);
    result = 31 * result + (listener_OnCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SwitchSettingViewModel_{"
        + "title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", enabled_Boolean=" + enabled_Boolean
        + ", listener_OnCheckedChangeListener=" + listener_OnCheckedChangeListener
        + "}"
        + super.toString();
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.switch_setting_view_model;
  }

  @Override
  public final EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Fails if the model changed while bind ran; handlePreBind covers changes made between addTo and
   * bind.
   */
  @Override
  public final void handlePostBind(SwitchSettingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, SwitchSettingView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Always returns the full span count, so in a grid this row fills a whole line.
   */
  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
