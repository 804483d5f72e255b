/*
 * Describes one Epoxy list row that binds a VideoModel and three click listeners, clickListener,
 * delListener and whyListener, into binding_user_publish_video_decline_item through data binding.
 * Setters call onMutation before writing and return this for chaining. Once addTo has recorded the
 * model's state, handlePreBind and handlePostBind check that it has not changed.
 * setDataBindingVariables either binds all four variables or, given an earlier model of this
 * class, only those that differ. Except the video, fields count only as null or non-null.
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

public class UserPublishVideoDeclineItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Callbacks called from handlePostBind, unbind, onVisibilityStateChanged and
     * onVisibilityChanged when non-null. This class has no setters for them, so they are assigned
     * directly and skip onMutation; clearAll nulls them.
     */
    public OnModelBoundListener<UserPublishVideoDeclineItemModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    public OnModelUnboundListener<UserPublishVideoDeclineItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<UserPublishVideoDeclineItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<UserPublishVideoDeclineItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * May be null. The full bind passes it to the layout as it is, and hashCode counts only
     * whether it is set.
     */
    public VideoModel video;
    public View.OnClickListener clickListener;
    public View.OnClickListener delListener;
    /**
     * The fourth bound variable, absent from the other item models; like the other listeners, only
     * its null-ness counts in equals, hashCode and the diff bind.
     */
    public View.OnClickListener whyListener;

    public UserPublishVideoDeclineItemModel() {
    }

    /**
     * onMutation runs before the write, so Epoxy can throw if this model is already in a
     * controller. The other setters follow the same pattern.
     */
    public UserPublishVideoDeclineItemModel setVideo(VideoModel  video) {
        this.onMutation();
        this.video = video;
        return this;
    }

    public UserPublishVideoDeclineItemModel setClickListener(View.OnClickListener  clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserPublishVideoDeclineItemModel setDelListener(View.OnClickListener  delListener) {
        this.onMutation();
        this.delListener = delListener;
        return this;
    }

    /**
     * Same pattern as the other setters. Example: setWhyListener after addTo goes through
     * onMutation, while a direct write to whyListener is only seen if it flips null-ness and so
     * changes hashCode.
     */
    public UserPublishVideoDeclineItemModel setWhyListener(View.OnClickListener  whyListener) {
        this.onMutation();
        this.whyListener = whyListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.binding_user_publish_video_decline_item;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                        + "controller and being bound.", position);
    }

    @Override
    public UserPublishVideoDeclineItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPublishVideoDeclineItemModel reset() {
        clearAll();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener is told first and then the base class gets the same values;
        // onVisibilityStateChanged below follows the same order.
        if (visibilityListener != null)  {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (visibilityStateListener != null)  {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
            super.onVisibilityStateChanged(visibilityState, holder);
    }
/**
 * Nulls the four callbacks and four bound fields without onMutation, then super.reset() clears the
 * base state.
 */
public UserPublishVideoDeclineItemModel clearAll() {
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        video = null;
        clickListener = null;
        delListener = null;
        whyListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The layout must declare each setVariable id. A false return stops binding with
        // IllegalStateException. These four ids must match the ones in setDataBindingVariables(ViewDataBinding, EpoxyModel).
        if (!dataBinding.setVariable(40, video)) {
            // Variables are set in the order video, clickListener, delListener, whyListener, so a
            // throw at one leaves the later ones unset on the binding.
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(7, delListener)) {
            throw new IllegalStateException("The attribute delListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(42, whyListener)) {
            throw new IllegalStateException("The attribute whyListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other type, null included, gets a full bind through setDataBindingVariables(ViewDataBinding).
        if (!(previousModel instanceof UserPublishVideoDeclineItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserPublishVideoDeclineItemModel that = (UserPublishVideoDeclineItemModel) previousModel;
        // The video is set again when it differs by equals (identity: VideoModel has none); a
        // listener only when its null-ness differs from previousModel.
        if (video != null ? !video.equals(that.video) : that.video != null) {
            dataBinding.setVariable(40, video);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
        if ((delListener == null) != (that.delListener == null)) {
            dataBinding.setVariable(7, delListener);
        }
        if ((whyListener == null) != (that.whyListener == null)) {
            dataBinding.setVariable(42, whyListener);
        }
    }

    @Override
    public String toString() {
        // The label reads UserPublishVideoDeclineItemBindingModel_, not the class name.
        // super.toString() adds the base model state after the closing brace.
        return "UserPublishVideoDeclineItemBindingModel_{"
                + "video=" + video
                + ", clickListener=" + clickListener
                + ", delListener=" + delListener
                + ", whyListener=" + whyListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPublishVideoDeclineItemModel)) {
            return false;
        }
        // Superclass equality is checked first. The video is then compared with equals (identity:
        // VideoModel has none); the other seven fields only by whether each is null.
        if (!super.equals(o)) {
            return false;
        }
        UserPublishVideoDeclineItemModel that = (UserPublishVideoDeclineItemModel) o;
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
        if (video != null ? !video.equals(that.video) : that.video != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((delListener == null) != (that.delListener == null)) {
            return false;
        }
        if ((whyListener == null) != (that.whyListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds 1 if set, else 0, and every step multiplies by 31. Example: with only
        // whyListener set, it adds 1 to super.hashCode() * 31^8. With only video set, it adds 31^3
        // = 29791. Int overflow wraps silently. Equal models still hash alike, as equal videos
        // are both set.
        int _result = super.hashCode();
        _result = 31 * _result + (postBindListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (video != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (delListener != null ? 1 : 0);
        _result = 31 * _result + (whyListener != null ? 1 : 0);
        return _result;
    }
}
