/*
 * Represents one list item for Epoxy carrying a time string, a UserInfo and two click handlers,
 * one for the item and one for following, all handed to the data-binding layout named by
 * getDefaultLayout. Callers set these through chained setters, each of which calls onMutation
 * before writing, pick an id and layout, and add the model to an EpoxyController with addTo.
 * During a bind, handlePreBind checks the model's state, a setDataBindingVariables overload pushes
 * the four fields into the binding, and handlePostBind calls the bound listener and checks again.
 * time is the only field compared by value; the others count only by whether they are null, and
 * this shapes both equality and partial rebinding.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.model.UserInfo;

/**
 * Data binding model that binds time, user info and the click and follow listeners to its layout.
 */
public class UserProfileTrendFollowItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {

    /**
     * Optional callback run from handlePostBind with the holder and adapter position; its nullness
     * alone counts in equals and hashCode.
     */
    public OnModelBoundListener<UserProfileTrendFollowItemBindingModel, DataBindingHolder> modelBoundListener;

    /**
     * Optional callback run from unbind after the superclass has finished.
     */
    public OnModelUnboundListener<UserProfileTrendFollowItemBindingModel, DataBindingHolder> modelUnboundListener;

    /**
     * Optional callback told of visibility-state changes before the superclass.
     */
    public OnModelVisibilityStateChangedListener<UserProfileTrendFollowItemBindingModel, DataBindingHolder> visibilityStateListener;

    /**
     * Optional callback given visible percentages and pixel sizes before the superclass.
     */
    public OnModelVisibilityChangedListener<UserProfileTrendFollowItemBindingModel, DataBindingHolder> visibilityListener;

    /**
     * Text sent to the layout under binding id 34; it is the one field compared by value with
     * String.equals and hashed with String.hashCode.
     */
    public String time;

    /**
     * User data sent under binding id 38; compared by nullness alone, so a different non-null
     * UserInfo does not make two models unequal.
     */
    public UserInfo userInfo;

    /**
     * Item click handler sent under binding id 5, compared by nullness.
     */
    public View.OnClickListener clickListener;

    /**
     * Follow click handler sent under binding id 10, compared by nullness.
     */
    public View.OnClickListener followListener;


