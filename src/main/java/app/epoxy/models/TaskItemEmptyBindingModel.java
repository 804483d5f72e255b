/*
 * An Epoxy model for the layout binding_task_item_empty that carries no data, so neither
 * setDataBindingVariables overload sets a binding variable. Apart from the base EpoxyModel state,
 * it holds only four optional listeners, and equals and hashCode look at whether each one is set
 * rather than at its value. Binding runs through handlePreBind and handlePostBind, which check
 * that the model is unchanged since addTo, and the bound listener is called between those checks.
 * The EpoxyModel overrides for id, layout, show, hide, spanSizeOverride and reset forward to
 * withId, withLayout, showModel, hideModel, setSpanSizeOverride and resetFields, which call the
 * superclass and return this class for chaining.
 */
package app.epoxy.models;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TaskItemEmptyBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Called by handlePostBind after binding, ahead of the mutation check.
   */
  public OnModelBoundListener<TaskItemEmptyBindingModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called by unbind once the superclass has unbound the holder.
   */
  public OnModelUnboundListener<TaskItemEmptyBindingModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityStateChanged before the superclass sees the state.
   */
  public OnModelVisibilityStateChangedListener<TaskItemEmptyBindingModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called by onVisibilityChanged with the visible percentages and sizes, before the superclass.
   */
  public OnModelVisibilityChangedListener<TaskItemEmptyBindingModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TaskItemEmptyBindingModel() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Sets up the baseline that handlePreBind and handlePostBind later compare with through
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
    // Also false for null, which keeps the cast below from failing.
    if (!(o instanceof TaskItemEmptyBindingModel)) {
      return false;
    }
    // Base EpoxyModel state decides first; the listener checks below run only when it matches.
    if (!super.equals(o)) {
      return false;
    }
    TaskItemEmptyBindingModel that = (TaskItemEmptyBindingModel) o;
    // Presence only: two models with different non-null bound listeners are equal.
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
    // With no data fields, two models match once their base state and listener presence agree.
    return true;
  }

  /**
   * There are no variables, so this full bind has nothing to set and cannot throw for a missing
   * variable.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * Both paths bind nothing. The fallback calls the empty setDataBindingVariables(ViewDataBinding), and the same-type path sets no
   * variable.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof TaskItemEmptyBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TaskItemEmptyBindingModel that = (TaskItemEmptyBindingModel) previousModel;
  }

  @Override
  public int hashCode() {
    // Four presence flags, each 0 or 1, are folded in with factor 31. With base hash h and no
    // listeners, the result is h*31^4; with only the unbound listener set, it is h*31^4 + 31^2.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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
    // The superclass unbinds first, and then the listener gets the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // Running the listener before the check means a change it makes to this model is caught with
    // the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final DataBindingHolder object,
      int position) {
    // Runs before binding and compares against the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyModel<DataBindingHolder> layout(int layoutRes) {
    // layout routes through withLayout, which calls super.layout and returns this class.
    withLayout(layoutRes);
    return this;
  }

  /**
   * hideModel, withId, showModel and withLayout call the matching superclass method and return
   * this class; hide, id, show and layout route through them.
   */
  public TaskItemEmptyBindingModel hideModel() {
    super.hide();
    return this;
  }

  public TaskItemEmptyBindingModel withId(long id) {
    super.id(id);
    return this;
  }

  public TaskItemEmptyBindingModel withId(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public TaskItemEmptyBindingModel withId(CharSequence key) {
    super.id(key);
    return this;
  }

  public TaskItemEmptyBindingModel withId(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  /**
   * Varargs form of withId; id(CharSequence, CharSequence[]) reaches this overload.
   */
  public TaskItemEmptyBindingModel withId(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> reset() {
    // Clearing is done in resetFields, which ends with super.reset.
    resetFields();
    return this;
  }

  /**
   * Number varargs form; id(Number[]) reaches this overload.
   */
  public TaskItemEmptyBindingModel withId(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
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
  public String toString() {
    // With no fields to print, the text is the class marker with empty braces followed by the base
    // model's string.
    return "TaskItemEmptyBindingModel_{" +
        "}" + super.toString();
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
    return R.layout.binding_task_item_empty;
  }

  public TaskItemEmptyBindingModel withLayout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Sets the four listeners to null, then super.reset resets the base state.
   */
  public TaskItemEmptyBindingModel resetFields() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  public TaskItemEmptyBindingModel showModel() {
    super.show();
    return this;
  }

  /**
   * show(boolean) routes here, which forwards the flag to super.show.
   */
  public TaskItemEmptyBindingModel showModel(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * spanSizeOverride routes here, and this forwards the callback, which may be null, to
   * super.spanSizeOverride.
   */
  public TaskItemEmptyBindingModel setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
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
