/*
 * Describes one data-bound header row for Epoxy, inflated from binding_search_hot_header and
 * carrying a single nullable Boolean that is pushed into the layout's binding. The value setter
 * calls onMutation before writing, addTo registers the model with a controller, and Epoxy later
 * binds it either fully or as a diff against the model that last used the view. equals and
 * hashCode decide when two instances hold the same content. The pre- and post-bind hooks check
 * that this content has not changed since the model was added. Optional callbacks receive the
 * bind, unbind and visibility events.
 */
package app.epoxy.models;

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

public class SearchHotHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callbacks, where null means none. Only whether each one is null enters equals and
   * hashCode.
   */
  public OnModelBoundListener<SearchHotHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<SearchHotHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<SearchHotHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<SearchHotHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Because this is boxed, it has three states: null, TRUE and FALSE. equals, the diff bind and
   * hashCode each keep all three apart.
   */
  public Boolean showLine;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base call registers the model with the controller. addWithDebugValidation then records
    // the hashCode at add time for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Passes the Boolean as it is, null included. A false return means the layout has no variable
    // with this id, and the bind fails with the exception instead of leaving the view unset. The
    // id must match the one used in the diff bind.
    if (!dataBinding.setVariable(28, showLine)) {
      throw new IllegalStateException("The attribute showLine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another class gets the full bind in setDataBindingVariables(ViewDataBinding). Otherwise showLine is pushed only
   * when it changed, and the return value goes unchecked.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof SearchHotHeaderBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SearchHotHeaderBindingModel that = (SearchHotHeaderBindingModel) previousModel;
    // Example: if the previous value was null and the current one is FALSE, FALSE is pushed
    // because null and FALSE differ. If both are TRUE, nothing is pushed and the view keeps its
    // earlier value.
    if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
      dataBinding.setVariable(28, showLine);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) replaces it. Whichever layout is used must declare the showLine data
    // variable.
    return R.layout.binding_search_hot_header;
  }

  /**
   * The id, layout, show, hide and span overrides only return this class for chaining; the state
   * they set lives in the base model.
   */
  @Override
  public SearchHotHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel hide() {
    super.hide();
    return this;
  }

  public SearchHotHeaderBindingModel setShowLine(Boolean showLine) {
    // onMutation runs before the write, so the base model can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.showLine = showLine;
    return this;
  }

  @Override
  public SearchHotHeaderBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and then the optional callback receives this model and the
    // holder.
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
  public SearchHotHeaderBindingModel reset() {
    // Clears every field declared here before resetting the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showLine = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound callback runs before the check, so a callback that changes showLine or a
    // listener's null-ness changes the hash and is caught right afterward.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // A setShowLine call made between addTo and the bind moves hashCode away from the value
    // recorded at add time, and that change is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchHotHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchHotHeaderBindingModel that = (SearchHotHeaderBindingModel) o;
    // Listeners count only by null-ness, matching the 1 or 0 that hashCode adds for each one.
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
    // Compared by value, consistent with setDataBindingVariables(ViewDataBinding, EpoxyModel) and with showLine.hashCode() below.
    if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Boolean hash codes are fixed: TRUE gives 1231 and FALSE gives 1237, while null folds in as
    // 0. With base hash 0 and no callbacks, the result is 1231, 1237 or 0, so all three states
    // hash apart.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showLine != null ? showLine.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchHotHeaderBindingModel_{"
        + "showLine=" + showLine
        + "}" + super.toString();
  }

    /**
     * Alias for setShowLine, so it also goes through onMutation.
     */
    public SearchHotHeaderBindingModel showLine(Boolean showLine) {
        return setShowLine(showLine);
    }
}
