/*
 * Holds one in-progress upload row of a user's published videos for an Epoxy list and feeds its
 * video and three click handlers into the row's data-binding layout. setVideo calls onMutation
 * before writing, and addTo registers the model and then runs debug validation, so the bind hooks
 * can report changes made after the model was added. A full bind writes all four variables and
 * throws if the layout lacks one. A bind against a previous model of this class rewrites only the
 * fields whose null-state changed. Equality and hashing compare only which fields are null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.model.VideoModel;

/**
 * Epoxy data binding model for an uploading item in the user's published videos list.
 */
public class UserPublishVideoUploadItemBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder> {
  /**
   * Optional lifecycle callbacks. Each is called only when non-null, and each affects equals and
   * hashCode only by whether it is set.
   */
  public OnModelBoundListener<UserPublishVideoUploadItemBindingModel, DataBindingHolder> boundListener;
  public OnModelUnboundListener<UserPublishVideoUploadItemBindingModel, DataBindingHolder> unboundListener;
  public OnModelVisibilityStateChangedListener<UserPublishVideoUploadItemBindingModel, DataBindingHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<UserPublishVideoUploadItemBindingModel, DataBindingHolder> visibilityListener;
  /**
   * The video and listeners become binding variables. Null values are passed to the binding as
   * they are.
   */
  public VideoModel video;
  public View.OnClickListener clickListener;
  public View.OnClickListener shareListener;
  public View.OnClickListener retryListener;

  public UserPublishVideoUploadItemBindingModel() {
    super();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is the default unless layout(int) overrides it. The layout used must declare all
    // four data variables, or a full bind throws.
    return R.layout.binding_user_publish_video_upload_item;
  }

  public UserPublishVideoUploadItemBindingModel setVideo(VideoModel video) {
    // onMutation precedes the assignment so that Epoxy can detect a change made after the model
    // joined a built list.
    onMutation();
    this.video = video;
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // The model's state is recorded after super.addTo registers it. The validate calls in
    // handlePreBind and handlePostBind compare against that recorded state.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false result from setVariable means the layout declares no variable with this id. The
    // exception makes that mismatch fail on the first bind instead of leaving the view unbound.
    if (!binding.setVariable(40, this.video)) {
      throw new IllegalStateException("The attribute video was defined in your data binding model "
          + "(com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not "
          + "found in the layout.");
    }
    if (!binding.setVariable(5, this.clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    if (!binding.setVariable(27, this.shareListener)) {
      throw new IllegalStateException("The attribute shareListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
    // The writes are independent, and the first missing variable throws before any remaining write
    // runs.
    if (!binding.setVariable(24, this.retryListener)) {
      throw new IllegalStateException("The attribute retryListener was defined in your data "
          + "binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that "
          + "name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    // Any other kind of previous model, or none, falls back to the full checked bind.
    if (!(previouslyBoundModel instanceof UserPublishVideoUploadItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserPublishVideoUploadItemBindingModel that = (UserPublishVideoUploadItemBindingModel) previouslyBoundModel;
    // A write happens only when null-state differs. For example, a previous model with video null
    // and this one with a non-null video rewrites variable 40. setVariable results are not checked
    // on this path.
    if ((this.video == null) != (that.video == null)) {
      binding.setVariable(40, this.video);
    }
    if ((this.clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, this.clickListener);
    }
    if ((this.shareListener == null) != (that.shareListener == null)) {
      binding.setVariable(27, this.shareListener);
    }
    if ((this.retryListener == null) != (that.retryListener == null)) {
      binding.setVariable(24, this.retryListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind finishes before the unbound listener is notified.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound listener runs before validation, so a change it makes to the model is reported by
    // the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eventHandler,
                                          final DataBindingHolder holder, final int position) {
    // Detects a change made between addTo and this bind, before any variable is set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder binding) {
    // The model's own listener is called first, then the base class handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, binding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder binding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, binding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, binding);
  }

  /**
   * This override and the ones below only narrow the return type for chaining and leave behaviour
   * to the base class.
   */
  @Override
  public UserPublishVideoUploadItemBindingModel layout(
      @androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel hide() {
    super.hide();
    return this;
  }

  public UserPublishVideoUploadItemBindingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  /**
   * The nullable varargs are forwarded unchanged.
   */
  @Override
  public UserPublishVideoUploadItemBindingModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserPublishVideoUploadItemBindingModel reset() {
    // All eight fields are cleared to null before super.reset, so a reset model reports no fields
    // set in equals and hashCode.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.video = null;
    this.clickListener = null;
    this.shareListener = null;
    this.retryListener = null;
    super.reset();
    return this;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 31 and adds 1 or 0. For example, with base hash h
    // and only video and retryListener set, the result is 31^8·h + 31^3 + 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (video != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (shareListener != null ? 1 : 0);
    result = 31 * result + (retryListener != null ? 1 : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // This follows hashCode. Two models whose videos are different but both non-null are equal
    // when the base state and every other field's null-state agree.
    if (o == this) return true;
    if (!(o instanceof UserPublishVideoUploadItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) return false;
    UserPublishVideoUploadItemBindingModel that = (UserPublishVideoUploadItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((video == null) != (that.video == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((shareListener == null) != (that.shareListener == null)) {
      return false;
    }
    if ((retryListener == null) != (that.retryListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, followed by the base class description. The lifecycle
    // listeners are omitted.
    return "UserPublishVideoUploadItemBindingModel_{"
        + "video=" + video
        + ", clickListener=" + clickListener
        + ", shareListener=" + shareListener
        + ", retryListener=" + retryListener
        + "}"
        + super.toString();
  }
}
