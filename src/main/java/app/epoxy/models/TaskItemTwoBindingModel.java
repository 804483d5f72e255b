/*
 * Describes a list row drawn from the binding_task_item_two layout, showing a TaskModel with a
 * click handler. Callers set task and clickListener with chained setters and add the model with
 * addTo. When the row is bound, setDataBindingVariables copies both values into the layout's
 * binding, either all at once or only where a previous model of this type differs. equals and
 * hashCode look only at whether each field is null, and that decides whether a rebind is needed.
 * Optional lifecycle listeners run from the hooks, and the pre- and post-bind hooks reject edits
 * made after the model was added.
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
 * The typed setters return this class so calls chain. The EpoxyModel-typed id overloads below
 * forward to them, so both forms reach super.id.
 */
public class TaskItemTwoBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The listener fields are null until assigned and again after reset. Each hook checks for null,
   * and equality considers only whether a listener is present.
   */
  public OnModelBoundListener<TaskItemTwoBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  public OnModelUnboundListener<TaskItemTwoBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  public OnModelVisibilityStateChangedListener<TaskItemTwoBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public OnModelVisibilityChangedListener<TaskItemTwoBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Sent to the binding with variable id 32. Equality sees only whether it is null, so swapping
   * one non-null task for another keeps two models equal.
   */
  public TaskModel task;

  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Registers the model, then records its state for the checks that run in handlePreBind and
    // handlePostBind.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TaskItemTwoBindingModel)) {
      return false;
    }
    // Base state such as the id and the layout must match before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    TaskItemTwoBindingModel that = (TaskItemTwoBindingModel) o;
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
    // Every field check in this method is by presence alone, so only a null/non-null flip makes
    // two models unequal.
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
    // A false return means the layout declares no variable with this id. Throwing makes that
    // mismatch visible at the first full bind.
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
    // Without a previous model of this type there is nothing to compare, so the full bind sets
    // every variable.
    if (!(previousModel instanceof TaskItemTwoBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    TaskItemTwoBindingModel that = (TaskItemTwoBindingModel) previousModel;
    // Each variable is re-sent only if its nullness changed, which is the same test equals
    // applies.
    if ((task == null) != (that.task == null)) {
      binding.setVariable(32, task);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public int hashCode() {
    // Uses the same null-or-not rule as equals. From super's value h with only task set, the
    // result is h·31^6 + 31. With only clickListener set, it is h·31^6 + 1.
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
    // Goes through setStableId, which ends in super.id.
    setStableId(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the optional listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so an edit it makes to this model can fail the
    // validation for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TaskItemTwoBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Flags edits made after addTo but before binding, including direct field writes that skip
    // onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TaskItemTwoBindingModel hide() {
    super.hide();
    return this;
  }

  public TaskItemTwoBindingModel setStableId(long id) {
    super.id(id);
    return this;
  }

  public TaskItemTwoBindingModel setStableIdPair(long primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  @Override
  public TaskItemTwoBindingModel reset() {
    // Clears all six fields declared here to null, then lets super.reset clear the base class
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    task = null;
    clickListener = null;
    super.reset();
    return this;
  }

  public TaskItemTwoBindingModel setStringId(CharSequence primaryId) {
    super.id(primaryId);
    return this;
  }

  @Override
  public TaskItemTwoBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public TaskItemTwoBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaskItemTwoBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  public TaskItemTwoBindingModel setStringIdAndNumber(CharSequence primaryId, long secondaryId) {
    super.id(primaryId, secondaryId);
    return this;
  }

  public TaskItemTwoBindingModel task(TaskModel task) {
    // onMutation runs before the write so the base class can refuse a change to a model that is
    // already added.
    onMutation();
    this.task = task;
    return this;
  }

  @Override
  public String toString() {
    // Covers task and clickListener but not the model listeners, followed by the base class
    // string.
    return "TaskItemTwoBindingModel_{task=" + task
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // layout resource of this item
    return R.layout.binding_task_item_two;
  }

  public TaskItemTwoBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public TaskItemTwoBindingModel setStringIds(CharSequence primaryId,
      CharSequence... secondaryIds) {
    super.id(primaryId, secondaryIds);
    return this;
  }

  public TaskItemTwoBindingModel setNumberIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears about the state change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener receives the same four visibility measures that are then passed to the base
    // class.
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
