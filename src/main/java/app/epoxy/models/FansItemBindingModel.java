/*
 * Describes one list row for an Epoxy-driven RecyclerView whose view is the data binding layout
 * returned by getDefaultLayout, filled with a MessageCommonModel, a row click listener, a follow
 * listener and an isMessage flag. The chained setters call onMutation() before storing a value,
 * and handlePreBind and handlePostBind check that the model's hash has not changed since addTo.
 * When the row is bound, setDataBindingVariables pushes the values into the binding: all of them,
 * or only the changed ones when an earlier model of this type was shown. equals and hashCode drive
 * Epoxy's diffing, and the optional lifecycle listeners are called from the bind, unbind and
 * visibility callbacks.
 */
package app.epoxy.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

// @formatter:off
/**
 * A Plain Data object that represents an Epoxy model for a given data object.
 */
public class FansItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>  {
    /**
     * fans, clickListener, followListener and isMessage are the layout's data variables. setDataBindingVariables(ViewDataBinding) binds
     * all four and throws if the layout is missing any of them.
     */
    @Nullable
    public MessageCommonModel fans;
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public View.OnClickListener followListener;

    /**
     * The four lifecycle listeners are not layout variables. equals and hashCode still count
     * whether each one is set, so setting or clearing one makes the model differ from the last one
     * bound.
     */
    public OnModelBoundListener<FansItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<FansItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<FansItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<FansItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;
    @Nullable
    public Boolean isMessage;

    @Override
    public int getDefaultLayout() {
        // This is the layout resource id. Any layout this model uses must declare every variable
        // that setDataBindingVariables(ViewDataBinding) binds.
        return R.layout.binding_fans_item;
    }

    // Variable ids are the layout's generated data binding ids.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, and that
        // becomes an exception. Because the method stops at the first failure, variables later in
        // this sequence stay unset for that bind.
        if (!binding.setVariable(16, isMessage)) {
            throw new IllegalStateException("The attribute isMessage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, fans)) {
            throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(10, followListener)) {
            throw new IllegalStateException("The attribute followListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that changed against the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives nothing to compare against, so the full
        // bind runs, including its missing-variable checks.
        if (!(previousModel instanceof FansItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        FansItemBindingModel that = (FansItemBindingModel) previousModel;
        // isMessage is compared by value and is null-safe. Null against true rebinds, and true
        // against false rebinds. Two nulls or two equal values skip the call.
        if (isMessage != null ? !isMessage.equals(that.isMessage) : that.isMessage != null) {
            binding.setVariable(16, isMessage);
        }
        // fans and the two click listeners are compared only by whether each one is set, which is
        // the same test equals applies to them.
        if ((fans == null) != (that.fans == null)) {
            binding.setVariable(8, fans);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(5, clickListener);
        }
        if ((followListener == null) != (that.followListener == null)) {
            binding.setVariable(10, followListener);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller. addWithDebugValidation then records
        // the model so that later mutations can be detected by
        // validateStateHasNotChangedSinceAdded.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FansItemBindingModel)) return false;
        // The base class compares its own state, such as id and layout. After that, each listener
        // and object field counts only by null or non-null, while isMessage counts by value.
        if (!super.equals(o)) return false;
        FansItemBindingModel that = (FansItemBindingModel) o;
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
        if (isMessage != null ? !isMessage.equals(that.isMessage) : that.isMessage != null) {
            return false;
        }
        if ((fans == null) != (that.fans == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((followListener == null) != (that.followListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode mirrors equals so that equal models hash alike. Example: with a base hash of 0,
        // fans and followListener set, and everything else null, the first five steps stay 0. fans
        // gives 1, clickListener gives 31, and followListener gives 31*31+1 = 962. Overflow wraps
        // silently, which is harmless for hashing.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (isMessage != null ? isMessage.hashCode() : 0);
        result = 31 * result + (fans != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (followListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the four layout values are printed, and the lifecycle listeners are left out. The
        // base model's text follows the closing brace.
        return "FansItemBindingModel_{" +
                "isMessage=" + isMessage +
                ", fans=" + fans +
                ", clickListener=" + clickListener +
                ", followListener=" + followListener +
                "}" + super.toString();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        // The unbind listener runs after the base class's unbind work, and only when one has been
        // set.
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * This override and the show, id and layout overrides below only narrow the return type, so
     * that chained calls keep this class's setters. Each one leaves the state change to the base
     * class.
     */
    @Override
    public FansItemBindingModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FansItemBindingModel show() {
        super.show();
        return this;
    }

    @Override
    public FansItemBindingModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FansItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FansItemBindingModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FansItemBindingModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FansItemBindingModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FansItemBindingModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FansItemBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FansItemBindingModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FansItemBindingModel reset() {
        // Every field this class adds is cleared before the base reset, so a reused model binds
        // nulls. That still succeeds, because setVariable's result depends on the layout declaring
        // the variable, not on the value.
        boundListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        isMessage = null;
        fans = null;
        clickListener = null;
        followListener = null;
        super.reset();
        return this;
    }

    public FansItemBindingModel fans(@Nullable MessageCommonModel fans) {
        // onMutation runs before the assignment, so the base class can flag a change to a model
        // that has already been added to a controller before its hashed state shifts.
        onMutation();
        this.fans = fans;
        return this;
    }

    public FansItemBindingModel clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public FansItemBindingModel followListener(@Nullable View.OnClickListener followListener) {
        onMutation();
        this.followListener = followListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // The listener receives the state value unchanged and runs before the base class handles
        // the event.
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
        // This throws if any hashed field changed between addTo and the bind at this adapter
        // position, which is why every setter calls onMutation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
            int position) {
        // The bound listener may change the model, so the hash check runs after it to catch
        // mutations made during the bind.
        if (boundListener != null) {
            boundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public FansItemBindingModel isMessage(@Nullable Boolean isMessage) {
        onMutation();
        this.isMessage = isMessage;
        return this;
    }

    public FansItemBindingModel applySpanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        // spanSizeOverride routes through here, and this method calls the base method directly, so
        // the two overrides never call each other in a loop.
        super.spanSizeOverride(spanSize);
        return this;
    }

    @Override
    public FansItemBindingModel spanSizeOverride(@NonNull EpoxyModel.SpanSizeOverrideCallback spanSize) {
        applySpanSizeOverride(spanSize);
        return this;
    }
}
// @formatter:on
