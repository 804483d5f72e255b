/*
 * Represents one list item for Epoxy holding a VideoTrendModel and a click handler, both handed to
 * the data-binding layout named by getDefaultLayout. Callers set the two values through chained
 * setters that call onMutation first, choose an id and layout, and add the model to an
 * EpoxyController with addTo. During a bind, handlePreBind checks the model's state, a
 * setDataBindingVariables overload pushes video and clickListener into the binding, and
 * handlePostBind calls the bound listener and checks again. Every field is compared only by
 * whether it is null, which governs equality, hashing and partial rebinding alike.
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

import cn.callerio.flowervideo.model.VideoTrendModel;

/**
 * Data binding model that binds a trend video and its click listener to its layout.
 */
public class UserProfileTrendTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {

    /**
     * Optional callback run from handlePostBind with holder and position; its nullness counts in
     * equals and hashCode.
     */
    public OnModelBoundListener<UserProfileTrendTitleBindingModel, DataBindingHolder> modelBoundListener;

    /**
     * Optional callback run from unbind after the superclass.
     */
    public OnModelUnboundListener<UserProfileTrendTitleBindingModel, DataBindingHolder> modelUnboundListener;

    /**
     * Optional callback told of visibility-state changes before the superclass.
     */
    public OnModelVisibilityStateChangedListener<UserProfileTrendTitleBindingModel, DataBindingHolder> visibilityStateListener;

    /**
     * Optional callback given visible percentages and pixel sizes before the superclass.
     */
    public OnModelVisibilityChangedListener<UserProfileTrendTitleBindingModel, DataBindingHolder> visibilityListener;

    /**
     * Item sent to the layout under binding id 40; compared by nullness only, so its contents
     * never make two models differ.
     */
    public VideoTrendModel video;

    /**
     * Click handler sent under binding id 5, compared by nullness only.
     */
    public View.OnClickListener clickListener;


    public UserProfileTrendTitleBindingModel setVideo(VideoTrendModel video) {
        // onMutation runs before the write so the Epoxy base class can check the model may still
        // be changed.
        onMutation();
        this.video = video;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding comes first; addWithDebugValidation then records the state the bind hooks compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After superclass equality each field compares by nullness, so two models with different
     * non-null videos are equal and Epoxy sees nothing to rebind between them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof UserProfileTrendTitleBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileTrendTitleBindingModel that = (UserProfileTrendTitleBindingModel) o;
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
        if ((video == null) != (that.video == null)) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * Full bind; a false return from setVariable means the layout declares no variable for that id
     * and becomes an IllegalStateException.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(40, video)) {
            throw new IllegalStateException("The attribute video was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind over an earlier model; a previous model of another class gets the full bind.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof UserProfileTrendTitleBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserProfileTrendTitleBindingModel that = (UserProfileTrendTitleBindingModel) previousModel;
        // Set again only when nullness differs: old video null and new one set gives a call, both
        // non-null gives none.
        if ((video == null) != (that.video == null)) {
            dataBinding.setVariable(40, video);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    /**
     * Adds 1 or 0 per field in the order of equals, multiplying by 31 each step with int overflow
     * wrapping. From super hash h with the listeners null and video and clickListener set:
     * 923521h, then 28629151h + 1, then 887503681h + 32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (video != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The EpoxyModel overrides route to chained methods that call super and return this class, so
     * a chain can still reach setVideo.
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
        // Listener runs after the superclass has unbound the holder.
        super.unbind(holder);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // Listener runs before the check, so a listener that changes hashCode-relevant state is
        // reported with this message.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Before binding, confirms the state still matches what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EpoxyModel<DataBindingHolder> layout(int modelLayout) {
        applyLayout(modelLayout);
        return this;
    }

    public UserProfileTrendTitleBindingModel hideModel() {
        super.hide();
        return this;
    }

    public UserProfileTrendTitleBindingModel applyId(long id) {
        super.id(id);
        return this;
    }

    public UserProfileTrendTitleBindingModel applyIdPair(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    public UserProfileTrendTitleBindingModel applyIdSequence(CharSequence stableId) {
        super.id(stableId);
        return this;
    }

    public UserProfileTrendTitleBindingModel applyIdSequenceLong(CharSequence stableId, long hashCode) {
        super.id(stableId, hashCode);
        return this;
    }

    public UserProfileTrendTitleBindingModel applyIdSequences(CharSequence stableId, CharSequence... others) {
        super.id(stableId, others);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> reset() {
        // reset goes through clearAll so video and the listeners are cleared too.
        clearAll();
        return this;
    }

    public UserProfileTrendTitleBindingModel applyIdNumbers(Number... idPart) {
        super.id(idPart);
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

    public UserProfileTrendTitleBindingModel applyLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        // Prints video and clickListener, then the superclass text.
        return "UserProfileTrendTitleBindingModel_{" +
                "video=" + video +
                ", clickListener=" + clickListener +
                "}" + super.toString();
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
     * Nulls all six fields before the superclass reset.
     */
    public UserProfileTrendTitleBindingModel clearAll() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        video = null;
        clickListener = null;
        super.reset();
        return this;
    }

    public UserProfileTrendTitleBindingModel showModel() {
        super.show();
        return this;
    }

    /**
     * The show(boolean) override delegates here, so this must call super.show, not show, or the
     * two would recurse without end.
     */
    public UserProfileTrendTitleBindingModel showAnimated(boolean animated) {
        super.show(animated);
        return this;
    }

    /**
     * The spanSizeOverride override delegates here, so this must call super for the same reason.
     */
    public UserProfileTrendTitleBindingModel applySpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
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
    public EpoxyModel<DataBindingHolder> id(CharSequence stableId, long hashCode) {
        applyIdSequenceLong(stableId, hashCode);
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
        // Default layout when layout() was never called; it must declare the variables bound
        // above.
        return R.layout.binding_user_profile_trend_title;
    }

    /**
     * Another chained name for a string id, passing straight to applyIdSequence and so to
     * super.id(CharSequence).
     */
    public UserProfileTrendTitleBindingModel applyId(CharSequence key) {
        return applyIdSequence(key);
    }
}
