/*
 * Describes one row of an Epoxy RecyclerView list that inflates the binding_like_item layout and
 * feeds three values into its data binding: a MessageCommonModel and two click listeners. Fluent
 * setters record each change through onMutation, and addTo registers the model with a controller.
 * handlePreBind and handlePostBind then check that the model's state has not changed since it was
 * added. setDataBindingVariables binds either in full or against a previous model of the same
 * class, and equals and hashCode decide whether the list diff treats two models as the same
 * content. Four optional listeners are called back on bind, unbind and visibility events.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LikeItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callback run after each bind, where null means none. It counts in equals and hashCode
   * only by whether it is set.
   */
  public OnModelBoundListener<LikeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;

  public OnModelUnboundListener<LikeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<LikeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<LikeItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Data bound to the layout variable fans. equals, hashCode and the diff bind look only at
   * whether it is null, never at its contents.
   */
  public MessageCommonModel fans;

  public View.OnClickListener clickListener;

  public View.OnClickListener userInfoListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call attaches the model to the controller first. The debug validation step then
    // records the state that later validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.binding_like_item;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model during binding is
    // reported by the validation that follows.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventHandler, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs before any variable is set, catching setters called after addTo but before the row is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public LikeItemBindingModel fans(MessageCommonModel fans) {
    // onMutation comes before the assignment so the base class can refuse the change on a model
    // that is already added to a controller.
    onMutation();
    this.fans = fans;
    return this;
  }

  public LikeItemBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public LikeItemBindingModel userInfoListener(View.OnClickListener userInfoListener) {
    onMutation();
    this.userInfoListener = userInfoListener;
    return this;
  }

  // Data binding variable ids: fans = 8, clickListener = 5, userInfoListener = 39
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. The exception
    // stops the bind at the first missing variable, so the variables after it stay unset.
    if (!binding.setVariable(8, fans)) {
      throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(39, userInfoListener)) {
      throw new IllegalStateException("The attribute userInfoListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class, or null, gets a full bind, because its fields cannot be
    // compared.
    if (!(previousModel instanceof LikeItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LikeItemBindingModel that = (LikeItemBindingModel) previousModel;
    // Each field is rebound only when it switches between null and non-null. Swapping one non-null
    // MessageCommonModel or listener for another leaves the old value in the binding.
    if ((fans == null) != (that.fans == null)) {
      binding.setVariable(8, fans);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
    if ((userInfoListener == null) != (that.userInfoListener == null)) {
      binding.setVariable(39, userInfoListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public LikeItemBindingModel show() {
    super.show();
    return this;
  }

  public LikeItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  public LikeItemBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * The id, show, hide, layout and span overloads only forward to the base class and return this
   * typed as LikeItemBindingModel, so fluent chains keep access to fans and the listener setters.
   */
  public LikeItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public LikeItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public LikeItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public LikeItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public LikeItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public LikeItemBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public LikeItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public LikeItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LikeItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    LikeItemBindingModel that = (LikeItemBindingModel) o;
    // Listeners and data fields are compared by presence only, matching hashCode, which adds 1 for
    // a set field and 0 for an unset one.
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
    if ((fans == null) != (that.fans == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((userInfoListener == null) != (that.userInfoListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() equal to 1 and only postBindListener set, the running
    // value goes 32, 992, 30752, 953312 and keeps multiplying by 31, ending at 31^7 + 31^6 wrapped
    // to int.
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (fans != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (userInfoListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LikeItemBindingModel_{" +
        "fans=" + fans +
        ", clickListener=" + clickListener +
        ", userInfoListener=" + userInfoListener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The visibility listener hears the event before the base class handles it.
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

  public LikeItemBindingModel reset() {
    // Clears every listener and data field before the base reset, returning the model to its unset
    // state for reuse in a fluent chain.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    fans = null;
    clickListener = null;
    userInfoListener = null;
    super.reset();
    return this;
  }
}
