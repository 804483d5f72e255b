/*
 * Describes one Epoxy list row that uses Android data binding. The model holds a
 * MessageCommonModel and two click listeners, and writes them into the layout's binding variables
 * when a view holder is bound. A controller configures the model through the chainable setters and
 * then adds it with addTo, which records its state so that handlePreBind and handlePostBind can
 * reject later changes. A first bind sets every variable and throws if the layout lacks one. A
 * rebind over an earlier instance of this class sets only what changed, and reset clears every
 * field.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Data binding model for a message list item of the current user.
 */
public class MessageCommonItemMyModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional callbacks for bind, unbind and the two visibility events. None of them is sent to
     * the layout, and each counts in equals and hashCode only by whether it is set.
     */
    public OnModelBoundListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
    public OnModelUnboundListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public MessageCommonModel fans;
    /**
     * Both listeners go into the layout as binding variables, and a full bind passes them to
     * setVariable even when they are null.
     */
    public View.OnClickListener clickListener;
    public View.OnClickListener userInfoListener;

    public MessageCommonItemMyModel() {
        super();
    }

    @Override
    public int getDefaultLayout() {
        // The layout must declare fans, clickListener and userInfoListener, or setDataBindingVariables(ViewDataBinding) throws.
        return R.layout.binding_message_commont_item_my;
    }

    /**
     * Sets every variable on the binding; fails if the layout does not declare one of them.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Each id here must match the one setDataBindingVariables(ViewDataBinding, EpoxyModel) uses for the same field. The first missing variable
        // throws, and the variables before it stay set.
        if (!binding.setVariable(8, fans)) {
            // setVariable returns false when the generated binding has no variable with this id.
            // That is the only failure this method raises itself, and the message names the
            // missing attribute.
            throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(39, userInfoListener)) {
            throw new IllegalStateException("The attribute userInfoListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null or differently typed previous model gives nothing to diff against, so every
        // variable is set through setDataBindingVariables(ViewDataBinding), which can throw.
        if (!(previousModel instanceof MessageCommonItemMyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // From here previousModel is an earlier instance of this class. Each field is compared
        // with its counterpart and the result of setVariable is ignored, so on this path a missing
        // layout variable does not throw.
        MessageCommonItemMyModel that = (MessageCommonItemMyModel) previousModel;
        if ((fans == null) != (that.fans == null)) {
            binding.setVariable(8, fans);
        }
        // A listener counts as changed only when it goes from unset to set or back, so swapping
        // one non-null listener for another makes no setVariable call.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(5, clickListener);
        }
        if ((userInfoListener == null) != (that.userInfoListener == null)) {
            binding.setVariable(39, userInfoListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first and the optional listener is told afterwards.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener hears the new state before the base class handles it, and
        // onVisibilityChanged keeps the same order of listener first, then super.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener to be called when this model is visible to the user. The visibility % and
     * visible area on the screen will be reported.<br><br>
     * <p>
     * <b>Note:</b> Only one visibility changed listener can be set.
     */
    public MessageCommonItemMyModel onVisibilityChanged(OnModelVisibilityChangedListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation comes before the write so that Epoxy's debug validation can refuse a change
        // to a model already added to a controller. Every setter below follows the same order.
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MessageCommonItemMyModel fans(MessageCommonModel fans) {
        onMutation();
        this.fans = fans;
        return this;
    }

    public MessageCommonItemMyModel clickListener(View.OnClickListener click_listener) {
        onMutation();
        this.clickListener = click_listener;
        return this;
    }

    public MessageCommonItemMyModel userInfoListener(View.OnClickListener user_info_listener) {
        onMutation();
        this.userInfoListener = user_info_listener;
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Returns the EpoxyModel type the base declares, while resetSelf does the work and returns
        // this class for chaining.
        resetSelf();
        return this;
    }

    /**
     * Clears all listeners and attributes.
     */
    public MessageCommonItemMyModel resetSelf() {
        modelBoundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        fans = null;
        clickListener = null;
        userInfoListener = null;
        // The own fields are cleared first, then the base reset clears the state this class
        // inherits, which leaves the instance ready for reuse.
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        // The EpoxyModel-typed overrides for show, hide, id, layout and span size each forward to
        // a typed method that calls super, so both call styles reach the same base state.
        showSelf();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        showWithFlag(show);
        return this;
    }

    @Override
    public EpoxyModel hide() {
        hideSelf();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo hands the model to the controller, then addWithDebugValidation stores the
        // model's hashCode. The checks in handlePreBind and handlePostBind compare against that
        // stored value, so they catch only changes that alter hashCode.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Runs before the view is bound and throws if the model changed between addTo and this
        // bind, adding the position to the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the check, so a listener that edits the model during the
        // bind is reported with the during-bind message.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        withSpanSizeOverride(spanSizeOverride);
        return this;
    }

    public MessageCommonItemMyModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "MessageCommontItemMyBindingModel_{"
                + "fans=" + fans
                + ", clickListener=" + clickListener
                + ", userInfoListener=" + userInfoListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The checks run in this order: identity, type, base fields, then the own fields in
        // declaration order. The method returns false at the first mismatch.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageCommonItemMyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageCommonItemMyModel that = (MessageCommonItemMyModel) o;
        // Listeners are compared only by whether they are set, which matches their 0-or-1 terms in
        // hashCode, so equal models hash alike.
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((fans == null) != (that.fans == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (userInfoListener == null) == (that.userInfoListener == null);
    }

    @Override
    public int hashCode() {
        // For each field, in the same order as equals, the running value is multiplied by 31 and a
        // 0-or-1 term is added, and int overflow simply wraps. With a base hash of 0 and only fans
        // and userInfoListener set, the terms are 0,0,0,0,1,0,1: fans gives 1, clickListener makes
        // it 31, and userInfoListener gives 31 times 31 plus 1, which is 962.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (fans != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (userInfoListener != null ? 1 : 0);
        return result;
    }

    public MessageCommonItemMyModel showSelf() {
        super.show();
        return this;
    }

    public MessageCommonItemMyModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public MessageCommonItemMyModel hideSelf() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        withIdRange(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        withIdText(charSequence);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long id) {
        withIdTextAndNumber(charSequence, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] others) {
        withIdTextArray(charSequence, others);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] numbers) {
        withIdNumbers(numbers);
        return this;
    }

    @Override
    public EpoxyModel layout(int layout) {
        withLayout(layout);
        return this;
    }

    /**
     * The withId and withLayout methods call the base id or layout directly, and the
     * EpoxyModel-typed id and layout overrides above route through them.
     */
    public MessageCommonItemMyModel withId(long id) {
        super.id(id);
        return this;
    }

    public MessageCommonItemMyModel withIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public MessageCommonItemMyModel withIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public MessageCommonItemMyModel withIdTextAndNumber(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public MessageCommonItemMyModel withIdTextArray(CharSequence charSequence, CharSequence... others) {
        super.id(charSequence, others);
        return this;
    }

    public MessageCommonItemMyModel withIdNumbers(Number... id2) {
        super.id(id2);
        return this;
    }

    public MessageCommonItemMyModel withLayout(int layout) {
        super.layout(layout);
        return this;
    }

    public MessageCommonItemMyModel idText(CharSequence key) {
        return withIdText(key);
    }

    /**
     * Goes through onVisibilityChanged, so it calls onMutation and replaces
     * visibilityChangedListener, while visibilityStateListener is left as it was.
     */
    public MessageCommonItemMyModel visibilityStateChangedListener(OnModelVisibilityChangedListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        return onVisibilityChanged(listener);
    }
}
