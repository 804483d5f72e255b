/*
 * An Epoxy list item model that shows the layout binding_find_header_two and hands it a
 * RecommentHotModel and a click listener through data binding. The two setters call onMutation
 * before they write a field. handlePreBind and handlePostBind then check that the model has not
 * changed since addTo, once before binding and once after the bound listener has run. equals and
 * hashCode combine the base EpoxyModel state with whether each data field and each of the four
 * listeners is set, not with their values. The diff-aware setDataBindingVariables uses the same
 * null test to decide what to set again. The EpoxyModel overrides for id, layout, show, hide,
 * spanSizeOverride and reset forward to withId, withLayout, showModel, hideModel,
 * setSpanSizeOverride and resetFields, which call the superclass and return this class so calls
 * can chain.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommentHotModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FindHeaderTwoBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Invoked by handlePostBind with this model, the holder and the position once the view is bound;
   * equals and hashCode see only whether it is set.
   */
  public OnModelBoundListener<FindHeaderTwoBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked by unbind after the superclass has unbound the holder.
   */
  public OnModelUnboundListener<FindHeaderTwoBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Invoked by onVisibilityStateChanged before the superclass handles the new state.
   */
  public OnModelVisibilityStateChangedListener<FindHeaderTwoBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Invoked by onVisibilityChanged with the visible percentages and pixel sizes, before the
   * superclass is told.
   */
  public OnModelVisibilityChangedListener<FindHeaderTwoBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * equals, hashCode and setDataBindingVariables(ViewDataBinding, EpoxyModel) use only whether this field is null. Swapping between two non-null
   * values is not seen as a change.
   */
  public RecommentHotModel recommentHotModel;

  /**
   * Bound to variable 5; as with recommentHotModel, only its nullness counts in equals, hashCode
   * and partial rebinding.
   */
  public View.OnClickListener clickListener;

  public FindHeaderTwoBindingModel() {
  }

  /**
   * Forwards to super.show(show) and returns this class so calls can chain; show(boolean) routes
   * here.
   */
  public FindHeaderTwoBindingModel showModel(boolean show) {
    super.show(show);
    return this;
  }

  public FindHeaderTwoBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model to the controller, addWithDebugValidation sets up the
    // baseline that handlePreBind and handlePostBind later compare with through
    // validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test also returns false for null, so the cast below needs no separate null
    // check.
    if (!(o instanceof FindHeaderTwoBindingModel)) {
      return false;
    }
    // Base EpoxyModel state is compared first, and the field checks below run only when it
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    FindHeaderTwoBindingModel that = (FindHeaderTwoBindingModel) o;
    // Each field check compares presence only: two different non-null listeners count as equal,
    // while null against non-null makes the models differ.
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
    if ((recommentHotModel == null) != (that.recommentHotModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  // 23 and 5 are the data binding variable ids of recommentHotModel and clickListener.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // ViewDataBinding.setVariable returns false when the layout declares no variable with that id,
    // and that case becomes an IllegalStateException naming the attribute.
    if (!binding.setVariable(23, recommentHotModel)) {
      throw new IllegalStateException("The attribute recommentHotModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Runs only after recommentHotModel was set, so a layout missing both variables reports
    // recommentHotModel.
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model that is null or of another type falls back to the full bind in setDataBindingVariables(ViewDataBinding). Otherwise
   * only a field whose nullness changed is set again, and missing variables are not reported here.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof FindHeaderTwoBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    FindHeaderTwoBindingModel that = (FindHeaderTwoBindingModel) previousModel;
    // For example, a previous recommentHotModel of null and a current non-null one gives true !=
    // false, so variable 23 is set; when both are non-null it gives false != false and no call is
    // made.
    if ((recommentHotModel == null) != (that.recommentHotModel == null)) {
      binding.setVariable(23, recommentHotModel);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public int hashCode() {
    // Each of the six fields adds 0 or 1 after a multiply by 31, which matches the presence tests
    // in equals. With base hash h and only clickListener set, the result is h*31^6 + 1; with only
    // recommentHotModel set, it is h*31^6 + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (recommentHotModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public EpoxyModel<DataBindingHolder> hide() {
    hideModel();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(long id) {
    withId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbinds the holder before the listener sees it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public FindHeaderTwoBindingModel clickListener(View.OnClickListener clickListener) {
    // onMutation runs before the write, so Epoxy can react to a change made after the model was
    // added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a change it makes to this model is caught by
    // the check below with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel<DataBindingHolder> layout(int layoutRes) {
    withLayout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final DataBindingHolder object,
      int position) {
    // Compares against the state recorded in addTo, before any variable is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hideModel, showModel, withId and withLayout call the superclass and return this class; the
   * EpoxyModel overrides such as hide, id and layout route through them.
   */
  public FindHeaderTwoBindingModel hideModel() {
    super.hide();
    return this;
  }

  public FindHeaderTwoBindingModel withId(long id) {
    super.id(id);
    return this;
  }

  public FindHeaderTwoBindingModel withId(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public FindHeaderTwoBindingModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public FindHeaderTwoBindingModel withId(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Varargs form of withId; id(CharSequence, CharSequence[]) reaches this overload.
   */
  public FindHeaderTwoBindingModel withId(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> reset() {
    // Clearing is done in resetFields, which ends with super.reset.
    resetFields();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(@androidx.annotation.Nullable CharSequence key, long id1) {
    withId(key, id1);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(@androidx.annotation.Nullable CharSequence key1,
      CharSequence[] others) {
    withId(key1, others);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> show() {
    showModel();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    setSpanSizeOverride(spanSizeOverride);
    return this;
  }

  public FindHeaderTwoBindingModel withId(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public String toString() {
    // Both fields print through their own toString, or as "null", followed by the base model's
    // string.
    return "FindHeaderTwoBindingModel_{" +
        "recommentHotModel=" + recommentHotModel +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  public FindHeaderTwoBindingModel withLayout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is told before the superclass, and onVisibilityStateChanged keeps the same
    // order.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when none is set through layout or withLayout.
    return R.layout.binding_find_header_two;
  }

  public FindHeaderTwoBindingModel recommentHotModel(RecommentHotModel recommentHotModel) {
    // Same order as clickListener: onMutation first, then the write.
    onMutation();
    this.recommentHotModel = recommentHotModel;
    return this;
  }

  /**
   * Sets all six fields to null, then super.reset resets the base state, so the model can be set
   * up again from scratch.
   */
  public FindHeaderTwoBindingModel resetFields() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    recommentHotModel = null;
    clickListener = null;
    super.reset();
    return this;
  }

  public FindHeaderTwoBindingModel showModel() {
    super.show();
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(long id1, long id2) {
    withId(id1, id2);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> show(boolean show) {
    showModel(show);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(CharSequence key) {
    withId(key);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> id(Number[] ids) {
    withId(ids);
    return this;
  }
}