    /**
     * The show(boolean) override delegates here, so this must call super.show, not show, to avoid
     * the two calling each other forever.
     */
    public UserProfileTrendFollowItemBindingModel showAnimated(boolean animated) {
        super.show(animated);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applySpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel setTime(String time) {
        // onMutation comes before the assignment so the Epoxy base class can check the model may
        // still be changed.
        onMutation();
        this.time = time;
        return this;
    }

    public UserProfileTrendFollowItemBindingModel setUserInfo(UserInfo userInfo) {
        // Same pattern as setTime: check first, then store, then return this for chaining.
        onMutation();
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding comes first; addWithDebugValidation then records the state that the bind hooks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After superclass equality, listeners and userInfo compare by nullness only while time
     * compares by value: models with time "x" and "y" are unequal, but two with different non-null
     * UserInfo objects and equal times are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof UserProfileTrendFollowItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileTrendFollowItemBindingModel that = (UserProfileTrendFollowItemBindingModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // A null time equals only a null time; a non-null time must be equal by String.equals.
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if ((userInfo == null) != (that.userInfo == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (followListener == null) == (that.followListener == null);
    }

    /**
     * Full bind of all four variables; setVariable returns false when the layout has no variable
     * for that id, which becomes an IllegalStateException, so layout and model must declare the
     * same set.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(34, time)) {
            throw new IllegalStateException("The attribute time was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(38, userInfo)) {
            throw new IllegalStateException("The attribute userInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(10, followListener)) {
            throw new IllegalStateException("The attribute followListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind over an earlier model; any other previous model class gets the full bind.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof UserProfileTrendFollowItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserProfileTrendFollowItemBindingModel that = (UserProfileTrendFollowItemBindingModel) previousModel;
        // time is reset when its value differs: previous "x" and new "y" gives a call, previous
        // "x" and new "x" gives none, previous "x" and new null sets null.
        if (time != null ? !time.equals(that.time) : that.time != null) {
            dataBinding.setVariable(34, time);
        }
        // The other three variables are set again only when their nullness differs from the
        // previous model's, so swapping one non-null UserInfo or listener for another makes no
        // call.
        if ((userInfo == null) != (that.userInfo == null)) {
            dataBinding.setVariable(38, userInfo);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
        if ((followListener == null) != (that.followListener == null)) {
            dataBinding.setVariable(10, followListener);
        }
    }

    /**
     * Mirrors equals: time adds its String hash and each other field adds 1 or 0, each step
     * multiplying by 31 with int overflow wrapping. Starting from super hash h, with every
     * listener null, time null and userInfo, clickListener and followListener set, the result is
     * 31^8·h + 961 + 31 + 1 = 31^8·h + 993.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (userInfo != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (followListener != null ? 1 : 0);
        return result;
    }

    /**
     * The EpoxyModel overrides below route to chained methods that call super and return this
     * concrete class, keeping the specific setters reachable in a chain.
     */
    @Override
    public EpoxyModel<DataBindingHolder> hide() {
        hideModel();
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(long id) {
        applyId(id);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // Listener runs only after the superclass has unbound the holder.
        super.unbind(holder);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }
    }

    public UserProfileTrendFollowItemBindingModel setClickListener(View.OnClickListener clickListener) {
        // Check before the write, as with the other setters.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserProfileTrendFollowItemBindingModel setFollowListener(View.OnClickListener followListener) {
        // Same check-then-store pattern as setClickListener.
        onMutation();
        this.followListener = followListener;
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> layout(int modelLayout) {
        applyLayout(modelLayout);
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The bound listener runs before the check, so a listener that alters hashCode-relevant
        // state is reported with this message.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Before binding, confirms the state still matches what was recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public UserProfileTrendFollowItemBindingModel hideModel() {
        super.hide();
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyId(long id) {
        super.id(id);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyIdPair(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyIdSequence(CharSequence stableId) {
        super.id(stableId);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> reset() {
        // reset goes through clearAll so this class's fields are cleared too.
        clearAll();
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyIdSequenceLong(CharSequence stableId, long hashOffset) {
        super.id(stableId, hashOffset);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> show() {
        showModel();
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        applySpanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyIdSequences(CharSequence stableId, CharSequence... others) {
        super.id(stableId, others);
        return this;
    }

    @Override
    public String toString() {
        // Prints the four data fields, then the superclass text.
        return "UserProfileTrendFollowItemBindingModel_{" +
                "time=" + time +
                ", userInfo=" + userInfo +
                ", clickListener=" + clickListener +
                ", followListener=" + followListener +
                "}" + super.toString();
    }

    public UserProfileTrendFollowItemBindingModel applyIdNumbers(Number... idPart) {
        super.id(idPart);
        return this;
    }

    public UserProfileTrendFollowItemBindingModel applyLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener sees the values before the superclass handles them.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears all eight fields, then the superclass state, so a reset model starts with null time
     * and handlers.
     */
    public UserProfileTrendFollowItemBindingModel clearAll() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        time = null;
        userInfo = null;
        clickListener = null;
        followListener = null;
        super.reset();
        return this;
    }

    public UserProfileTrendFollowItemBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(long idPart1, long idPart2) {
        applyIdPair(idPart1, idPart2);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> show(boolean animated) {
        showAnimated(animated);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(CharSequence stableId) {
        applyIdSequence(stableId);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(CharSequence stableId, long hashOffset) {
        // Delegates through applyIdSequenceLong, which passes the string and offset on to
        // super.id.
        applyIdSequenceLong(stableId, hashOffset);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(CharSequence stableId, CharSequence... others) {
        applyIdSequences(stableId, others);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> id(Number... idPart) {
        applyIdNumbers(idPart);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Default layout when layout() was never called; it must declare the four variables bound
        // above.
        return R.layout.binding_user_profile_trend_follow_item;
    }

    /**
     * Alias for setTime, keeping its onMutation check.
     */
    public UserProfileTrendFollowItemBindingModel time(String time) {
        return setTime(time);
    }

    /**
     * Alias for setUserInfo.
     */
    public UserProfileTrendFollowItemBindingModel userInfo(UserInfo userInfo) {
        return setUserInfo(userInfo);
    }

    /**
     * Alias for setClickListener.
     */
    public UserProfileTrendFollowItemBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    /**
     * Alias for setFollowListener.
     */
    public UserProfileTrendFollowItemBindingModel followListener(View.OnClickListener followListener) {
        return setFollowListener(followListener);
    }
}
