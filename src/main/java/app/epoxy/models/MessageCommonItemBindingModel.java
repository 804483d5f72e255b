/*
 * Describes one message-list row for an Epoxy controller. The row is drawn from a data-binding
 * layout whose variables are a MessageCommonModel and two click listeners. Callers chain the
 * fluent setters, each of which calls onMutation before writing its field, and then add the model
 * to an EpoxyController; addTo also turns on debug validation. At bind time the base class pushes
 * the fields into the binding through one of the two setDataBindingVariables overloads.
 * handlePreBind and handlePostBind check that the model was not changed after it was added. equals
 * and hashCode look only at whether each field is null, and Epoxy compares models with them when
 * diffing.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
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
 * The four listener fields are plain public fields with no setter here except the
 * visibility-changed one, so code that assigns them directly bypasses onMutation.
 */
public class MessageCommonItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Invoked from handlePostBind after every bind, with the bound position; null means no
     * callback.
     */
    public OnModelBoundListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    /**
     * Invoked from unbind after the base class has released the holder.
     */
    public OnModelUnboundListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    /**
     * Invoked from onVisibilityStateChanged before the base-class handling runs.
     */
    public OnModelVisibilityStateChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

    /**
     * Invoked from onVisibilityChanged with the visible-area values, before the base-class
     * handling runs.
     */
    public OnModelVisibilityChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    /**
     * Layout variable for taps on the row; assign it through setClickListener so the change is
     * tracked.
     */
    public View.OnClickListener clickListener;

    /**
     * The row's data. Only its presence counts in equals and hashCode, so two models holding
     * different non-null values compare equal.
     */
    public MessageCommonModel fans;

    /**
     * Layout variable for taps on the user-info area; only its presence counts in equality.
     */
    public View.OnClickListener userInfoListener;

    @Override
    public int getDefaultLayout() {
        // Used unless layout(int) has set another resource.
        return R.layout.binding_message_commont_item;
    }

    public MessageCommonItemBindingModel setShown(boolean z) {
        // Calls the base show(boolean) directly, because this class's show(boolean) routes back
        // here and would loop.
        super.show(z);
        return this;
    }

    public MessageCommonItemBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public MessageCommonItemBindingModel setUserInfoListener(View.OnClickListener onClickListener) {
        // onMutation runs before the write so the base class can detect a change made after the
        // model was added to a controller.
        onMutation();
        this.userInfoListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller first.
        super.addTo(controller);
        // Records the model's state so that validateStateHasNotChangedSinceAdded in handlePreBind
        // and handlePostBind has something to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageCommonItemBindingModel)) {
            return false;
        }
        // The base class compares its own state, such as id and layout, before any field of this
        // class is checked.
        if (!super.equals(obj)) {
            return false;
        }
        MessageCommonItemBindingModel messageCommonItemBindingModel = (MessageCommonItemBindingModel) obj;
        // Listeners compare by presence only, so replacing one non-null listener with another
        // leaves the models equal and does not count as a change.
        if ((this.onModelBoundListener == null) != (messageCommonItemBindingModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (messageCommonItemBindingModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (messageCommonItemBindingModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (messageCommonItemBindingModel.onVisibilityChangedListener == null)) {
            return false;
        }
        // fans is also compared only by null versus non-null, not by its contents.
        if ((this.fans == null) != (messageCommonItemBindingModel.fans == null)) {
            return false;
        }
        if ((this.clickListener == null) != (messageCommonItemBindingModel.clickListener == null)) {
            return false;
        }
        // Last presence check; its result is the overall answer once every earlier check has
        // passed.
        return (this.userInfoListener == null) == (messageCommonItemBindingModel.userInfoListener == null);
    }

    // Sets every layout variable, failing if the layout lacks one of them.
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The ids 8, 5 and 39 are paired with fans, clickListener and userInfoListener. They must
        // be the same in setDataBindingVariables(ViewDataBinding, EpoxyModel). A false return from setVariable means the layout lacks that variable,
        // and this throws.
        if (!viewDataBinding.setVariable(8, this.fans)) {
            throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(39, this.userInfoListener)) {
            throw new IllegalStateException("The attribute userInfoListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables whose presence differs from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // With no previous model of this type to diff against, all variables are bound through setDataBindingVariables(ViewDataBinding),
        // including its missing-variable checks.
        boolean z = previousModel instanceof MessageCommonItemBindingModel;
        if (!z) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        MessageCommonItemBindingModel messageCommonItemBindingModel = (MessageCommonItemBindingModel) previousModel;
        MessageCommonModel messageCommonModel = this.fans;
        // A variable is rebound only when it flips between null and non-null. For example, if the
        // previous fans was null and this one is set, id 8 is rebound, but two non-null values
        // skip the call. A false return from setVariable is ignored here.
        if ((messageCommonModel == null) != (messageCommonItemBindingModel.fans == null)) {
            viewDataBinding.setVariable(8, messageCommonModel);
        }
        // Same presence-only rule for the row click listener under id 5.
        if ((this.clickListener == null) != (messageCommonItemBindingModel.clickListener == null)) {
            viewDataBinding.setVariable(5, this.clickListener);
        }
        // Same presence-only rule for the user-info listener under id 39.
        if ((this.userInfoListener == null) != (messageCommonItemBindingModel.userInfoListener == null)) {
            viewDataBinding.setVariable(39, this.userInfoListener);
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. It starts from super.hashCode() and, for
        // each field in the order equals checks them, multiplies by 31 and adds 1 if the field is
        // set, or 0 if not. With base hash h and only fans set, that gives
        // ((((((h*31)*31)*31)*31)*31+1)*31)*31 in wrapping int arithmetic.
        int hashCode = ((((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.onModelUnboundListener != null ? 1 : 0)) * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31 + (this.fans != null ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31 + (this.userInfoListener != null ? 1 : 0);
        return hashCode;
    }

    @Override
    public EpoxyModel hide() {
        // Routes through hideModel, which calls super.hide(), so the override does not call
        // itself.
        hideModel();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        setId(j);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs before the listener, so the listener sees an already-unbound
        // holder.
        super.unbind(holder);
        OnModelUnboundListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public MessageCommonItemBindingModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public MessageCommonItemBindingModel setFans(MessageCommonModel messageCommonModel) {
        onMutation();
        this.fans = messageCommonModel;
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        setLayout(i);
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // The bound listener runs before the check, so a listener that mutates the model trips the
        // "changed during the bind call" validation.
        OnModelBoundListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Catches any field change made between addTo and the bind, reported with the bind
        // position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public MessageCommonItemBindingModel hideModel() {
        // Calls the base hide directly; hide() in this class delegates here.
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        setIdPair(j, j2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Clears this class's fields through resetFields, which then resets the base state.
        resetFields();
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        setIdTextWithNumber(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel show() {
        // showModel calls super.show(), so this override does not recurse.
        showModel();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Delegates to setSpanSizeOverride, which stores the callback in the base class.
        setSpanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        // Each id overload forwards to a matching set method that calls the same base id overload,
        // keeping the return type as this class for chaining.
        setIdTexts(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        setShown(z);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        setIdNumbers(numberArr);
        return this;
    }

    public MessageCommonItemBindingModel setIdText(CharSequence charSequence) {
        // No onMutation call here; the id is handled entirely by the base class.
        super.id(charSequence);
        return this;
    }

    public MessageCommonItemBindingModel setIdTextWithNumber(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public MessageCommonItemBindingModel setIdTexts(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public MessageCommonItemBindingModel setIdPair(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public MessageCommonItemBindingModel setIdNumbers(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public MessageCommonItemBindingModel setLayout(int i) {
        // Overrides the default layout from getDefaultLayout; the layout must still declare every
        // variable set in setDataBindingVariables or binding throws.
        super.layout(i);
        return this;
    }

    public MessageCommonItemBindingModel setId(long j) {
        super.id(j);
        return this;
    }

    public MessageCommonItemBindingModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // The change is tracked through onMutation like the other field setters.
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            // The listener receives the model and holder first, then the four visibility values in
            // the order they arrived.
            visibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        // Base handling runs after the listener.
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            // The listener sees the new state before the base class handles it.
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    public MessageCommonItemBindingModel resetFields() {
        // All seven fields of this class are nulled before super.reset(), leaving the model as if
        // freshly built.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.fans = null;
        this.clickListener = null;
        this.userInfoListener = null;
        super.reset();
        return this;
    }

    public MessageCommonItemBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        // Lists only the three binding fields; the listener fields are left out, and the base
        // description follows the closing brace.
        StringBuilder builder = new StringBuilder("MessageCommontItemBindingModel_{fans=");
        builder.append(this.fans);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", userInfoListener=");
        builder.append(this.userInfoListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    /**
     * Same as setIdText, for callers that use the shorter name.
     */
    public MessageCommonItemBindingModel idText(CharSequence charSequence) {
        return setIdText(charSequence);
    }

    /**
     * The next three methods are aliases of the set methods, so they also call onMutation.
     */
    public MessageCommonItemBindingModel userInfoListener(View.OnClickListener onClickListener) {
        return setUserInfoListener(onClickListener);
    }

    public MessageCommonItemBindingModel clickListener(View.OnClickListener onClickListener) {
        return setClickListener(onClickListener);
    }

    public MessageCommonItemBindingModel fans(MessageCommonModel messageCommonModel) {
        return setFans(messageCommonModel);
    }

    public MessageCommonItemBindingModel visibilityStateChangedListener(OnModelVisibilityChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return setVisibilityChangedListener(listener);
    }
}
