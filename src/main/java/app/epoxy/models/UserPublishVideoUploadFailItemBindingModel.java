/*
 * Describes one list row for an Epoxy-driven RecyclerView that uses the data binding layout
 * returned by getDefaultLayout, filled with a VideoModel and three click listeners. Setters call
 * onMutation() before storing a value, and the pre-bind and post-bind hooks throw if the model's
 * hash changed after addTo. On bind, setDataBindingVariables pushes all four values, or only those
 * whose null state differs from the previously bound model of this type. equals and hashCode,
 * which count each layout value and each lifecycle listener only by whether it is set, drive
 * Epoxy's diffing. The optional lifecycle listeners are called from the bind, unbind and
 * visibility callbacks.
 */
package app.epoxy.models;

import android.view.View;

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

// @formatter:off
/**
 * A Plain Data object that represents an Epoxy model for a given data object.
 */
public class UserPublishVideoUploadFailItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
    /**
     * These four nullable fields are the layout's data variables. setDataBindingVariables(ViewDataBinding) binds every one of them, and
     * it throws if the layout does not declare one.
     */
    @Nullable
    public VideoModel video;
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public View.OnClickListener shareListener;
    @Nullable
    public View.OnClickListener retryListener;

    /**
     * These lifecycle listeners are not bound to the layout. equals and hashCode count only
     * whether each one is present.
     */
    public OnModelBoundListener<UserPublishVideoUploadFailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<UserPublishVideoUploadFailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<UserPublishVideoUploadFailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<UserPublishVideoUploadFailItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    @Override
    public int getDefaultLayout() {
        // This is the layout resource id. Any layout this model uses must declare every variable
        // that setDataBindingVariables(ViewDataBinding) binds.
        return R.layout.binding_user_publish_video_upload_fail_item;
    }

    // Variable ids are the layout's generated data binding ids.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Each false return means the layout lacks a variable with that id. The exception stops
        // the bind, so any variables after the failing one stay unset.
        if (!binding.setVariable(40, video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(27, shareListener)) {
            throw new IllegalStateException("The attribute shareListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(24, retryListener)) {
            throw new IllegalStateException("The attribute retryListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that changed against the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, cannot be diffed, so the full bind runs with
        // its missing-variable checks.
        if (!(previousModel instanceof UserPublishVideoUploadFailItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        UserPublishVideoUploadFailItemBindingModel that = (UserPublishVideoUploadFailItemBindingModel) previousModel;
        // Every value here is compared only by null or non-null, which is the same test equals
        // uses. For example, a row going from a null video to a set video rebinds it, while two
        // set videos skip the call.
        if ((video == null) != (that.video == null)) {
            binding.setVariable(40, video);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(5, clickListener);
        }
        if ((shareListener == null) != (that.shareListener == null)) {
            binding.setVariable(27, shareListener);
        }
        if ((retryListener == null) != (that.retryListener == null)) {
            binding.setVariable(24, retryListener);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After super.addTo registers the model, this records it so that later mutations can be
        // detected at bind time.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserPublishVideoUploadFailItemBindingModel)) return false;
        // The base class compares its own state first, and any mismatch there returns false before
        // this class's fields are checked.
        if (!super.equals(o)) return false;
        UserPublishVideoUploadFailItemBindingModel that = (UserPublishVideoUploadFailItemBindingModel) o;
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
    public int hashCode() {
        // Example: with a base hash of 0, video and retryListener set, and every other field null,
        // the four listener steps stay 0. video gives 1, clickListener 31, shareListener 961, and
        // retryListener 961*31+1 = 29792.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (video != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (shareListener != null ? 1 : 0);
        result = 31 * result + (retryListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four layout values are printed, followed by the base model's text, and the lifecycle
        // listeners are omitted.
        return "UserPublishVideoUploadFailItemBindingModel_{" +
                "video=" + video +
                ", clickListener=" + clickListener +
                ", shareListener=" + shareListener +
                ", retryListener=" + retryListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener runs after the base unbind, and only when one has been set.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * These overrides only narrow the return type so that chained calls keep this class's setters,
     * and each leaves the state change to the base class.
     */
    @Override
    public UserPublishVideoUploadFailItemBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel reset() {
        // Nulls every field this class adds before the base reset, so a reused model binds nulls.
        // setVariable still succeeds for null values as long as the layout declares the variable.
        boundListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        video = null;
        clickListener = null;
        shareListener = null;
        retryListener = null;
        super.reset();
        return this;
    }

    public UserPublishVideoUploadFailItemBindingModel video(@Nullable VideoModel video) {
        // onMutation comes first, so a change to a model that has already been added can be
        // flagged before its hash changes.
        onMutation();
        this.video = video;
        return this;
    }

    public UserPublishVideoUploadFailItemBindingModel retryListener(@Nullable View.OnClickListener retryListener) {
        // This follows the same mutation check as video(). The retry listener is one of the four
        // values bound to the layout.
        onMutation();
        this.retryListener = retryListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The listener receives the raw visibility state before the base class handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eac, final DataBindingEpoxyModel.DataBindingHolder holder,
            final int position) {
        // This throws if any hashed field changed between addTo and this bind at the given
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
            int position) {
        // The check follows the bound listener, so a change made inside that listener is caught as
        // well.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public UserPublishVideoUploadFailItemBindingModel applySpanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        // This calls the base method directly, so spanSizeOverride can delegate here without
        // recursing.
        super.spanSizeOverride(spanSize);
        return this;
    }

    @Override
    public UserPublishVideoUploadFailItemBindingModel spanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        applySpanSizeOverride(spanSize);
        return this;
    }
}
// @formatter:on
