/*
 * Represents one list item for Epoxy, holding a VideoModel and a click listener that are handed to
 * the data-binding layout named by getDefaultLayout. Callers configure it through the chained
 * setters and the id, layout and visibility methods, then add it to an EpoxyController with addTo;
 * each data setter calls onMutation before writing. During a bind, handlePreBind checks the
 * model's state, a setDataBindingVariables overload pushes the fields into the binding, and
 * handlePostBind calls the bound listener and checks again; unbind and the visibility hooks call
 * their own optional listeners. equals and hashCode tell Epoxy whether a new model differs from
 * the previous one, which decides whether the item is rebound.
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

import cn.callerio.flowervideo.model.VideoModel;

/**
 * Data binding model that binds a feed and its click listener to its layout.
 */
public class SearchHotItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {

    /**
     * Optional callback run from handlePostBind with the holder and adapter position; only whether
     * it is null counts in equals and hashCode.
     */
    public OnModelBoundListener<SearchHotItemBindingModel, DataBindingHolder> modelBoundListener;

    /**
     * Optional callback run from unbind, after the superclass has finished unbinding the holder.
     */
    public OnModelUnboundListener<SearchHotItemBindingModel, DataBindingHolder> modelUnboundListener;

    /**
     * Optional callback told of a visibility-state change before the superclass handles it.
     */
    public OnModelVisibilityStateChangedListener<SearchHotItemBindingModel, DataBindingHolder> visibilityStateListener;

    /**
     * Optional callback given the visible percentages and pixel sizes before the superclass
     * handles them.
     */
    public OnModelVisibilityChangedListener<SearchHotItemBindingModel, DataBindingHolder> visibilityListener;

    /**
     * Item sent to the layout under binding id 9; only its nullness takes part in equals, hashCode
     * and the partial rebind, so its contents never make two models differ.
     */
    public VideoModel feed;

    /**
     * Click handler sent to the layout under binding id 5; like feed, it is compared by nullness
     * alone.
     */
    public View.OnClickListener clickListener;


    /**
     * The show(boolean) override delegates here, so this must call super.show rather than show, or
     * the two would call each other without end.
     */
    public SearchHotItemBindingModel showAnimated(boolean animated) {
        super.show(animated);
        return this;
    }

    public SearchHotItemBindingModel applySpanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * onMutation runs before the write so the Epoxy base class can check that the model may still
     * be changed; returning this keeps the call chainable.
     */
    public SearchHotItemBindingModel setFeed(VideoModel feed) {
        onMutation();
        this.feed = feed;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first; addWithDebugValidation then records its state,
        // which handlePreBind and handlePostBind later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * After superclass equality, every field here is compared only by whether it is null, so two
     * models with different non-null feeds or listeners are equal and Epoxy sees no change between
     * them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof SearchHotItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchHotItemBindingModel that = (SearchHotItemBindingModel) o;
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
        if ((feed == null) != (that.feed == null)) {
            return false;
        }
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * Full bind used when there is no usable previous model. setVariable returns false when the
     * layout declares no variable for the id, and that is turned into an IllegalStateException, so
     * this model and the layout's variables must stay in step.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(9, feed)) {
            throw new IllegalStateException("The attribute feed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Partial rebind used when Epoxy binds over an earlier model; a previous model of any other
     * class gets the full bind instead.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SearchHotItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SearchHotItemBindingModel that = (SearchHotItemBindingModel) previousModel;
        // A variable is set again only when its nullness differs from the previous model's; with
        // feed A before and feed B now, both non-null, no setVariable call is made for it.
        if ((feed == null) != (that.feed == null)) {
            dataBinding.setVariable(9, feed);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    /**
     * Each field adds 1 when non-null and 0 when null, in the same order as equals, with int
     * overflow wrapping. With super hash h, all four listeners null and feed and clickListener
     * set: 31 × 923521h + 1 = 28629151h + 1, then 31 × that + 1 = 887503681h + 32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (feed != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The overridden EpoxyModel methods route to the chained methods below, which call super and
     * return this concrete type so chains can keep using this class's setters.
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
        // The unbound listener runs only after the superclass has released the holder.
        super.unbind(holder);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }
    }

    public SearchHotItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> layout(int modelLayout) {
        applyLayout(modelLayout);
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder holder, int position) {
        // The bound listener runs before the check, so a listener that changes the model in a way
        // that alters hashCode is reported with this message.
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Checks, before anything is bound, that the model's state still matches what addTo
        // recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SearchHotItemBindingModel hideModel() {
        super.hide();
        return this;
    }

    public SearchHotItemBindingModel applyId(long id) {
        super.id(id);
        return this;
    }

    public SearchHotItemBindingModel applyIdPair(long idPart1, long idPart2) {
        super.id(idPart1, idPart2);
        return this;
    }

    public SearchHotItemBindingModel applyIdSequence(CharSequence stableId) {
        super.id(stableId);
        return this;
    }

    @Override
    public EpoxyModel<DataBindingHolder> reset() {
        // reset goes through clearAll, which also clears the fields this class adds.
        clearAll();
        return this;
    }

    public SearchHotItemBindingModel applyIdSequenceLong(CharSequence stableId, long hashCode) {
        super.id(stableId, hashCode);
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

    public SearchHotItemBindingModel applyIdSequences(CharSequence stableId, CharSequence... others) {
        super.id(stableId, others);
        return this;
    }

    @Override
    public String toString() {
        // Only feed and clickListener are printed; the superclass text follows the closing brace.
        return "SearchHotItemBindingModel_{" +
                "feed=" + feed +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    public SearchHotItemBindingModel applyIdNumbers(Number... idPart) {
        super.id(idPart);
        return this;
    }

    public SearchHotItemBindingModel applyLayout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        // The listener sees the values before the superclass processes them.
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
     * All six fields are nulled before super.reset, so a reset model equals a freshly built one as
     * far as these fields go.
     */
    public SearchHotItemBindingModel clearAll() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        feed = null;
        clickListener = null;
        super.reset();
        return this;
    }

    public SearchHotItemBindingModel showModel() {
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

    /**
     * Unlike the other id overrides, this one returns the concrete type, so a chain can continue
     * with setFeed after it.
     */
    @Override
    public SearchHotItemBindingModel id(CharSequence stableId) {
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
        // Layout used when layout() was never called; it must declare the variables bound in
        // setDataBindingVariables.
        return R.layout.binding_search_hot_item;
    }

    /**
     * Short alias for setFeed, with the same onMutation check.
     */
    public SearchHotItemBindingModel feed(VideoModel feed) {
        return setFeed(feed);
    }

    /**
     * Short alias for setClickListener.
     */
    public SearchHotItemBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }
}
