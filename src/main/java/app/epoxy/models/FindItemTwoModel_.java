/*
 * Describes one list item for an Epoxy controller whose layout, binding_find_item_two unless
 * changed, receives a width flag, a RecommendItemModel and a click listener through data binding.
 * Setters call onMutation before assigning, and the checks before and after binding fail if state
 * changed after the model was added or during the bind. equals and hashCode drive Epoxy's diffing:
 * the width flag is compared by value, every other object field only by whether it is null.
 * Binding sets all three layout variables, or, given a previous model of this class, only those
 * that differ under those same rules.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.model.RecommendItemModel;

/**
 * Data binding model that binds a width flag, a {@link RecommendItemModel} and a click listener to its layout.
 */
public class FindItemTwoModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional; when set, handlePostBind calls it with this model, the bound holder and the
   * position, before the post-bind state check.
   */
  public OnModelBoundListener<FindItemTwoModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; unbind calls it after the base class has unbound the holder.
   */
  public OnModelUnboundListener<FindItemTwoModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional; receives each visibility state change before the base class handles it.
   */
  public OnModelVisibilityStateChangedListener<FindItemTwoModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<FindItemTwoModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only field compared by value in equals, hashCode and partial rebinding; null is its own
   * state, so null and FALSE differ.
   */
  public Boolean changeWidth;
  /**
   * Equality, hashing and partial rebinding look only at whether this is null, never at its
   * contents.
   */
  public RecommendItemModel videoModel;
  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the debug validation hooked in next is what
    // handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FindItemTwoModel_)) return false;
    // Base state such as id and layout must match before the fields declared here are compared.
    if (!super.equals(o)) return false;
    FindItemTwoModel_ that = (FindItemTwoModel_) o;
    // Listeners count only by presence, so replacing one non-null listener with another does not
    // mark the item as changed.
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
    // Boolean.equals decides here: TRUE against FALSE is unequal, null against null is equal, null
    // against FALSE is unequal.
    if (changeWidth != null ? !changeWidth.equals(that.changeWidth) : that.changeWidth != null) {
      return false;
    }
    // A different non-null RecommendItemModel still compares equal; only a switch to or from null
    // counts.
    if ((videoModel == null) != (that.videoModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each presence-only field adds 1 if set and 0 if not, while the flag adds its own hash, so
    // equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237; null adds 0.
    result = 31 * result + (changeWidth != null ? changeWidth.hashCode() : 0);
    result = 31 * result + (videoModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder objectToBind, int position) {
    // Fails if a setter ran after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder objectToBind, int position) {
    // The listener runs before the check, so a listener that changes the model is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, objectToBind, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // 3, 41 and 5 are the layout's data binding variable ids
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // lacking any of the three throws on its first full bind.
    if (!dataBinding.setVariable(3, changeWidth)) {                              throw new IllegalStateException("The attribute changeWidht was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");}
    if (!dataBinding.setVariable(41, videoModel)) {                              throw new IllegalStateException("The attribute videoModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");}
    if (!dataBinding.setVariable(5, clickListener)) {                              throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");}
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A null previous model or one of another class gets a full bind of all three variables.
    if (!(previousModel instanceof FindItemTwoModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FindItemTwoModel_ that = (FindItemTwoModel_) previousModel;
    // The flag is set again whenever its value differs, e.g. previous FALSE and new TRUE; the
    // other two are set again only when their null state differs.
    if (changeWidth != null ? !changeWidth.equals(that.changeWidth) : that.changeWidth != null) {
      dataBinding.setVariable(3, this.changeWidth);
    }
    if ((videoModel == null) != (that.videoModel == null)) {
      dataBinding.setVariable(41, this.videoModel);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(5, clickListener);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) picks another resource, which must then declare all three variables
    // set above.
    return R.layout.binding_find_item_two;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only call the base class and return
   * this, so a chain of calls keeps this class's type and can still reach its setters.
   */
  @Override
  public FindItemTwoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FindItemTwoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindItemTwoModel_ id(long idOne, long idTwo) {
    super.id(idOne, idTwo);
    return this;
  }

  @Override
  public FindItemTwoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindItemTwoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
  @Override
  public FindItemTwoModel_ id(@Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public FindItemTwoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindItemTwoModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public FindItemTwoModel_ changeWidth(Boolean changeWidth) {
    // onMutation runs before the assignment so the base class can detect a change made after the
    // model was added.
    onMutation();
    this.changeWidth = changeWidth;
    return this;
  }

  public FindItemTwoModel_ videoModel(RecommendItemModel videoModel) {
    onMutation();
    this.videoModel = videoModel;
    return this;
  }

  public FindItemTwoModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public FindItemTwoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FindItemTwoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindItemTwoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first; the optional listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FindItemTwoModel_ reset() {
    // Clears every listener and all three bound values, then lets the base class reset its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    changeWidth = null;
    videoModel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the measurements before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    // Prints the three bound values followed by the base class's description.
    return "FindItemTwoBindingModel_{"
        + "changeWidht=" + changeWidth
        + ", videoModel=" + videoModel
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
