/*
 * Describes one video entry for an Epoxy list that uses data binding. It holds a VideoModel and an
 * optional click listener, writes them into the entry layout's binding variables, and relays
 * lifecycle and visibility events to optional listeners. feed(...) and clickListener(...) call
 * onMutation before storing, so Epoxy can refuse edits once the model has been handed over. Under
 * debug validation, addTo records the hash, and the pre-bind and post-bind checks compare against
 * it. Because the hash and equality follow only which fields are null, only null/non-null flips
 * register as changes.
 */
package app.epoxy.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * As a GeneratedModel, this class gets handlePreBind and handlePostBind calls from Epoxy around
 * each bind.
 */
public class VideoDetailCollectBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  /**
   * Optional callbacks for bind, unbind and visibility events. A null listener is skipped, and
   * only its null state takes part in equals and hashCode.
   */
  public OnModelBoundListener<VideoDetailCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<VideoDetailCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<VideoDetailCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<VideoDetailCollectBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Written to the layout variable with id 9. feed(...) sets it with a mutation check, while
   * direct field access bypasses that check.
   */
  public VideoModel feed;

  /**
   * Written to the layout variable with id 5. Null is allowed and reaches the layout as null.
   */
  @Nullable
  public android.view.View.OnClickListener clickListener;


  // Sets every layout variable; the layout must declare all of them
  @Override public void setDataBindingVariables(@NonNull ViewDataBinding binding) {
    // The variable ids here must match the ones setDataBindingVariables(ViewDataBinding, EpoxyModel) uses. A false return means the layout has no
    // such variable, and binding stops with an exception instead of leaving the view half bound.
    if (!binding.setVariable(9, feed)) {
      throw new IllegalStateException("The attribute feed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Resets only the variables whose null state differs from the previous model
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of a different class gives no basis for a partial update, so the full path
    // sets and checks both variables.
    if (!(previousModel instanceof VideoDetailCollectBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    VideoDetailCollectBindingModel that = (VideoDetailCollectBindingModel) previousModel;
    // setVariable is called only when the null state changed. A feed replaced by a different
    // non-null VideoModel leads to no call here. setVariable's return value is not checked on this
    // path.
    if ((feed == null) != (that.feed == null)) {
      binding.setVariable(9, feed);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  /**
   * The base class adds the model before addWithDebugValidation records the hash used by the bind
   * checks.
   */
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    addWithDebugValidation(modelCache);
  }

  /**
   * Returns true when the base class agrees and every field is null in both models or set in both.
   * The contents of feed and of the listeners are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoDetailCollectBindingModel)) return false;
    if (!super.equals(o)) return false;
    VideoDetailCollectBindingModel that = (VideoDetailCollectBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((feed == null) != (that.feed == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Builds the hash from the base hash h and one bit per field. With no listeners, feed null and a
   * click listener set, the result is 31^6·h + 1. Setting feed as well would give 31^6·h + 32.
   * Overflow wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feed != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Shows feed and clickListener through their own toString, followed by the base class's string.
   */
  @Override
  public String toString() {
    return "VideoDetailCollectBindingModel_{"
        + "feed=" + feed
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * The unbound listener runs after the base class's unbind, not before it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The default layout. If layout(int) replaces it, the new layout must still declare both
   * variables, or the full bind throws.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.binding_video_detail_collect;
  }

  /**
   * Calls onMutation before storing, like feed(...). Passing null clears the listener, which
   * changes equals and hashCode.
   */
  public VideoDetailCollectBindingModel clickListener(
          @Nullable android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * onMutation runs before the assignment so a change after the model was added can be rejected.
   * Returns this for chaining.
   */
  public VideoDetailCollectBindingModel feed(VideoModel feed) {
    onMutation();
    this.feed = feed;
    return this;
  }

  /**
   * This override and those that follow only delegate to the base and return this, typed as
   * VideoDetailCollectBindingModel so builder calls can chain.
   */
  @Override
  public VideoDetailCollectBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel id(long id, long digits) {
    super.id(id, digits);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel id(@Nullable CharSequence key, long digits) {
    super.id(key, digits);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel id(@Nullable CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoDetailCollectBindingModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Sets all six fields to null, then lets the base class reset its own state. Returns this.
   */
  @Override
  public VideoDetailCollectBindingModel reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    feed = null;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Fails with this message when the hash differs from the one addTo recorded, for example after
   * feed(null) on a model that had a feed.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Because the bound listener runs first, the check after it also catches a null-state change the
   * listener makes.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Passes the visibility figures to the optional listener before the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * The state reaches the optional listener first and the base class second, unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
