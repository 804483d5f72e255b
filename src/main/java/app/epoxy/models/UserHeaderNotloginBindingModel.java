/*
 * Describes the Epoxy header row for a signed-out user, bound through Android data binding. It
 * carries a UserInfo and three click listeners into the layout's variables. A controller
 * configures the model and adds it through addTo, which records the hashCode that handlePreBind
 * and handlePostBind later compare to spot changes made after adding. A first bind sets all four
 * variables and throws when the layout lacks one, while a rebind over an earlier instance of this
 * class sets only what changed. Only clickListener has a chainable setter here, and the other
 * three bound fields are plain public fields, so writing them does not pass through onMutation.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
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
 * Data binding model for the header shown when the user is not logged in.
 */
public class UserHeaderNotloginBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Callbacks for bind, unbind and visibility events. They never reach the layout, and in equals
     * and hashCode they count only by being set or not.
     */
    public OnModelBoundListener<UserHeaderNotloginBindingModel, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;
    public OnModelUnboundListener<UserHeaderNotloginBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<UserHeaderNotloginBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<UserHeaderNotloginBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public UserInfo userInfo;
    public View.OnClickListener clickListener;
    public View.OnClickListener copyListener;
    /**
     * The three listeners are bound as layout variables alongside userInfo, and a full bind passes
     * a listener to setVariable even when it is null.
     */
    public View.OnClickListener authListener;

    public UserHeaderNotloginBindingModel() {
        super();
    }

    @Override
    public int getDefaultLayout() {
        // The layout must declare userInfo, clickListener, copyListener and authListener, or setDataBindingVariables(ViewDataBinding)
        // throws.
        return R.layout.binding_user_header_notlogin;
    }

    /**
     * Sets every variable on the binding; fails if the layout does not declare one of them.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // Each id here must match the one setDataBindingVariables(ViewDataBinding, EpoxyModel) uses for the same field. The first missing variable
        // throws, and the variables before it stay set.
        if (!binding.setVariable(38, userInfo)) {
            // setVariable returns false when the generated binding has no variable with this id,
            // and that is the only failure this method raises itself.
            throw new IllegalStateException("The attribute userInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(6, copyListener)) {
            throw new IllegalStateException("The attribute copyListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(1, authListener)) {
            throw new IllegalStateException("The attribute authListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Sets only the variables that differ from the previously bound model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null or differently typed previous model gives nothing to diff against, so every
        // variable is set through setDataBindingVariables(ViewDataBinding), which can throw.
        if (!(previousModel instanceof UserHeaderNotloginBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // previousModel is now an earlier instance of this class. Fields are compared one by one
        // and the result of setVariable is ignored, so a missing variable does not throw on this
        // path.
        UserHeaderNotloginBindingModel that = (UserHeaderNotloginBindingModel) previousModel;
        if ((userInfo == null) != (that.userInfo == null)) {
            binding.setVariable(38, userInfo);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            // clickListener, copyListener and authListener each count as changed only when they
            // switch between null and non-null, so replacing one set listener with another makes
            // no setVariable call.
            binding.setVariable(5, clickListener);
        }
        if ((copyListener == null) != (that.copyListener == null)) {
            binding.setVariable(6, copyListener);
        }
        if ((authListener == null) != (that.authListener == null)) {
            binding.setVariable(1, authListener);
        }
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs before the optional listener is told.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
        // The listener is called first, then the base class, and onVisibilityChanged keeps the
        // same order.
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

    public UserHeaderNotloginBindingModel clickListener(View.OnClickListener click_listener) {
        // onMutation comes before the write so that Epoxy's debug validation can refuse a change
        // to a model already added to a controller.
        onMutation();
        this.clickListener = click_listener;
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Satisfies the base signature, while resetSelf does the clearing and returns this class
        // for chaining.
        resetSelf();
        return this;
    }

    /**
     * Clears all listeners and attributes.
     */
    public UserHeaderNotloginBindingModel resetSelf() {
        modelBoundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        userInfo = null;
        clickListener = null;
        copyListener = null;
        authListener = null;
        // The own fields are nulled before the base reset clears inherited state, so the instance
        // can be reused.
        super.reset();
        return this;
    }

    @Override
    public EpoxyModel show() {
        // Like hide, id, layout and spanSizeOverride below, this EpoxyModel-typed override
        // forwards to a typed method that calls super.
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
        super.addTo(controller);
        // Stores the model's hashCode at add time. The validate calls in handlePreBind and
        // handlePostBind compare against it, so they catch only changes that alter hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Throws if the model changed after addTo and before this bind, adding the position to the
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The listener runs before the check, so any edit it makes to the model is reported as a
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

    public UserHeaderNotloginBindingModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        // Prints the four bound attributes, then appends the base class's own text.
        return "UserHeaderNotloginBindingModel_{"
                + "userInfo=" + userInfo
                + ", clickListener=" + clickListener
                + ", copyListener=" + copyListener
                + ", authListener=" + authListener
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
        if (!(o instanceof UserHeaderNotloginBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserHeaderNotloginBindingModel that = (UserHeaderNotloginBindingModel) o;
        // Listeners are compared only by whether they are set, which is the same presence rule as
        // their 0-or-1 terms in hashCode, so equal models hash the same.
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
        if ((userInfo == null) != (that.userInfo == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((copyListener == null) != (that.copyListener == null)) {
            return false;
        }
        return (authListener == null) == (that.authListener == null);
    }

    @Override
    public int hashCode() {
        // Starts from the base hash. For each field, in equals order, it multiplies by 31 and adds
        // 1 if the field is set, otherwise 0, and int overflow wraps. With a base hash of 0 and
        // only userInfo set, userInfo adds 1 and each of the three listeners after it multiplies
        // by 31, giving 31 cubed, which is 29791.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (userInfo != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (copyListener != null ? 1 : 0);
        result = 31 * result + (authListener != null ? 1 : 0);
        return result;
    }

    /**
     * Typed wrappers over the base show and hide so that calls can chain on this class.
     */
    public UserHeaderNotloginBindingModel showSelf() {
        super.show();
        return this;
    }

    public UserHeaderNotloginBindingModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public UserHeaderNotloginBindingModel hideSelf() {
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
     * withId, the other withId variants and withLayout call the base class directly, and the
     * EpoxyModel-typed id and layout overrides forward to them.
     */
    public UserHeaderNotloginBindingModel withId(long id) {
        super.id(id);
        return this;
    }

    public UserHeaderNotloginBindingModel withIdRange(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public UserHeaderNotloginBindingModel withIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public UserHeaderNotloginBindingModel withIdTextAndNumber(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    /**
     * others is a varargs array, and the id(CharSequence, CharSequence[]) override above passes
     * its array straight through.
     */
    public UserHeaderNotloginBindingModel withIdTextArray(CharSequence charSequence,
                                                          CharSequence... others) {
        super.id(charSequence, others);
        return this;
    }

    public UserHeaderNotloginBindingModel withIdNumbers(Number... id2) {
        super.id(id2);
        return this;
    }

    public UserHeaderNotloginBindingModel withLayout(int layout) {
        super.layout(layout);
        return this;
    }
}
