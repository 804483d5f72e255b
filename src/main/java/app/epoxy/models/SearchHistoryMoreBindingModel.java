/*
 * Describes one data-bound list row for Epoxy, inflated from the binding_search_history_more
 * layout, with a text value and a click listener pushed into that layout's binding. A controller
 * fills the model through the value setters, each of which calls onMutation before writing, and
 * then adds it with addTo. Epoxy later binds the model either fully or as a diff against the model
 * that last used the view. equals and hashCode decide when two instances hold the same content,
 * and the pre- and post-bind hooks check that this content has not changed since the model was
 * added.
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
 * Implementing GeneratedModel makes the Epoxy adapter call handlePreBind and handlePostBind around
 * each bind, typed to the base class's DataBindingHolder.
 */
public class SearchHistoryMoreBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callbacks, where null means none. equals and hashCode look only at whether each one
   * is null, so swapping one non-null listener for another leaves the model equal.
   */
  public OnModelBoundListener<SearchHistoryMoreBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<SearchHistoryMoreBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SearchHistoryMoreBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SearchHistoryMoreBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with String.equals both in equals and in the diff bind, so a new but equal string is
   * not re-pushed.
   */
  public String name;
  /**
   * Like the callbacks, only whether this is null takes part in equals, hashCode and the diff
   * bind.
   */
  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call registers the model with the controller. addWithDebugValidation then records
    // the model's hashCode at add time, which the pre- and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind. setVariable returns false when the inflated layout declares no variable with that
    // id, and that mismatch is raised as an exception. Each id here must match the id used for the
    // same variable in the diff bind below.
    if (!dataBinding.setVariable(22, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Against a previous model of the same class, only changed variables are re-pushed. Any other
   * previous model gets the full bind in setDataBindingVariables(ViewDataBinding). Return values go unchecked on this path.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchHistoryMoreBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SearchHistoryMoreBindingModel that = (SearchHistoryMoreBindingModel) previousModel;
    // Uses the same null-safe test as equals. Going from null to "a", or from "a" to "b", pushes
    // the new value; going from "a" to an equal "a" pushes nothing.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(22, name);
    }
    // Only a switch between null and non-null re-pushes clickListener, mirroring how equals treats
    // it.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(5, clickListener);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) replaces it. Whichever layout is used must declare both variables,
    // or the full bind throws.
    return R.layout.binding_search_history_more;
  }

  /**
   * The id, layout, show and hide overrides only narrow the return type so calls can be chained;
   * the state they set lives in the base model.
   */
  @Override
  public SearchHistoryMoreBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel hide() {
    super.hide();
    return this;
  }

  public SearchHistoryMoreBindingModel setName(String name) {
    // onMutation runs before the write, so the base model can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.name = name;
    return this;
  }

  public SearchHistoryMoreBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SearchHistoryMoreBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The callback sees the new state before the base model handles it. onVisibilityChanged keeps
    // the same order.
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
  public SearchHistoryMoreBindingModel reset() {
    // Clears every field declared here before resetting the base state, and returns this for
    // chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    name = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound callback runs before the check, so a callback that changes name or a listener's
    // null-ness changes the hash and is caught immediately afterward.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Any setter call between addTo and the bind changes hashCode away from the value recorded at
    // add time, and that change is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHistoryMoreBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHistoryMoreBindingModel that = (SearchHistoryMoreBindingModel) o;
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
    // name must use the same rule in equals, setDataBindingVariables(ViewDataBinding, EpoxyModel) and hashCode: value equality here, name.hashCode()
    // there.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result·31 plus its part, with listeners counting as 1 or 0.
    // Example: with base hash 0, no callbacks, name "a" (hash 97) and clickListener set, the steps
    // give 0, 0, 0, 0, then 97, then 97·31+1 = 3008.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchHistoryMoreBindingModel_{"
        + "name=" + name
        + ", clickListener=" + clickListener
        + "}" + super.toString();
  }

    /**
     * Alias for setName, so it also goes through onMutation.
     */
    public SearchHistoryMoreBindingModel name(String name) {
        return setName(name);
    }
}
