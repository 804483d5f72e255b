/*
 * Describes a single list row for an Epoxy-driven RecyclerView that uses the data binding layout
 * returned by getDefaultLayout, filled with a text string and a click listener. The setters call
 * onMutation() before storing a value, and the pre-bind and post-bind hooks throw if the model's
 * hash changed after it was added to a controller. setDataBindingVariables pushes both values into
 * the binding, or only the changed ones when the previously bound model is of this type. equals
 * and hashCode let Epoxy's diff decide whether the row must be rebound, and the optional lifecycle
 * listeners are called from bind, unbind and visibility callbacks.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

// @formatter:off
/**
 * A Plain Data object that represents an Epoxy model for a given data object.
 */
public class SubjectFollowOneBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
    /**
     * This text value is bound to the layout. Unlike the click listener, it is compared by
     * content, so changing the text makes the model unequal and triggers a rebind.
     */
    @Nullable
    public String textRes;
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * These lifecycle listeners are never bound to the view. equals and hashCode count only
     * whether each one is set.
     */
    public OnModelBoundListener<SubjectFollowOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<SubjectFollowOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<SubjectFollowOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<SubjectFollowOneBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    @Override
    public int getDefaultLayout() {
        // This is the layout resource id. Any layout this model uses must declare both variables
        // that setDataBindingVariables(ViewDataBinding) binds.
        return R.layout.binding_subject_follow_one;
    }

    // Variable ids are the layout's generated data binding ids.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no variable with this id, so the bind fails with an
        // exception, and the click listener is never set.
        if (!binding.setVariable(33, textRes)) {
            throw new IllegalStateException("The attribute textRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that changed against the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so both
        // variables are bound in full.
        if (!(previousModel instanceof SubjectFollowOneBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SubjectFollowOneBindingModel that = (SubjectFollowOneBindingModel) previousModel;
        // A null-safe content check: text changing from "a" to "b", or from null to "a", rebinds,
        // while equal strings or two nulls skip the call.
        if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
            binding.setVariable(33, textRes);
        }
        // The listener is rebound only when it goes from unset to set or the reverse, the same
        // test equals uses.
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(5, clickListener);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model after it is registered, so that handlePreBind and handlePostBind can
        // detect mutations made after this call.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectFollowOneBindingModel)) return false;
        // The base class compares its own state first, and any difference there ends the check
        // before this class's fields are compared.
        if (!super.equals(o)) return false;
        SubjectFollowOneBindingModel that = (SubjectFollowOneBindingModel) o;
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
        if (textRes != null ? !textRes.equals(that.textRes) : that.textRes != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a base hash of 0, no lifecycle listeners, textRes "a" and a click listener
        // set, the four listener steps stay 0. The text adds "a".hashCode() = 97, and the click
        // listener gives 97*31+1 = 3008.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the text and the listener, followed by the base model's own text; the lifecycle
        // listeners are left out.
        return "SubjectFollowOneBindingModel_{" +
                "textRes=" + textRes +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The base unbind runs first, and the listener is called only when one has been set.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * These overrides only narrow the return type so that chaining keeps this class's setters, and
     * the state change happens in the base class.
     */
    @Override
    public SubjectFollowOneBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel reset() {
        // Clears every field this class adds before the base reset, so a reused model starts with
        // no text and no listeners.
        boundListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        textRes = null;
        clickListener = null;
        super.reset();
        return this;
    }

    public SubjectFollowOneBindingModel textRes(@Nullable String textRes) {
        // onMutation runs before the assignment, so a change to a model that is already added can
        // be flagged before its hash shifts.
        onMutation();
        this.textRes = textRes;
        return this;
    }

    public SubjectFollowOneBindingModel clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The listener sees the raw state value before the base class handles the event.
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
        // This throws if textRes, the click listener or any base state changed between addTo and
        // this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
            int position) {
        // The check runs after the bound listener, so a mutation made inside that listener is
        // caught as well.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public SubjectFollowOneBindingModel applySpanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        // This calls the base method directly. That is why spanSizeOverride can delegate here
        // without looping.
        super.spanSizeOverride(spanSize);
        return this;
    }

    @Override
    public SubjectFollowOneBindingModel spanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        applySpanSizeOverride(spanSize);
        return this;
    }

    /**
     * An alias for id(CharSequence) that returns the same model, so that it can be chained.
     */
    public SubjectFollowOneBindingModel idSuper(CharSequence key) {
        return id(key);
    }
}
// @formatter:on
