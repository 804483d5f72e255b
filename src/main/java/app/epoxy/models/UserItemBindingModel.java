/*
 * Describes one Epoxy row of the user center list, bound through Android data binding. It carries
 * a UserCenterModel, a click listener and a boxed Boolean into the layout's variables. A
 * controller sets these through the chainable setters and adds the model with addTo, and the
 * hashCode recorded there lets handlePreBind and handlePostBind detect later changes. A first bind
 * sets all three variables and throws if the layout lacks one, while a rebind over an earlier
 * instance of this class sets only what changed. Unlike the listeners, user and showLine are
 * compared by value in the rebind, in equals and in hashCode.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserCenterModel;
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
 * Data binding model for an entry of the user center list.
 */
public class UserItemBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Bind, unbind and visibility callbacks. They are never sent to the layout, and equals and
     * hashCode count them only by presence.
     */
    public OnModelBoundListener<UserItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
    public OnModelUnboundListener<UserItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<UserItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<UserItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public UserCenterModel user;
    public View.OnClickListener clickListener;
    /**
     * Boxed, so null is a third state next to true and false. A null showLine contributes 0 to
     * hashCode and differs from both true and false in equals.
     */
    public Boolean showLine;

    public UserItemBindingModel() {
        super();
    }

    @Override
    public int getDefaultLayout() {
        // The layout must declare user, clickListener and showLine, or setDataBindingVariables(ViewDataBinding) throws.
        return R.layout.binding_user_item;
    }

    /**
     * Sets every variable on the binding; fails if the layout does not declare one of them.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Each id here must match the one setDataBindingVariables(ViewDataBinding, EpoxyModel) uses for the same field. The first missing variable
        // throws, and the variables before it stay set.
        if (!binding.setVariable(37, user)) {
            // setVariable returns false when the generated binding has no variable with this id,
            // and that is the only failure raised here.
            throw new IllegalStateException("The attribute user was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(28, showLine)) {
            throw new IllegalStateException("The attribute showLine was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null or differently typed previous model gives nothing to diff against, so every
        // variable is set through setDataBindingVariables(ViewDataBinding), which can throw.
        if (!(previousModel instanceof UserItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // previousModel is an earlier instance of this class, and from here the result of
        // setVariable is ignored, so a missing variable cannot throw on this path.
        UserItemBindingModel that = (UserItemBindingModel) previousModel;
        // user is compared with UserCenterModel's own equals, and the check is null-safe on both
        // sides. A set user against a null previous user, or two unequal users, triggers
        // setVariable.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            binding.setVariable(37, user);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            // The listener is set again only when it goes between null and non-null, so a
            // different non-null listener makes no call.
            binding.setVariable(5, clickListener);
        }
        // Example: a previous showLine of TRUE and a current TRUE make no call. A previous null
        // and a current FALSE set FALSE, and a previous TRUE and a current null set null.
        if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
            binding.setVariable(28, showLine);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first and the listener is told afterwards.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener hears the new state before the base class handles it, and
        // onVisibilityChanged uses the same order.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public UserItemBindingModel user(UserCenterModel user) {
        // onMutation comes first so that Epoxy's debug validation can reject edits to a model
        // already added to a controller. All three setters share this order.
        onMutation();
        this.user = user;
        return this;
    }

    public UserItemBindingModel clickListener(View.OnClickListener click_listener) {
        onMutation();
        this.clickListener = click_listener;
        return this;
    }

    public UserItemBindingModel showLine(Boolean show_line) {
        onMutation();
        this.showLine = show_line;
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Returns the base type, while resetSelf clears the fields and returns this class for
        // chaining.
        resetSelf();
        return this;
    }

    /**
     * Clears all listeners and attributes.
     */
    public UserItemBindingModel resetSelf() {
        modelBoundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        user = null;
        clickListener = null;
        showLine = null;
        // The base reset runs after the own fields are cleared, so the instance is blank and
        // reusable.
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        // This override and the other EpoxyModel-typed overrides for hide, id, layout and
        // spanSizeOverride forward to typed methods that call super.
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
        // addWithDebugValidation stores the hashCode at this moment, and both validate calls
        // compare against it. Because user contributes user.hashCode(), a change inside it that
        // alters that hash is caught as well.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Throws if the model changed between addTo and this bind, adding the position to the
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the check, so an edit it makes to the model is reported as a
        // change during the bind call.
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

    public UserItemBindingModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "UserItemBindingModel_{"
                + "user=" + user
                + ", clickListener=" + clickListener
                + ", showLine=" + showLine
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The checks run in this order: identity, type, base fields, then each own field. The
        // method returns false at the first mismatch.
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserItemBindingModel that = (UserItemBindingModel) o;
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
        // user and showLine are compared with equals, matching the value hashes they add in
        // hashCode, while the listeners are compared by presence only.
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if (showLine != null ? !showLine.equals(that.showLine) : that.showLine != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For each field, in equals order, the running value is multiplied by 31 and a term is
        // added. Listeners add 0 or 1, while user and showLine add their own hashCode, or 0 when
        // null. Boolean.TRUE hashes to 1231, so with a base of 0 and only clickListener and a TRUE
        // showLine set, clickListener gives 1 and showLine gives 31 plus 1231, which is 1262.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (showLine != null ? showLine.hashCode() : 0);
        return result;
    }

    /**
     * Typed wrappers over the base show and hide so that calls chain on this class.
     */
    public UserItemBindingModel showSelf() {
        super.show();
        return this;
    }

    public UserItemBindingModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public UserItemBindingModel hideSelf() {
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
     * Typed id and layout setters that call the base class, and the EpoxyModel-typed overrides
     * above forward to them.
     */
    public UserItemBindingModel withId(long id) {
        super.id(id);
        return this;
    }

    public UserItemBindingModel withIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public UserItemBindingModel withIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public UserItemBindingModel withIdTextAndNumber(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public UserItemBindingModel withIdTextArray(CharSequence charSequence, CharSequence... others) {
        super.id(charSequence, others);
        return this;
    }

    public UserItemBindingModel withIdNumbers(Number... id2) {
        super.id(id2);
        return this;
    }

    public UserItemBindingModel withLayout(int layout) {
        super.layout(layout);
        return this;
    }
}
