/*
 * Describes a list row drawn from the binding_task_item_one layout, showing a TaskModel with a
 * click handler. Callers set task and clickListener through chained setters and add the model with
 * addTo. At bind time, setDataBindingVariables copies both values into the layout's binding,
 * either fully or only where a previous model of this type differs. equals and hashCode compare
 * every field only by whether it is null, and that decides whether a rebind happens. Optional
 * lifecycle listeners run from the hooks, and the pre- and post-bind hooks check that the model
 * was not edited after being added.
 */
package app.epoxy.models;

import android.view.View;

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

import cn.callerio.flowervideo.ui.task.TaskModel;

/**
 * The typed setters return this class for chaining. The EpoxyModel-typed id overloads forward to
 * them, so both forms reach super.id.
 */
public class TaskItemOneBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The listener fields start as null and return to null on reset. Each hook calls its listener
   * only if it is set, and equality counts only whether it is present.
   */
  public OnModelBoundListener<TaskItemOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<TaskItemOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<TaskItemOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<TaskItemOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Handed to the binding with variable id 32. Because only its nullness takes part in equality,
   * one non-null task replacing another does not make the models differ.
   */
  public TaskModel task;

  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the model's state right after it is registered, so the later bind checks can compare
    // against it.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TaskItemOneBindingModel)) {
      return false;
    }
    // The base class compares its own state, such as the id and the layout, before the fields here
    // are examined.
    if (!super.equals(o)) {
      return false;
    }
    TaskItemOneBindingModel that = (TaskItemOneBindingModel) o;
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
    // With nullness-only checks, two models differ only when task or the listener flips between
    // null and non-null.
    if ((task == null) != (that.task == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false if the layout has no variable with this id. The exception makes a
    // mismatch between layout and model fail loudly at the first bind.
    if (!binding.setVariable(32, task)) {
      throw new IllegalStateException("The attribute task was defined in your data binding model "
          + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no model of the same type to diff against, both variables are set through the full
    // path.
    if (!(previousModel instanceof TaskItemOneBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TaskItemOneBindingModel that = (TaskItemOneBindingModel) previousModel;
    // A variable is pushed only when its nullness changed since the previous model. This keeps a
    // rebind of an unchanged row from touching the binding.
    if ((task == null) != (that.task == null)) {
      binding.setVariable(32, task);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public int hashCode() {
    // Follows the same null-or-not rule as equals. Take super's value h with task and
    // clickListener set and no listeners: the result is h·31^6 + 31 + 1, which is h·31^6 + 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (task != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public EpoxyModel id(long id) {
    // Forwards to setStableId, which applies the id through super.id.
    setStableId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind comes first, and the optional listener then gets the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public TaskItemOneBindingModel clickListener(View.OnClickListener clickListener) {
    // onMutation precedes the write so that changes made after addTo can be rejected by the base
    // class.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the validation, so a listener that edits this model can make the
    // check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TaskItemOneBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Detects edits made between addTo and binding, such as writing task directly, which skips
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TaskItemOneBindingModel hide() {
    super.hide();
    return this;
  }

  public TaskItemOneBindingModel setStableId(long id) {
    super.id(id);
    return this;
  }

  public TaskItemOneBindingModel setStableIdPair(long primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  public TaskItemOneBindingModel setStringId(CharSequence primaryId) {
    super.id(primaryId);
    return this;
  }

  public TaskItemOneBindingModel setStringIdAndNumber(CharSequence primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  @Override
  public TaskItemOneBindingModel reset() {
    // Nulls all six fields declared here, then lets super.reset clear the base state, so the
    // instance can be reused from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    task = null;
    clickListener = null;
    super.reset();
    return this;
  }

  public TaskItemOneBindingModel setStringIds(CharSequence primaryId,
      CharSequence... secondaryIds) {
    super.id(primaryId, secondaryIds);
    return this;
  }

  @Override
  public TaskItemOneBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public TaskItemOneBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaskItemOneBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  public TaskItemOneBindingModel setNumberIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public TaskItemOneBindingModel task(TaskModel task) {
    onMutation();
    this.task = task;
    return this;
  }

  @Override
  public String toString() {
    // Prints task and clickListener only, without the model listeners, and then the base class
    // string.
    return "TaskItemOneBindingModel_{task=" + task
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // layout resource of this item
    return R.layout.binding_task_item_one;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Notifies the optional listener before the base class processes the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Passes all four visibility measures to the listener unchanged, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  @Override
  public EpoxyModel id(long primaryId, long secondaryId) {
    setStableIdPair(primaryId, secondaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId) {
    setStringId(primaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId, long secondaryId) {
    setStringIdAndNumber(primaryId, secondaryId);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence primaryId, CharSequence... secondaryIds) {
    setStringIds(primaryId, secondaryIds);
    return this;
  }

  @Override
  public EpoxyModel id(Number... ids) {
    setNumberIds(ids);
    return this;
  }
}
