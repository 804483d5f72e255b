/*
 * Describes one Epoxy list row for a published video with a click and a share listener, bound
 * through data binding to the binding_user_publish_video_pass_item layout. A controller chains the
 * setters and then calls addTo. Epoxy then binds through setDataBindingVariables, either fully or
 * against the previous model, and calls the bound, unbound and visibility hooks around that.
 * equals decides whether a rebuilt row counts as changed, and hashCode backs the checks that
 * nothing was mutated after the model was added. The video is compared with equals, while every
 * listener counts only as present or absent.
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

public class UserPublishVideoPassItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional hook fired from handlePostBind after binding; null means none. This and the next
     * three hook fields affect equals and hashCode only through whether they are null.
     */
    public OnModelBoundListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Pushed to the layout's video variable. equals and the partial bind compare it with equals,
     * but hashCode only records whether it is null.
     */
    public VideoModel video;
    /**
     * Pushed to the layout's clickListener variable; only its presence counts for equality and
     * rebinding.
     */
    public View.OnClickListener clickListener;
    /**
     * Pushed to the layout's shareListener variable; only its presence counts, like the other
     * listener.
     */
    public View.OnClickListener shareListener;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        // Fails with this message if the model's state differs from what addWithDebugValidation
        // recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after the base class adds the model to the controller; turns on the debug checks
        // that compare state against this point.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPublishVideoPassItemModel)) return false;
        // The base class compares shared fields, such as the id, before any of this row's fields.
        if (!super.equals(o)) return false;
        UserPublishVideoPassItemModel that = (UserPublishVideoPassItemModel) o;
        // Listeners are compared by presence only; the video is compared with equals, which
        // VideoModel leaves as identity.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // A null video equals only a null video; otherwise VideoModel's equals decides.
        if (video != null ? !video.equals(that.video) : that.video != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        // True when both shareListener values are null or both are non-null.
        return !((shareListener == null) != (that.shareListener == null));
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Hashing only presence still gives equal models equal hashes, because equal videos are
        // both null or both non-null. It also means replacing one non-null video with another
        // leaves the hash unchanged.
        _result = 31 * _result + (video != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (shareListener != null ? 1 : 0);
        // Example: with all seven fields null the result is 31^7 times the base hash, and setting
        // only shareListener adds 1.
        return _result;
    }

    @Override
    public String toString() {
        // Prints the three row fields, then appends the base class's text.
        return "UserPublishVideoPassItemBindingModel_{" +
                "video=" + video +
                ", clickListener=" + clickListener +
                ", shareListener=" + shareListener +
                "}" + super.toString();
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false if the layout has no variable with this id, which becomes an
        // exception at the first full bind.
        if (!binding.setVariable(40, video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Same rule for the share listener. The three variables are set in order, so a failure
        // here comes after video and clickListener were already pushed.
        if (!binding.setVariable(27, shareListener)) {
            throw new IllegalStateException("The attribute shareListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, leaves nothing to compare, so all three
        // variables are pushed.
        if (!(previousModel instanceof UserPublishVideoPassItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only rebind the video if it changed, and listeners whose presence changed, since the
        // previously bound model
        UserPublishVideoPassItemModel that = (UserPublishVideoPassItemModel) previousModel;
        // Same test as in equals: pushed only when the new video is not equal to the old one, or
        // when exactly one of them is null.
        if (video != null ? !video.equals(that.video) : that.video != null)
            binding.setVariable(40, video);
        if ((clickListener == null) != (that.clickListener == null))
            binding.setVariable(5, clickListener);
        // Pushed only on a change between null and non-null.
        if ((shareListener == null) != (that.shareListener == null))
            binding.setVariable(27, shareListener);

    }

    @Override
    public UserPublishVideoPassItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel id(Number... _epoxyIds) {
        super.id(_epoxyIds);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UserPublishVideoPassItemModel video(VideoModel video) {
        // onMutation runs before the assignment, so the base class can reject a change to a model
        // already added to a controller.
        onMutation();
        this.video = video;
        return this;
    }

    public UserPublishVideoPassItemModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserPublishVideoPassItemModel shareListener(View.OnClickListener shareListener) {
        // Same guard as the other setters before replacing the share listener.
        onMutation();
        this.shareListener = shareListener;
        return this;
    }

    /**
     * Sets the per-pixel visibility hook, with the same mutation guard. It is compared only by
     * presence, so swapping it for another non-null listener leaves equals true.
     */
    public UserPublishVideoPassItemModel onVisibilityChangedListener(OnModelVisibilityChangedListener<UserPublishVideoPassItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel show() {
        super.show();
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPublishVideoPassItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used unless layout was called on this instance.
        return R.layout.binding_user_publish_video_pass_item;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The hook runs before the check, so a hook that modifies this model fails the check with
        // the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind completes before the unbound hook runs.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The hook is told about the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The sizes and percentages reach the hook unchanged, then the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public UserPublishVideoPassItemModel reset() {
        // Nulls every hook and field so a reused instance binds nothing left over, then lets the
        // base class reset its own state.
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
}
