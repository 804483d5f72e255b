/*
 * Describes one video item in a user's profile trend list, built from a video, a time string and a
 * click listener. Chained setters call onMutation before assigning, so changes after the model is
 * added to a controller are reported. Binding inflates
 * R.layout.binding_user_profile_trend_video_item, and setDataBindingVariables fills data binding
 * variables 40, 34 and 5. It writes all of them on a first bind, or only those that differ from
 * the previous model of this type. equals compares time by value and the other fields only by
 * nullness, and the same rule drives which variables are re-pushed.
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
 * The id, visibility, layout and span overrides only narrow the return type to this class; the
 * base class does the work.
 */
public class UserProfileTrendVideoItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional hooks; a null hook means its event is ignored. Presence, not identity, feeds equals
   * and hashCode.
   */
  public OnModelBoundListener<UserProfileTrendVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<UserProfileTrendVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<UserProfileTrendVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<UserProfileTrendVideoItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * video is compared only by being null or not, so binding a different non-null video over an
   * earlier one leaves variable 40 untouched on a diffed bind.
   */
  public VideoModel video;
  /**
   * time is the one field compared by content; a changed string makes the model unequal and is
   * re-pushed as variable 34.
   */
  public String time;
  public View.OnClickListener clickListener;

  @Override
  @SuppressWarnings({"unchecked", "CheckResult"})
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the model's state once it is in the controller, so the validation in handlePreBind
    // and handlePostBind has a baseline.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // Fails if a setter was called after addTo, because the bound view would then differ from the
    // model the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound hook runs first, and the check after it catches any change the hook makes to
      // this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbind hook is called only after the base class has unbound the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public UserProfileTrendVideoItemBindingModel video(VideoModel video) {
    // Each setter calls onMutation first, so editing a model that is already added is caught
    // before the field changes.
    onMutation();
    this.video = video;
    return this;
  }

  public UserProfileTrendVideoItemBindingModel time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public UserProfileTrendVideoItemBindingModel clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return R.layout.binding_user_profile_trend_video_item;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Hook first, then the base class, the same order used for visibility percentages below.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UserProfileTrendVideoItemBindingModel show() {
    super.show();
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserProfileTrendVideoItemBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserProfileTrendVideoItemBindingModel)) return false;
    // A mismatch in the base model's state, such as its id, ends the comparison before any field
    // here is checked.
    if (!super.equals(o)) return false;
    UserProfileTrendVideoItemBindingModel that = (UserProfileTrendVideoItemBindingModel) o;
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
    // Only nullness matters for video and clickListener, while time at the next check uses
    // String.equals with null equal only to null.
    if ((video == null) != (that.video == null)) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each presence-only field contributes 1 when set and 0 when null, and time
    // contributes its string hash. Example: two models with equal base hash, the same null pattern
    // and time "3d" hash alike even when they hold different videos.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (video != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three content fields, then appends the base model's own description.
    return "UserProfileTrendVideoItemBindingModel_{" +
        "video=" + video +
        ", time=" + time +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  // data binding variable ids: 40 video, 34 time, 5 clickListener
  @SuppressWarnings({"unchecked", "InputEqualsObject"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the inflated layout has no variable for that id. The first full bind
    // throws instead of leaving the field unset.
    if (!binding.setVariable(40, video)) {
      throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, time)) {
      throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings({"unchecked", "InputEqualsObject"})
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so everything is bound through setDataBindingVariables(ViewDataBinding).
    if (!(previousModel instanceof UserProfileTrendVideoItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserProfileTrendVideoItemBindingModel that = (UserProfileTrendVideoItemBindingModel) previousModel;
    // Re-set only on a null/non-null switch, consistent with equals; a replaced non-null video
    // keeps the value from the earlier bind.
    if ((video == null) != (that.video == null)) {
      binding.setVariable(40, video);
    }
    // Example: previous time "1h", new time "2h", so variable 34 is written. If both are null,
    // nothing is written.
    if (time != null ? !time.equals(that.time) : that.time != null) {
      binding.setVariable(34, time);
    }
    // The result of setVariable is not checked on this path, unlike the full overload.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.setVariable(5, clickListener);
    }
  }

  @Override
  public UserProfileTrendVideoItemBindingModel reset() {
    // Clears the hooks and all three content fields before super.reset, so a recycled instance
    // starts with no state from its last row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    video = null;
    time = null;
    clickListener = null;
    super.reset();
    return this;
  }

    /**
     * Same as id(Number...): the id is derived from every number given, and the method returns
     * this model for chaining.
     */
    public UserProfileTrendVideoItemBindingModel withIdNumbers(Number... ids) {
        return id(ids);
    }
}
