/*
 * Concrete subclass of AlarmViewModel that Epoxy controllers instantiate: chained setters fill the
 * fields that bind later reads, and each setter first calls onMutation so Epoxy can detect changes
 * made after the model was added to a controller. equals and hashCode decide whether a row needs
 * rebinding, and the pre- and post-bind hooks check that no field changed between adding and
 * binding.
 */
package com.syterix.umi.ui.main;

import android.support.constraint.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.syterix.umi.data.db.entities.Alarm;
import com.syterix.youtube.alarm.clock.zara.R;

import java.util.List;

public final class AlarmViewModel_ extends AlarmViewModel implements GeneratedModel<ConstraintLayout> {
  private OnModelBoundListener<AlarmViewModel_, ConstraintLayout> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AlarmViewModel_, ConstraintLayout> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public final void addTo(EpoxyController controller) {
    // The model is added first, then the debug check records its state so the later bind checks
    // have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void unbind(ConstraintLayout object) {
    super.unbind(object);
  }

  public final AlarmViewModel_ presenter(MainContract.Presenter presenter) {
    // Must run before the assignment so the check sees the model before it changes.
    onMutation();
    this.presenter = presenter;
    return this;
  }

  public final AlarmViewModel_ alarm(Alarm alarm) {
    onMutation();
    this.alarm = alarm;
    return this;
  }

  public final AlarmViewModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public final AlarmViewModel_ hour(int hour) {
    onMutation();
    this.hour = hour;
    return this;
  }

  public final AlarmViewModel_ minute(int minute) {
    onMutation();
    this.minute = minute;
    return this;
  }

  public final AlarmViewModel_ selectedDays(List<Integer> selectedDays) {
    onMutation();
    this.selectedDays = selectedDays;
    return this;
  }

  public final AlarmViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public final AlarmViewModel_ imagePath(String imagePath) {
    onMutation();
    this.imagePath = imagePath;
    return this;
  }

  @Override
  public final AlarmViewModel_ id(long id) {
    // Overridden only to return this type so setter chains keep their type.
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AlarmViewModel_)) return false;
    // The listeners and the presenter are compared only by whether they are null, so replacing one
    // presenter with another does not count as a change and does not force a rebind.
    if (!super.equals(o)) return false;
    AlarmViewModel_ that = (AlarmViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((presenter == null) != (that.presenter == null)) return false;
    if (alarm != null ? !alarm.equals(that.alarm) : that.alarm != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    // The fields bind displays are compared by value, so any change to the time, days, name,
    // enabled flag or image marks the row as changed.
    if (hour != that.hour) return false;
    if (minute != that.minute) return false;
    if (selectedDays != null ? !selectedDays.equals(that.selectedDays) : that.selectedDays != null) return false;
    if (isEnabled != that.isEnabled) return false;
    if (imagePath != null ? !imagePath.equals(that.imagePath) : that.imagePath != null) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Uses the same fields and the same null-only treatment as equals, so equal models always get
    // equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (presenter != null ? 1 : 0);
    result = 31 * result + (alarm != null ? alarm.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + hour;
    result = 31 * result + minute;
    result = 31 * result + (selectedDays != null ? selectedDays.hashCode() : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (imagePath != null ? imagePath.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "AlarmViewModel_{"
        + "presenter=" + presenter
        + ", alarm=" + alarm
        + ", name=" + name
        + ", hour=" + hour
        + ", minute=" + minute
        + ", selectedDays=" + selectedDays
        + ", isEnabled=" + isEnabled
        + ", imagePath=" + imagePath
        + "}" + super.toString();
  }

  @Override
  public final EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, ConstraintLayout object, int position) {
    // Fails with this message when a setter ran after addTo but before the row was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(ConstraintLayout object, int position) {
    // Catches changes made to the fields while bind itself was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected final int getDefaultLayout() {
    // The row layout that bind receives as its ConstraintLayout.
    return R.layout.alarm_view_model;
  }
}
