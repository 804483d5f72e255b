/*
 * Describes one Epoxy list row that binds a VideoModel and two click listeners, clickListener and
 * delListener, into binding_user_publish_video_check_item through data binding. Setters call
 * onMutation and return this. After addTo, the model is checked against its add-time state before
 * and after each bind. setDataBindingVariables binds all three variables on a fresh bind, or only
 * the ones that differ from an earlier model of this class. Outside the video, every field counts
 * only as null or non-null.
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

public class UserPublishVideoCheckItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Callbacks run from handlePostBind, unbind and the two visibility hooks when non-null. Only
     * visibilityListener has a setter here; the other three are assigned directly and skip
     * onMutation.
     */
    public OnModelBoundListener<UserPublishVideoCheckItemModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    public OnModelUnboundListener<UserPublishVideoCheckItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<UserPublishVideoCheckItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<UserPublishVideoCheckItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    /**
     * May be null. clearAll and reset set it back to null, and hashCode counts only whether it is
     * set.
     */
    public VideoModel video;
    public View.OnClickListener clickListener;
    public View.OnClickListener delListener;

    public UserPublishVideoCheckItemModel() {

    }

    /**
     * onMutation runs before the write, so Epoxy can throw if this model is already in a
     * controller. The same holds for the other setters below.
     */
    public UserPublishVideoCheckItemModel setVideo(VideoModel  video) {
        this.onMutation();
        this.video = video;
        return this;
    }

    public UserPublishVideoCheckItemModel setClickListener(View.OnClickListener  clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserPublishVideoCheckItemModel setDelListener(View.OnClickListener  delListener) {
        this.onMutation();
        this.delListener = delListener;
        return this;
    }

    /**
     * The only callback with a setter in this class. Unlike a direct write to the public field, it
     * passes through onMutation.
     */
    public UserPublishVideoCheckItemModel setVisibilityListener(
            OnModelVisibilityChangedListener<UserPublishVideoCheckItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener) {
        this.onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.binding_user_publish_video_check_item;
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
    public UserPublishVideoCheckItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel id(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPublishVideoCheckItemModel reset() {
        clearAll();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The visibility listener is told first, then the base class handles the same values;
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
 * Nulls all four callbacks and the three bound fields without onMutation, then super.reset()
 * clears the base state, so a reset model equals a new one with the same base state.
 */
public UserPublishVideoCheckItemModel clearAll() {
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        video = null;
        clickListener = null;
        delListener = null;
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
        // The layout must declare each setVariable id. A false return means the variable is
        // missing, and binding stops with IllegalStateException. setDataBindingVariables(ViewDataBinding, EpoxyModel) uses the same ids.
        if (!dataBinding.setVariable(40, video)) {
            // Variables are set in the order video, clickListener, delListener, so a throw here or
            // at clickListener leaves the later ones unset on the binding.
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(7, delListener)) {
            throw new IllegalStateException("The attribute delListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other type, null included, gets a full bind through setDataBindingVariables(ViewDataBinding).
        if (!(previousModel instanceof UserPublishVideoCheckItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserPublishVideoCheckItemModel that = (UserPublishVideoCheckItemModel) previousModel;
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
    }

    @Override
    public String toString() {
        // The label reads UserPublishVideoCheckItemBindingModel_, not the class name.
        // super.toString() adds the base state after the closing brace.
        return "UserPublishVideoCheckItemBindingModel_{"
                + "video=" + video
                + ", clickListener=" + clickListener
                + ", delListener=" + delListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPublishVideoCheckItemModel)) {
            return false;
        }
        // Superclass equality is checked first. The video is compared with equals (identity:
        // VideoModel has none); the other fields only by whether each is null.
        if (!super.equals(o)) {
            return false;
        }
        UserPublishVideoCheckItemModel that = (UserPublishVideoCheckItemModel) o;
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
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds 1 if set, else 0, and every step multiplies by 31. Example: with only
        // video set, the fields add 31 * 31 = 961 to super.hashCode() * 31^7. Int overflow wraps
        // silently. Equal models still hash alike, as equal videos are both set.
        int _result = super.hashCode();
        _result = 31 * _result + (postBindListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (video != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (delListener != null ? 1 : 0);
        return _result;
    }
}
