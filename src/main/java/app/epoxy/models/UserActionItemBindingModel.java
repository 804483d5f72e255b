/*
 * Describes a list row that inflates binding_user_action_item and feeds a UserCenterModel, a
 * Boolean flag and a click listener into the layout's data binding. Fluent setters pass through
 * onMutation, and addTo registers the model and captures state for the pre-bind and post-bind
 * validation checks. setDataBindingVariables binds all three variables, or only those that differ
 * from a previous model of the same class. Unlike the listener fields, user and isBig are compared
 * with equals, so a change in their contents makes the model unequal, changes its hashCode and
 * triggers a rebind.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserCenterModel;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class UserActionItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  public OnModelBoundListener<UserActionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;

  public OnModelUnboundListener<UserActionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  public OnModelVisibilityStateChangedListener<UserActionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  public OnModelVisibilityChangedListener<UserActionItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Compared and hashed through its own equals and hashCode, so those must agree with each other
   * for list diffing to detect changes.
   */
  public UserCenterModel user;

  /**
   * A boxed Boolean, so null is a third state distinct from true and false. Null and false compare
   * unequal.
   */
  public Boolean isBig;

  /**
   * Tracked only by presence: replacing one non-null listener with another changes neither equals,
   * hashCode nor the diff bind.
   */
  public View.OnClickListener clickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the recorded validation state is taken after the model is attached.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.binding_user_action_item;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Listener before validation, so changes made inside the callback are reported.
    if (postBindListener != null) {
      postBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventHandler, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches setters called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public UserActionItemBindingModel user(UserCenterModel user) {
    onMutation();
    this.user = user;
    return this;
  }

  public UserActionItemBindingModel isBig(Boolean isBig) {
    // onMutation precedes the assignment so the base class can reject changes to an already added
    // model.
    onMutation();
    this.isBig = isBig;
    return this;
  }

  public UserActionItemBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  // Data binding variable ids: user = 37, isBig = 14, clickListener = 5
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A failed setVariable means the layout lacks that variable. The first failure throws, leaving
    // the remaining variables unset.
    if (!binding.setVariable(37, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, isBig)) {
      throw new IllegalStateException("The attribute isBig was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({ "unchecked", "CheckResult" })
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to diff against, so every variable is
    // set.
    if (!(previousModel instanceof UserActionItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserActionItemBindingModel that = (UserActionItemBindingModel) previousModel;
    // Null-safe inequality. For example, isBig going from null to false or from true to false
    // rebinds, while null to null or true to true does not.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      binding.setVariable(37, user);
    }
    if (isBig != null ? !isBig.equals(that.isBig) : that.isBig != null) {
      binding.setVariable(14, isBig);
    }
    // The listener is rebound only when it appears or disappears, not when one non-null listener
    // replaces another.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener is notified.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  public UserActionItemBindingModel show() {
    super.show();
    return this;
  }

  public UserActionItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  public UserActionItemBindingModel hide() {
    super.hide();
    return this;
  }

  /**
   * The id, show, hide, layout and span overloads forward to the base class and return this as
   * UserActionItemBindingModel, so chains keep access to user, isBig and clickListener.
   */
  public UserActionItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public UserActionItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public UserActionItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public UserActionItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public UserActionItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public UserActionItemBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public UserActionItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public UserActionItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserActionItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    UserActionItemBindingModel that = (UserActionItemBindingModel) o;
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
    // Null-safe content comparison: two null users are equal, while a null and a non-null one are
    // not.
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    if (isBig != null ? !isBig.equals(that.isBig) : that.isBig != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (postBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Null fields add 0. Boolean.hashCode gives 1231 for true and 1237 for false, so isBig true
    // and false already yield different hashes.
    result = 31 * result + (user != null ? user.hashCode() : 0);
    result = 31 * result + (isBig != null ? isBig.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserActionItemBindingModel_{" +
        "user=" + user +
        ", isBig=" + isBig +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Listener first, then base handling.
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

  public UserActionItemBindingModel reset() {
    // Clears every listener and data field before the base reset, so isBig returns to null rather
    // than false.
    postBindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    user = null;
    isBig = null;
    clickListener = null;
    super.reset();
    return this;
  }
}
