/*
 * Epoxy data-binding model for a section header row. It holds a title string and a click listener
 * and writes them into binding variables 33 and 5. equals and hashCode expose those values so
 * Epoxy's diffing can tell when a row must be rebound. Setters call onMutation before writing. The
 * pre-bind and post-bind hooks compare the model's state with the state it had when it was added
 * to a controller. The id, layout, show, hide and spanSizeOverride overrides only narrow the
 * return type for chaining.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
/**
 * The header row of a find or subject section (binding_find_header_one): its title text and a
 * click listener.
 */
public class FindHeaderOneBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callbacks, cleared by reset. equals and hashCode check only whether each one is set.
   */
  public OnModelBoundListener<FindHeaderOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<FindHeaderOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<FindHeaderOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<FindHeaderOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The title passed as is to variable 33, compared by value in equals and in the partial bind.
   */
  public String textRes;
  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time; validateStateHasNotChangedSinceAdded later compares
    // against it.
    addWithDebugValidation(controller);
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind. setVariable returns false when the layout has no such variable, and that is
    // raised as an exception rather than left as a blank row.
    if (!dataBinding.setVariable(33, textRes)) {
      throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so every variable is set.
    if (!(previousModel instanceof FindHeaderOneBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FindHeaderOneBindingModel that = (FindHeaderOneBindingModel) previousModel;
    // Null-safe comparison: two nulls match, but a null and a string do not.
    if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
      dataBinding.setVariable(33, textRes);
    }
    // As in equals, listeners are compared only by whether they are null. Replacing one non-null
    // listener with another therefore does not call setVariable here.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(5, clickListener);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.binding_find_header_one;
  }

  @Override
  public FindHeaderOneBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public FindHeaderOneBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindHeaderOneBindingModel hide() {
    super.hide();
    return this;
  }
  public FindHeaderOneBindingModel textRes(String textRes) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.textRes = textRes;
    return this;
  }

  public FindHeaderOneBindingModel setTextRes(String textRes) {
    return textRes(textRes);
  }

  /**
   * Same effect as id(CharSequence), under a name that returns this type.
   */
  public FindHeaderOneBindingModel idTextDirect(CharSequence key) {
    super.id(key);
    return this;
  }

  public FindHeaderOneBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public FindHeaderOneBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbind callback runs after the base unbind; the visibility callbacks below run before
    // their base methods.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public FindHeaderOneBindingModel reset() {
    // Every field is cleared before the base reset, so a reused model keeps no title or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    textRes = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the check, so a callback that changes the model during bind
      // is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails when the current hash differs from the one recorded at add time, meaning the model
    // changed in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindHeaderOneBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindHeaderOneBindingModel that = (FindHeaderOneBindingModel) o;
    // Listeners count only by presence, so two headers with equal text and different non-null
    // listeners compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 or 0 for a listener's presence. With base hash h, no
    // callbacks, null text and a click listener set, the result is h·31⁶ + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FindHeaderOneBindingModel_{"
        + "textRes=" + textRes
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }
}
