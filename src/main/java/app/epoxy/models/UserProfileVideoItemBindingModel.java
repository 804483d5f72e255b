/*
 * Describes one video row on a user profile for an Epoxy RecyclerView list, handing a VideoModel,
 * a Boolean like flag and a click listener to the binding_user_profile_video_item data-binding
 * layout. A controller fills the model through the setters or their short aliases, assigns an id,
 * then calls addTo. The setters call onMutation and the bind hooks call
 * validateStateHasNotChangedSinceAdded, so fields should be set before adding.
 * setDataBindingVariables binds all three variables on a fresh row, and only those that changed
 * when the previous model has this class. equals and hashCode feed Epoxy's diffing.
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

public class UserProfileVideoItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {


  /**
   * Layout variable 40. It is compared only by whether it is null, so one non-null video replacing
   * another is not seen as a change.
   */
  public VideoModel
          video;

  /**
   * Layout variable 18. As a nullable Boolean it has three states, and it is the only field of
   * this class compared by value, in equals, hashCode and the partial rebind.
   */
  public Boolean
            like;

  /**
   * Layout variable 5; like video, only its presence is compared.
   */
  public View.OnClickListener
          clickListener;

  /**
   * Optional lifecycle callbacks, each invoked only when non-null. equals and hashCode see only
   * whether each is set, and reset clears all four.
   */
  public OnModelBoundListener<UserProfileVideoItemBindingModel, DataBindingHolder> boundListener;
  public OnModelUnboundListener<UserProfileVideoItemBindingModel, DataBindingHolder> unbindListener;
  public OnModelVisibilityStateChangedListener<UserProfileVideoItemBindingModel, DataBindingHolder> visibilityStateListener;
  public OnModelVisibilityChangedListener<UserProfileVideoItemBindingModel, DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model to the controller. addWithDebugValidation then enables the checks
    // that validateStateHasNotChangedSinceAdded runs at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserProfileVideoItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    UserProfileVideoItemBindingModel that = (UserProfileVideoItemBindingModel) o;
    // Listeners, video and clickListener are matched on presence only, so new non-null instances
    // alone do not make models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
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
    // Boolean.equals separates TRUE from FALSE, and null equals only null.
    if (like != null ? !like.equals(that.like) : that.like != null) return false;
    if ((video == null) != (that.video == null)) {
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
    // Presence-only fields add 1 or 0, and like adds Boolean.hashCode. Example: with
    // super.hashCode() at 0 and only like set to TRUE, the listener steps give 0, like gives 1231,
    // video gives 1231*31 = 38161, and clickListener gives 38161*31 = 1182991.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (like != null ? like.hashCode() : 0);
    result = 31 * result + (video != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the optional listener is notified.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return R.layout.binding_user_profile_video_item;
  }
  // Data binding variable ids: 18 like, 40 video, 5 clickListener
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. Each such case
    // throws, so a mismatch between layout and model fails on the first bind.
    if(!binding.setVariable(18, like)) {
      throw new IllegalStateException("The attribute like was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(40, video)) {
      throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be compared field by field, so every variable is
    // bound.
    if(!(previousModel instanceof UserProfileVideoItemBindingModel)) {
      setDataBindingVariables(binding);
      return ;
    }
    UserProfileVideoItemBindingModel that = (UserProfileVideoItemBindingModel) previousModel;
    // like is rebound when its nullness flips or its value differs. Example: null to FALSE rebinds
    // through the first test, FALSE to TRUE through the second, and TRUE to TRUE skips the call.
    if ((like == null) != (that.like == null)) {
      binding.setVariable(18, like);
    } else if(like != null && !like.equals(that.like)) {
      binding.setVariable(18, like);;
    }
    // video and clickListener are rebound only when their nullness flips. Unlike in the full bind,
    // a false return from setVariable is ignored here.
    if ((video == null) != (that.video == null)) {
      binding.setVariable(40, video);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // The model's own listener is notified before the base handling runs.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if(visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These methods return this class so calls can be chained. The hide, show and spanSizeOverride
   * overrides further down delegate here.
   */
  public UserProfileVideoItemBindingModel hideModel() {
    super.hide();
    return this;
  }
  public UserProfileVideoItemBindingModel showModel() {
    super.show();
    return this;
  }
  public UserProfileVideoItemBindingModel showWithVisibility(boolean show) {
    super.show(show);
    return this;
  }
  public UserProfileVideoItemBindingModel setSpanSizeOverrideInternal(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public UserProfileVideoItemBindingModel setVideo(VideoModel
                             video) {
    // onMutation runs before the write, so the change is checked against the model's added state.
    onMutation();
    this.video = video;
    return this;
  }

  public UserProfileVideoItemBindingModel setLike(Boolean like) {
    onMutation();
    this.like = like;
    return this;
  }

  public UserProfileVideoItemBindingModel setClickListener(View.OnClickListener
                             clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public EpoxyModel<DataBindingHolder> hide() {
    return hideModel();
  }
  @Override
  public EpoxyModel<DataBindingHolder> show() {
    return showModel();
  }
  @Override
  public EpoxyModel<DataBindingHolder> show(boolean show) {
    return showWithVisibility(show);
  }
  @Override
  public EpoxyModel<DataBindingHolder> spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return setSpanSizeOverrideInternal(spanSizeOverride);
  }

  @Override
  public String toString() {
    return "UserProfileVideoItemBindingModel_{"
        + "like=" + like
        + ", video=" + video
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, final DataBindingHolder object,
      int position) {
    // Runs before binding and fails with this message and the position if the model changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserProfileVideoItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel id(CharSequence id, CharSequence... idString) {
    super.id(id, idString);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserProfileVideoItemBindingModel reset() {
    // Clears every field of this class before the base reset, so a reused model starts with no
    // data and no listeners.
    boundListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    like = null;
    video = null;
    clickListener = null;
    super.reset();
    return this;
  }

    /**
     * Short-named aliases that forward to the setters, so they also go through onMutation.
     */
    public UserProfileVideoItemBindingModel video(VideoModel video) {
        return setVideo(video);
    }

    public UserProfileVideoItemBindingModel like(Boolean like) {
        return setLike(like);
    }

    public UserProfileVideoItemBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }
}
