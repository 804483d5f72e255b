/*
 * Feeds a RecommentCollectionModel video, a click listener and a share listener into the
 * binding_user_profile_star_collect_item layout through data binding. Callers set values with
 * fluent set... methods, each preceded by onMutation(), and add the model to an EpoxyController
 * through addTo. The bind-time hooks then check that nothing has changed since it was added. A
 * full bind sets all three variables and throws on the first one the layout does not declare. A
 * bind against a previous model of this class re-sets only variables whose null-ness differs.
 * equals and hashCode likewise look only at which fields and lifecycle listeners are null.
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

import cn.callerio.flowervideo.model.RecommentCollectionModel;

public class UserProfileStarCollectItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional lifecycle hooks, invoked only when set. Only their presence counts in equals and
     * hashCode.
     */
    public OnModelBoundListener<UserProfileStarCollectItemModel, DataBindingHolder> onModelBoundListener;
    public OnModelUnboundListener<UserProfileStarCollectItemModel, DataBindingHolder> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<UserProfileStarCollectItemModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<UserProfileStarCollectItemModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Judged by null-ness alone in equals, hashCode and the diff bind, so swapping one non-null
     * video for another changes none of them.
     */
    public RecommentCollectionModel video;
    public View.OnClickListener clickListener;
    public View.OnClickListener shareListener;

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The unbound listener hears of the unbind only after the base class has finished it.
        super.unbind(dataBindingHolder);
        OnModelUnboundListener<UserProfileStarCollectItemModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // The listener is called ahead of the base class, as in onVisibilityChanged below.
        OnModelVisibilityStateChangedListener<UserProfileStarCollectItemModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        OnModelVisibilityChangedListener<UserProfileStarCollectItemModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    // data binding variable ids: 40 = video, 5 = clickListener, 27 = shareListener
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // The first id the layout does not declare makes setVariable return false and throws,
        // leaving later variables unset. For instance, a layout without shareListener gets video
        // and clickListener, then throws at id 27.
        if (!binding.setVariable(40, this.video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(27, this.shareListener)) {
            throw new IllegalStateException("The attribute shareListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no same-class previous model to compare, every variable is set and checked.
        if (!(previousModel instanceof UserProfileStarCollectItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        UserProfileStarCollectItemModel my = (UserProfileStarCollectItemModel) previousModel;
        RecommentCollectionModel recommentCollectionModel = this.video;
        // Re-sets a variable only when exactly one of the two models has it null. A non-null video
        // replaced by another non-null video is skipped. Return values are not checked on this
        // path.
        if ((recommentCollectionModel == null) != (my.video == null)) {
            binding.setVariable(40, this.video);
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (my.clickListener == null)) {
            binding.setVariable(5, this.clickListener);
        }
        View.OnClickListener onClickListener2 = this.shareListener;
        if ((onClickListener2 == null) != (my.shareListener == null)) {
            binding.setVariable(27, this.shareListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileStarCollectItemModel)) {
            return false;
        }
        // The base class state must match before the null-ness checks below run.
        if (!super.equals(o)) {
            return false;
        }
        UserProfileStarCollectItemModel that = (UserProfileStarCollectItemModel) o;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.video == null) != (that.video == null)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (this.shareListener == null) == (that.shareListener == null);
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 folding in int arithmetic, wrapping on overflow, where each field adds 1
        // if non-null. Example: with no lifecycle listeners, video and clickListener set and
        // shareListener null, the result is super.hashCode()*31^7 + 961 + 31 =
        // super.hashCode()*31^7 + 992.
        int result = (((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.video != null ? 1 : 0);
        return (((result * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.shareListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UserProfileStarCollectItemBindingModel_{video=" + this.video + ", clickListener=" + this.clickListener + ", shareListener=" + this.shareListener + "}" + super.toString();
    }

    @Override
    public EpoxyModel reset() {
        resetFields();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        hideSelf();
        return this;
    }

    /**
     * The class-typed variants let a fluent chain continue with setVideo or setShareListener, and
     * the EpoxyModel overrides only forward to them.
     */
    public UserProfileStarCollectItemModel hideSelf() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel show() {
        showSelf();
        return this;
    }

    public UserProfileStarCollectItemModel showSelf() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        setShown(show);
        return this;
    }

    public UserProfileStarCollectItemModel setShown(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        setLongId(id);
        return this;
    }

    public UserProfileStarCollectItemModel setLongId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        setIdPair(id1, id2);
        return this;
    }

    public UserProfileStarCollectItemModel setIdPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        setStringId(id);
        return this;
    }

    public UserProfileStarCollectItemModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        setStringIdWithNumber(key, id);
        return this;
    }

    public UserProfileStarCollectItemModel setStringIdWithNumber(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        setStringIdArray(key, otherKeys);
        return this;
    }

    public UserProfileStarCollectItemModel setStringIdArray(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        setNumberIds(ids);
        return this;
    }

    public UserProfileStarCollectItemModel setNumberIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutRes(layoutRes);
        return this;
    }

    public UserProfileStarCollectItemModel setLayoutRes(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        setSpanSize(spanSizeOverride);
        return this;
    }

    public UserProfileStarCollectItemModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
        super.spanSizeOverride(spanSize);
        return this;
    }

    public UserProfileStarCollectItemModel setVideo(RecommentCollectionModel video) {
        // onMutation runs before the assignment, so if the base class refuses the change for an
        // already added model, video is left unchanged.
        onMutation();
        this.video = video;
        return this;
    }

    public UserProfileStarCollectItemModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public UserProfileStarCollectItemModel setShareListener(View.OnClickListener onClickListener) {
        onMutation();
        this.shareListener = onClickListener;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Detects changes made between addTo and binding by comparing with the state taken when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Takes the validation state after the base addTo has completed.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public UserProfileStarCollectItemModel resetFields() {
        // Clears every listener and value directly, skipping onMutation, and then resets the base
        // class.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.video = null;
        this.clickListener = null;
        this.shareListener = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bound listener runs before the check, so a listener that mutates the model fails it
        // with the message about a change during the bind call.
        OnModelBoundListener<UserProfileStarCollectItemModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    // layout resource id
    @Override
    public int getDefaultLayout() {
        return R.layout.binding_user_profile_star_collect_item;
    }
}
