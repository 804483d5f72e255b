/*
 * Describes one list item for an Epoxy controller whose layout, binding_task_item_group_item
 * unless changed, receives a TaskInviteModel and a click listener through data binding. Setters
 * call onMutation before assigning, and the checks before and after binding fail if state changed
 * after the model was added or during the bind. equals and hashCode drive Epoxy's diffing and, for
 * every object field, look only at whether it is null. Binding sets both layout variables, or,
 * given a previous model of this class, only those whose null state differs. The four listener
 * fields, when set, are told about bind, unbind and visibility events.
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

import cn.callerio.flowervideo.ui.task.TaskInviteModel;

/**
 * Data binding model that binds a {@link TaskInviteModel} and a click listener to its layout.
 */
public class TaskItemGroupItemModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional; when set, handlePostBind calls it with this model, the bound holder and the
   * position, before the post-bind state check.
   */
  public OnModelBoundListener<TaskItemGroupItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; unbind calls it after the base class has unbound the holder.
   */
  public OnModelUnboundListener<TaskItemGroupItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<TaskItemGroupItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<TaskItemGroupItemModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Equality, hashing and partial rebinding look only at whether this is null, never at its
   * contents.
   */
  public TaskInviteModel invite;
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
    if (!(o instanceof TaskItemGroupItemModel_)) return false;
    // Base state such as id and layout must match before the fields declared here are compared.
    if (!super.equals(o)) return false;
    TaskItemGroupItemModel_ that = (TaskItemGroupItemModel_) o;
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
    // Two different non-null invites compare equal; only a switch to or from null counts.
    if ((invite == null) != (that.invite == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set and 0 if not, in the order equals checks them. Example with only
    // invite set and base hash h: step five gives h*31^5 + 1, and step six gives h*31^6 + 31,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (invite != null ? 1 : 0);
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

  // 12 and 5 are the layout's data binding variable ids
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // lacking either variable throws on its first full bind.
    if (!dataBinding.setVariable(12, invite)) {                              throw new IllegalStateException("The attribute invite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");}
    if (!dataBinding.setVariable(5, clickListener)) {                              throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");}
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A null previous model or one of another class gets a full bind of both variables.
    if (!(previousModel instanceof TaskItemGroupItemModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    TaskItemGroupItemModel_ that = (TaskItemGroupItemModel_) previousModel;
    // A variable is set again only when its null state differs from the previous model; when both
    // are non-null it is left as bound before.
    if ((invite == null) != (that.invite == null)) {
      dataBinding.setVariable(12, this.invite);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(5, clickListener);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) picks another resource, which must then declare both variables set
    // above.
    return R.layout.binding_task_item_group_item;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only call the base class and return
   * this, so a chain of calls keeps this class's type and can still reach its setters.
   */
  @Override
  public TaskItemGroupItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ id(long idOne, long idTwo) {
    super.id(idOne, idTwo);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
  @Override
  public TaskItemGroupItemModel_ id(@Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public TaskItemGroupItemModel_ invite(TaskInviteModel invite) {
    // onMutation runs before the assignment so the base class can detect a change made after the
    // model was added.
    onMutation();
    this.invite = invite;
    return this;
  }

  public TaskItemGroupItemModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaskItemGroupItemModel_ hide() {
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
  public TaskItemGroupItemModel_ reset() {
    // Clears every listener and both bound values, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    invite = null;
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
    // Prints both bound values followed by the base class's description.
    return "TaskItemGroupItemBindingModel_{"
        + "invite=" + invite
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
