/*
 * Describes one data-bound video row for Epoxy, inflated from
 * binding_user_profile_star_video_item, with a VideoModel and two click listeners pushed into that
 * layout's binding. The value and listener setters call onMutation before writing, addTo registers
 * the model with a controller, and Epoxy later binds it either fully or as a diff against the
 * model that last used the view. equals and hashCode decide when two instances hold the same
 * content, and the pre- and post-bind hooks check that this content has not changed since the
 * model was added. Optional callbacks receive bind, unbind and visibility events, and the
 * visibility-changed one also has setters here.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;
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
public class UserProfileStarVideoItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional callbacks, where null means none. Only whether each one is null enters equals and
   * hashCode.
   */
  public OnModelBoundListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with VideoModel.equals and hashed with its hashCode, so those two methods decide
   * whether a new instance counts as a change.
   */
  public VideoModel video;
  /**
   * Both listeners enter equals, hashCode and the diff bind only as null or non-null.
   */
  public View.OnClickListener clickListener;
  public View.OnClickListener shareListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base call registers the model with the controller. addWithDebugValidation then records
    // the hashCode at add time, which the bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The three variables are pushed in turn. The first one the layout lacks stops the bind with
    // an exception, so the variables after it are not set. Each id must match the id used for the
    // same variable in the diff bind.
    if (!dataBinding.setVariable(40, video)) {
      throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(27, shareListener)) {
      throw new IllegalStateException("The attribute shareListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diff bind against the model previously bound to this view. A previous model of another class
   * gives no baseline, so every variable is pushed as in setDataBindingVariables(ViewDataBinding). The return values of setVariable go
   * unchecked on this path.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof UserProfileStarVideoItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    UserProfileStarVideoItemBindingModel that = (UserProfileStarVideoItemBindingModel) previousModel;
    // Video is compared with equals and both listeners only by whether they are null, matching
    // equals. A listener is re-pushed only when it goes from set to null or back.
    if ((video != null ? !video.equals(that.video) : that.video != null)) {
      dataBinding.setVariable(40, video);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(5, clickListener);
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      dataBinding.setVariable(27, shareListener);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) replaces it. Whichever layout is used must declare all three
    // variables, or the full bind throws.
    return R.layout.binding_user_profile_star_video_item;
  }

  /**
   * The id, layout, show, hide and span overrides only narrow the return type for chaining; the
   * state they set lives in the base model.
   */
  @Override
  public UserProfileStarVideoItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel hide() {
    super.hide();
    return this;
  }

  public UserProfileStarVideoItemBindingModel setVideo(VideoModel video) {
    // onMutation runs before the write, so the base model can reject a change to a model that is
    // already added to a controller.
    onMutation();
    this.video = video;
    return this;
  }

  public UserProfileStarVideoItemBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public UserProfileStarVideoItemBindingModel shareListener(
      View.OnClickListener shareListener) {
    onMutation();
    this.shareListener = shareListener;
    return this;
  }

  @Override
  public UserProfileStarVideoItemBindingModel spanSizeOverride(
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
    // The callback sees the new state before the base model handles it. onVisibilityChanged with
    // size arguments keeps the same order.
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
  public UserProfileStarVideoItemBindingModel reset() {
    // Clears every field declared here, callbacks included, before resetting the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    video = null;
    clickListener = null;
    shareListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound callback runs before the check, so a callback that changes the video or a
    // listener's null-ness shifts the hash and is caught immediately afterward.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Any setter call between addTo and the bind that shifts hashCode away from the value recorded
    // at add time is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Setter for the visibility-changed callback, which goes through onMutation like the value
   * setters. Because only its null-ness counts in equals and hashCode, replacing one non-null
   * listener with another leaves the hash unchanged.
   */
  public UserProfileStarVideoItemBindingModel onVisibilityChanged(
      OnModelVisibilityChangedListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserProfileStarVideoItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserProfileStarVideoItemBindingModel that = (UserProfileStarVideoItemBindingModel) o;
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
    if ((video != null ? !video.equals(that.video) : that.video != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return (shareListener == null) == (that.shareListener == null);
  }

  @Override
  public int hashCode() {
    // Uses the video's hash and the same null flags as equals, so equal models hash alike. Example: super hash 0 and
    // only clickListener set gives 0 through video, then 0·31+1 = 1, then 1·31+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (video != null ? video.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (shareListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three bound values before the base description; the callbacks are left out.
    return "UserProfileStarVideoItemBindingModel_{"
        + "video=" + video
        + ", clickListener=" + clickListener
        + ", shareListener=" + shareListener
        + "}" + super.toString();
  }

    /**
     * Alias for setVideo, so it also goes through onMutation.
     */
    public UserProfileStarVideoItemBindingModel video(VideoModel video) {
        return setVideo(video);
    }

    /**
     * Forwards to the varargs id overload and returns the same instance.
     */
    public UserProfileStarVideoItemBindingModel idDirect(Number... ids) {
        return id(ids);
    }

    /**
     * Alias for the onVisibilityChanged setter, so it also goes through onMutation.
     */
    public UserProfileStarVideoItemBindingModel visibilityChangedListener(
            OnModelVisibilityChangedListener<UserProfileStarVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return onVisibilityChanged(listener);
    }
}
