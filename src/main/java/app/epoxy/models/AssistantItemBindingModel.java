/*
 * Describes one RecyclerView row for an Epoxy controller that shows a MessageCommonModel and a
 * click listener through data binding on R.layout.binding_assistant_item. The fluent setters call
 * onMutation before writing a field, so changes made after the model is added to a controller can
 * be caught by the validateStateHasNotChangedSinceAdded checks in handlePreBind and
 * handlePostBind. At bind time one of the two setDataBindingVariables overloads pushes fans and
 * clickListener into the layout. The four optional listener fields are invoked on bind, unbind and
 * visibility events, and the id, layout, show, hide and span overrides forward to the
 * DataBindingEpoxyModel base and return this for chaining.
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

public class AssistantItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional callback run from handlePostBind before the post-bind check; equals and hashCode
     * count it only by whether it is null, and clearFields resets it.
     */
    public OnModelBoundListener<AssistantItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
    /**
     * Optional callback run from unbind, after the base class has handled the holder.
     */
    public OnModelUnboundListener<AssistantItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
    /**
     * Optional callbacks that receive visibility events before the base class handlers see them.
     */
    public OnModelVisibilityStateChangedListener<AssistantItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    public OnModelVisibilityChangedListener<AssistantItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
    /**
     * Row data for layout variable 8; setFans and fans(...) go through onMutation, while assigning
     * this public field directly does not.
     */
    public MessageCommonModel fans;
    public View.OnClickListener clickListener;

    /**
     * Calls super.show(boolean) rather than show(boolean) on this, because the show(boolean)
     * override below calls setShow and would otherwise recurse without end.
     */
    public AssistantItemBindingModel setShow(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Calls super.spanSizeOverride for the same reason as setShow: the spanSizeOverride override
     * below calls back into this method.
     */
    public AssistantItemBindingModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
        super.spanSizeOverride(spanSize);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base class adds the model to the collector first, and addWithDebugValidation then
        // runs on the model that has already been added.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Two models are equal only when the base fields match and each field here has the same null
     * state. fans is compared by null state alone, so two models holding different non-null fans
     * are equal; hashCode follows the same presence-only rule.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AssistantItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AssistantItemBindingModel that = (AssistantItemBindingModel) o;
        if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
            return false;
        }
        if ((fans == null) != (that.fans == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    // Binds every model variable to the layout (8 = fans, 5 = clickListener).
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout binding has no variable with that id; the
        // exception makes a layout mismatch fail on the first bind instead of leaving the row
        // empty.
        if (!dataBinding.setVariable(8, fans)) {
            throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables whose null state differs from the previous model.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or a null previous model (instanceof is false for
        // null), falls back to binding both variables.
        if (!(previousModel instanceof AssistantItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        AssistantItemBindingModel that = (AssistantItemBindingModel) previousModel;
        // When both models hold non-null fans, no setVariable call is made even if the two objects
        // differ; only a change between null and non-null rebinds variable 8.
        if ((fans == null) != (that.fans == null)) {
            dataBinding.setVariable(8, fans);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in 1 or 0 per field with multiplier 31. With base
        // hash h, no listeners, and both fans and clickListener set, the result is 31^6·h + 31 + 1
        // = 31^6·h + 32, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (fans != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Each EpoxyModel fluent override delegates to a same-named helper that calls super, so the
     * base behaviour runs without recursing into these overrides.
     */
    @Override
    public EpoxyModel hide() {
        hideItem();
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (onUnbindListener_Epoxy_GeneratedModel != null) {
            onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * onMutation reports the change to the base class before the field is written, so edits made
     * after the model was added to a controller can be detected.
     */
    public AssistantItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public AssistantItemBindingModel setFans(MessageCommonModel fans) {
        onMutation();
        this.fans = fans;
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        withLayout(layoutRes);
        return this;
    }

    /**
     * The bound listener runs first; the check after it covers anything the bind or the listener
     * changed on the model, and it reports the given position.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        if (onBoundListener_Epoxy_GeneratedModel != null) {
            onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before binding; of the three arguments, only the position is used, and only in the
        // check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public AssistantItemBindingModel hideItem() {
        super.hide();
        return this;
    }

    public AssistantItemBindingModel withId(long id) {
        super.id(id);
        return this;
    }

    public AssistantItemBindingModel withIds(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AssistantItemBindingModel withStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Routing reset through clearFields nulls this class's fields before the base reset runs.
        clearFields();
        return this;
    }

    public AssistantItemBindingModel withStringIdAndLong(CharSequence id, long idLongPart) {
        super.id(id, idLongPart);
        return this;
    }

    @Override
    public EpoxyModel show() {
        showItem();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        setSpanSize(spanSizeOverride);
        return this;
    }

    public AssistantItemBindingModel withStringIds(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
        return this;
    }

    @Override
    public String toString() {
        // Appends the base description after this class's two fields.
        return "AssistantItemBindingModel_{fans=" + fans + ", clickListener=" + clickListener + "}" + super.toString();
    }

    public AssistantItemBindingModel withNumericIds(Number... node) {
        super.id(node);
        return this;
    }

    public AssistantItemBindingModel withLayout(int layout) {
        super.layout(layout);
        return this;
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float visibilityPixels, int width, int height, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener is notified before the base class handler runs.
        if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
            onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, holder, visibilityPercentage, visibilityPixels, width, height);
        }
        super.onVisibilityChanged(visibilityPercentage, visibilityPixels, width, height, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
            onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Nulls every field declared here, including the four listeners, then resets the base state.
     * It does not go through onMutation.
     */
    public AssistantItemBindingModel clearFields() {
        onBoundListener_Epoxy_GeneratedModel = null;
        onUnbindListener_Epoxy_GeneratedModel = null;
        onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
        onVisibilityChangedListener_Epoxy_GeneratedModel = null;
        fans = null;
        clickListener = null;
        super.reset();
        return this;
    }

    public AssistantItemBindingModel showItem() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        withIds(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        setShow(show);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The layout behind this id must declare data variables 8 and 5, or setDataBindingVariables(ViewDataBinding) throws on the first
        // bind.
        return R.layout.binding_assistant_item;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        withStringId(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id, long idLongPart) {
        withStringIdAndLong(id, idLongPart);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id1, CharSequence[] otherIds) {
        withStringIds(id1, otherIds);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] node) {
        withNumericIds(node);
        return this;
    }

    /**
     * Shorthand setters delegate to setClickListener and setFans, so they keep the onMutation
     * call.
     */
    public AssistantItemBindingModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }

    public AssistantItemBindingModel fans(MessageCommonModel fans) {
        return setFans(fans);
    }
}
