/*
 * Epoxy data-binding list model for a row that shows a VideoModel and exposes three click
 * listeners, beside the same four optional lifecycle listeners. Setters call onMutation and then
 * store the value; the short-form methods at the end delegate to them. The first bind pushes all
 * four variables into the layout's binding and throws if the layout lacks one. A rebind from an
 * earlier model of this type pushes only those whose comparison differs. Lifecycle stages run in
 * the order addTo, handlePreBind, binding, handlePostBind and unbind, and each notifies its
 * listener when one is set.
 */
package app.epoxy.models;

import android.view.View;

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
 * List item that binds a video and three click listeners. The click listeners, like the lifecycle
 * listeners, count in equals and hashCode only by whether they are set. The video counts in
 * equals through its own equals, and in hashCode only by whether it is set.
 */
public class UserProfileShareItemModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional lifecycle callbacks, each skipped when null.
     */
    public OnModelBoundListener<app.epoxy.models.UserProfileShareItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<app.epoxy.models.UserProfileShareItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityChangedListener<app.epoxy.models.UserProfileShareItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public OnModelVisibilityStateChangedListener<app.epoxy.models.UserProfileShareItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    /**
     * Bound into the layout as is; nothing here copies it, so later changes to the same object are
     * not seen by equals against itself.
     */
    public VideoModel video;
    /**
     * All three click listeners reach the layout only through the binding variables set below.
     */
    public View.OnClickListener clickListener;
    public View.OnClickListener shareFriendListener;
    public View.OnClickListener shareCircleListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Adds through the base class, then runs its debug validation for that controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Checks base fields, then the lifecycle listeners, the video and the three click listeners in
     * turn, and returns false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileShareItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileShareItemModel that = (UserProfileShareItemModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        // video is compared by its own equals, so two models holding different non-null videos
        // differ.
        if (video != null ? !video.equals(that.video) : that.video != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((shareFriendListener == null) != (that.shareFriendListener == null)) {
            return false;
        }
        if ((shareCircleListener == null) != (that.shareCircleListener == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Every field here adds only 1 or 0, so models with different videos can share a hash.
        // Equal models still hash alike, because equality implies the same presence for each
        // field. Example with a base hash of 0 and only video set: the first four steps stay 0,
        // then 1, 31, 961 and 29791.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (video != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (shareFriendListener != null ? 1 : 0);
        _result = 31 * _result + (shareCircleListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public int getDefaultLayout() {
        // Layout inflated unless another one was chosen through layout or withLayout.
        return R.layout.binding_user_profile_share_item;
    }

    @Override
    public void onVisibilityStateChanged(int
    visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
        // The listener is notified before the base class handles the new state. The percentage
        // callback below keeps the same order.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int
    visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are pushed in the order video, clickListener, shareFriendListener,
        // shareCircleListener. The first one the layout does not declare makes setVariable return
        // false and throws, which leaves the later ones unset.
        if (!binding.setVariable(40, video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(26, shareFriendListener)) {
            throw new IllegalStateException("The attribute shareFriendListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(25, shareCircleListener)) {
            throw new IllegalStateException("The attribute shareCircleListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model: video by equals,
    // the listeners by presence.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gets the full bind of all four variables.
        if (!(previousModel instanceof UserProfileShareItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserProfileShareItemModel that = (UserProfileShareItemModel) previousModel;
        // Pushed only when the videos are unequal by VideoModel.equals. An equal video that is a
        // different instance leaves the earlier binding in place.
        if (video != null ? !video.equals(that.video) : that.video != null) {
            dataBinding.setVariable(40, video);
        }
        // Each click listener is pushed only when it goes from null to set or back, matching its
        // presence test in equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
        if ((shareFriendListener == null) != (that.shareFriendListener == null)) {
            dataBinding.setVariable(26, shareFriendListener);
        }
        if ((shareCircleListener == null) != (that.shareCircleListener == null)) {
            dataBinding.setVariable(25, shareCircleListener);
        }
    }

    public UserProfileShareItemModel setShareFriendListener(View.OnClickListener shareFriendListener) {
        // Each setter signals the base class through onMutation before the field changes; the
        // short-form methods at the end call these setters, so they do the same.
        this.onMutation();
        this.shareFriendListener = shareFriendListener;
        return this;
    }

    public UserProfileShareItemModel setShareCircleListener(View.OnClickListener shareCircleListener) {
        this.onMutation();
        this.shareCircleListener = shareCircleListener;
        return this;
    }

    public UserProfileShareItemModel setClickListener(View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserProfileShareItemModel setVideo(VideoModel video) {
        this.onMutation();
        this.video = video;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Each id overload delegates to a with- method that calls super.id, so the override is not
        // reentered, and returns this.
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        withStringId(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long key2) {
        withStringIdAndNumber(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        withStringIds(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number... ids) {
        withNumericIds(ids);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        withIdPair(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        withSpanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel layout(int viewLayoutRes) {
        withLayout(viewLayoutRes);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        showWithFlag(show);
        return this;
    }

    @Override
    public EpoxyModel show() {
        showNow();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        hideNow();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eitherHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Before binding, checks that nothing changed since the model was added, and reports the
        // adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs ahead of the check, so a listener that mutates the model fails
        // with the bind-call message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the unbind listener sees the holder.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The with- methods call the base implementation and return this as the concrete type, so
     * chaining can go on to setVideo and the listener setters.
     */
    public UserProfileShareItemModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UserProfileShareItemModel withId(long id) {
        super.id(id);
        return this;
    }

    public UserProfileShareItemModel withIdPair(long id, long backupId) {
        super.id(id, backupId);
        return this;
    }

    public UserProfileShareItemModel withStringId(CharSequence key) {
        super.id(key);
        return this;
    }

    public UserProfileShareItemModel withStringIdAndNumber(CharSequence key, long backupId) {
        super.id(key, backupId);
        return this;
    }

    public UserProfileShareItemModel withStringIds(CharSequence key, CharSequence... backupKeys) {
        super.id(key, backupKeys);
        return this;
    }

    public UserProfileShareItemModel withNumericIds(Number... backupIds) {
        super.id(backupIds);
        return this;
    }

    public UserProfileShareItemModel withLayout(int viewLayoutRes) {
        super.layout(viewLayoutRes);
        return this;
    }

    public UserProfileShareItemModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public UserProfileShareItemModel showNow() {
        super.show();
        return this;
    }

    public UserProfileShareItemModel hideNow() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        // Prints the video through its own toString and each listener the same way, then the base
        // text; lifecycle listeners are left out.
        return "UserProfileShareItemBindingModel_{"
                + "video=" + video
                + ", clickListener=" + clickListener
                + ", shareFriendListener=" + shareFriendListener
                + ", shareCircleListener=" + shareCircleListener
                + "}"
                + super.toString();
    }

    @Override
    public EpoxyModel reset() {
        // Goes through clearFields so the video and every listener are dropped along with the base
        // state.
        clearFields();
        return this;
    }

    /**
     * Clears each field this class adds, video included, before super.reset, and returns the
     * concrete type for further chaining.
     */
    public UserProfileShareItemModel clearFields() {
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        video = null;
        clickListener = null;
        shareFriendListener = null;
        shareCircleListener = null;
        super.reset();
        return this;
    }

    /**
     * The short forms go through the setters, so onMutation runs for each of them too.
     */
    public UserProfileShareItemModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    public UserProfileShareItemModel shareCircleListener(View.OnClickListener shareCircleListener) {
        return setShareCircleListener(shareCircleListener);
    }

    public UserProfileShareItemModel shareFriendListener(View.OnClickListener shareFriendListener) {
        return setShareFriendListener(shareFriendListener);
    }

    public UserProfileShareItemModel video(VideoModel video) {
        return setVideo(video);
    }
}
