/*
 * Describes a list row that inflates the binding_line_bottom layout and binds no data variables,
 * so its behavior comes from the Epoxy base class and four optional callbacks. addTo registers the
 * model and records its state for the pre-bind and post-bind validation checks. The listeners are
 * invoked around bind, unbind and visibility events. Because the class holds no data fields,
 * equals and hashCode depend only on the base class and on which listeners are set, and
 * setModelIdString offers one more way to assign an id.
 */
package app.epoxy.models;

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

public class LineBottomBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  public OnModelBoundListener<LineBottomBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;

  public OnModelUnboundListener<LineBottomBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<LineBottomBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<LineBottomBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the validation snapshot reflects the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.binding_line_bottom;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The post-bind listener runs first, so any change it makes to the model is caught by the
    // check below.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventHandler, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Left empty because the layout takes no variables, so there is nothing to set and nothing that
   * can be missing.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class falls back to the full bind, which does nothing here. With
    // a same-class previous model there are no fields to compare, so nothing is rebound either
    // way.
    if (!(previousModel instanceof LineBottomBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LineBottomBindingModel that = (LineBottomBindingModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind first, then the optional listener.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public LineBottomBindingModel show() {
    super.show();
    return this;
  }

  public LineBottomBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  public LineBottomBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * The id, show, hide, layout and span overloads delegate to the base class and return this as
   * LineBottomBindingModel so calls can be chained.
   */
  public LineBottomBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public LineBottomBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public LineBottomBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LineBottomBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LineBottomBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public LineBottomBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public LineBottomBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public LineBottomBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LineBottomBindingModel)) return false;
    if (!super.equals(o)) return false;
    LineBottomBindingModel that = (LineBottomBindingModel) o;
    // Listeners count only by presence, so two models whose postBindListener fields hold different
    // non-null objects are still equal.
    if ((postBindListener == null) != (that.postBindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() equal to 1 and no listeners set, the four steps give
    // 31^4 = 923521. Setting only postBindListener gives 923521 + 29791 = 953312, since its 1 is
    // then multiplied by 31 three times.
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LineBottomBindingModel_{" +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener sees the visibility change before the base class processes it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public LineBottomBindingModel reset() {
    // Clears the four listeners, then lets the base class reset its own state.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

    /**
     * Delegates to id(CharSequence), so the same key produces the same id as calling id directly.
     */
    public LineBottomBindingModel setModelIdString(CharSequence key) {
        return id(key);
    }
}
