/*
 * Describes one Epoxy list row for a saved video with click, delete and update listeners, bound
 * through data binding to the binding_user_publish_video_save_item layout. A controller sets
 * fields and calls addTo. Epoxy then binds with setDataBindingVariables, fully or against the
 * previous model, and fires the optional hooks from the bind, unbind and visibility callbacks.
 * Every field, including the video, counts only as null or non-null in equals, hashCode and the
 * partial bind. So a rebuilt row with a different non-null video is treated as unchanged.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.model.VideoModel;

public class UserPublishVideoSaveItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional hook fired from handlePostBind; null means none. This and the next three hook
     * fields count only as present or absent in equals and hashCode.
     */
    public OnModelBoundListener<UserPublishVideoSaveItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<UserPublishVideoSaveItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<UserPublishVideoSaveItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<UserPublishVideoSaveItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Pushed to the layout's video variable. Because only its presence is compared, replacing it
     * with another non-null video counts as no change in equals, hashCode and the partial bind.
     */
    public VideoModel video;
    public View.OnClickListener clickListener;
    /**
     * Pushed to the layout's delListener variable; only presence matters.
     */
    public View.OnClickListener delListener;
    /**
     * Pushed to the layout's updateListener variable; only presence matters.
     */
    public View.OnClickListener updateListener;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        // Fails with this message if the state differs from what was recorded when the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base class has added the model, and sets up the debug checks that compare
        // state against this point.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPublishVideoSaveItemModel)) return false;
        // The base class checks shared fields, such as the id, before the row's fields.
        if (!super.equals(o)) return false;
        UserPublishVideoSaveItemModel that = (UserPublishVideoSaveItemModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Unlike a value comparison, any two non-null videos pass this test.
        if ((video == null) != (that.video == null)) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        if ((delListener == null) != (that.delListener == null)) return false;
        // True when both updateListener values are null or both are non-null.
        return !((updateListener == null) != (that.updateListener == null));
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (video != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (delListener != null ? 1 : 0);
        _result = 31 * _result + (updateListener != null ? 1 : 0);
        // Example: with all eight fields null the result is 31^8 times the base hash. Setting only
        // the video adds 31^3, since three more steps follow it.
        return _result;
    }

    @Override
    public String toString() {
        // Prints the four row fields, then appends the base class's text.
        return "UserPublishVideoSaveItemBindingModel_{" +
                "video=" + video +
                ", clickListener=" + clickListener +
                ", delListener=" + delListener +
                ", updateListener=" + updateListener +
                "}" + super.toString();
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, and that
        // becomes an exception.
        if (!binding.setVariable(40, video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Variables are set in order, so if this one fails, video and clickListener have already
        // been pushed.
        if (!binding.setVariable(7, delListener)) {
            throw new IllegalStateException("The attribute delListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Last check: a layout without this variable fails here after the other three were set.
        if (!binding.setVariable(36, updateListener)) {
            throw new IllegalStateException("The attribute updateListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Any previous model of another type, or null, means a full bind of all four variables.
        if (!(previousModel instanceof UserPublishVideoSaveItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only rebind variables whose presence changed since the previously bound model
        UserPublishVideoSaveItemModel that = (UserPublishVideoSaveItemModel) previousModel;
        // The video is pushed only on a change between null and non-null, the same test as in
        // equals.
        if ((video == null) != (that.video == null)) binding.setVariable(40, video);
        if ((clickListener == null) != (that.clickListener == null))
            binding.setVariable(5, clickListener);
        if ((delListener == null) != (that.delListener == null))
            binding.setVariable(7, delListener);
        // Each listener follows the same presence rule as the video.
        if ((updateListener == null) != (that.updateListener == null))
            binding.setVariable(36, updateListener);

    }

    @Override
    public UserPublishVideoSaveItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel id(Number... _epoxyIds) {
        super.id(_epoxyIds);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UserPublishVideoSaveItemModel video(VideoModel video) {
        // onMutation runs before the write, so the base class can reject a change to a model
        // already added to a controller.
        onMutation();
        this.video = video;
        return this;
    }

    public UserPublishVideoSaveItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPublishVideoSaveItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used unless layout was called on this instance.
        return R.layout.binding_user_publish_video_save_item;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The hook runs before the check, so changes the hook makes to this model fail the check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first; the hook follows.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The hook sees the visibility state before the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The raw percentages and pixel sizes pass unchanged to the hook, then to the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public UserPublishVideoSaveItemModel reset() {
        // Clears every hook and field so a reused instance binds nothing stale, then resets the
        // base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        video = null;
        clickListener = null;
        delListener = null;
        updateListener = null;
        super.reset();
        return this;
    }
}
