/*
 * Supplies an Epoxy list row that inflates binding_message_header and fills its data-binding
 * variables from unreadCount and clickListener. A controller adds the model, Epoxy binds it by
 * pushing the two fields into the layout, and the four optional listener fields are called back on
 * bind, unbind and visibility events. The fluent setters call onMutation before they write, and
 * the hashCode recorded when the model is added is checked again before and after each bind.
 * equals, hashCode and the diff-based rebinding all look only at whether each field is null.
 * clearState or reset empties the model so it can be reused.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

import cn.callerio.flowervideo.BR;
import cn.callerio.flowervideo.ui.message.UnReadCount;

public class MessageHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingHolder> {

    /**
     * Optional callbacks for the model's life cycle. Each one is invoked only when it is non-null,
     * and clearState sets all four back to null.
     */
    public OnModelBoundListener<MessageHeaderModel, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<MessageHeaderModel, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<MessageHeaderModel, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<MessageHeaderModel, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Goes to the layout variable BR.unread, not to a variable named after this field.
     */
    public UnReadCount unreadCount;
    public View.OnClickListener clickListener;

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal at once. Otherwise the type and the base-class state, through
        // super.equals, must match before the fields are looked at.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageHeaderModel that = (MessageHeaderModel) o;
        // Only whether each field is null is compared, not its contents. Two headers holding
        // different non-null UnReadCount objects therefore compare equal.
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
        if ((unreadCount == null) != (that.unreadCount == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void setDataBindingVariables(final ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // A previous model of another type, or no previous model at all, fails instanceof, so
        // every variable is written through the full overload.
        if (!(previousModel instanceof MessageHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MessageHeaderModel that = (MessageHeaderModel) previousModel;
        // A variable is written again only when it moved between null and set. An old null count
        // and a new non-null one pushes the new count. Two different non-null counts leave the
        // bound value as it was.
        if ((unreadCount == null) != (that.unreadCount == null)) {
            binding.setVariable(BR.unread, unreadCount);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(BR.clickListener, clickListener);
        }
    }

    @Override
    public void setDataBindingVariables(final ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. That result
        // becomes an exception, so a model and layout that don't match fail on the first full
        // bind.
        if (!binding.setVariable(BR.unread, unreadCount)) {
            throw new IllegalStateException("The attribute unread was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.clickListener, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in one bit per field, set or null. For example, with
        // base hash h and only unreadCount and clickListener set, the result is 31^6·h + 31 + 1,
        // using wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (unreadCount != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * This override and the ones through spanSizeOverride only delegate to the base class and
     * return this, so a chain of calls keeps the MessageHeaderModel type.
     */
    @Override
    public MessageHeaderModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MessageHeaderModel show() {
        super.show();
        return this;
    }

    @Override
    public MessageHeaderModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MessageHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MessageHeaderModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MessageHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MessageHeaderModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MessageHeaderModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MessageHeaderModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The unbind listener runs after the base class has done its unbind work on the holder.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DataBindingHolder holder,
                              final int position) {
        // Compares the current state with what addWithDebugValidation recorded. Because the hash
        // only covers nullness, replacing one non-null value with another passes this check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public MessageHeaderModel clickListener(final View.OnClickListener clickListener) {
        // onMutation must run before the field changes, so that a change made after the model was
        // added is caught before it takes effect.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(final DataBindingHolder holder,
                               final int position) {
        // The bound listener runs before the post-bind check, so a listener that sets a field to
        // or from null makes that check fail.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MessageHeaderModel layout(
            @LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public MessageHeaderModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used only when no layout has been given through layout(int).
        return R.layout.binding_message_header;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                    DataBindingHolder holder) {
        // The user listener gets the visibility figures before the base class handles them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public MessageHeaderModel clearState() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.unreadCount = null;
        this.clickListener = null;
        // The subclass fields are cleared first, then super.reset() clears the base-class state.
        super.reset();
        return this;
    }

    @Override
    public MessageHeaderModel reset() {
        // Delegates so that reset returns the subtype and clears the same fields as clearState.
        return clearState();
    }

    public MessageHeaderModel unreadCount(final UnReadCount unreadCount) {
        onMutation();
        // Like clickListener(...), this records the mutation before storing the new count.
        this.unreadCount = unreadCount;
        return this;
    }

    @Override
    public String toString() {
        // The label "MessageHeaderBindingModel_" is followed by the two fields and then the
        // base-class description.
        return "MessageHeaderBindingModel_{" +
                "unread=" + unreadCount +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }
}
