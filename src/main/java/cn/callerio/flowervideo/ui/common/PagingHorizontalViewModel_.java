/*
 * Epoxy model that creates a PagingHorizontalView in code, stores its one required name attribute
 * and pushes that name into the view on bind. Every setter calls onMutation before changing state,
 * so Epoxy can catch changes made after the model was added to a controller. addTo rejects a model
 * whose name was never set. The four optional listeners are only stored here and called from the
 * bind, unbind and visibility callbacks. equals and hashCode, which Epoxy uses when diffing, cover
 * the name and only whether each listener is present.
 */
package cn.callerio.flowervideo.ui.common;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * 横向分页
 */
public class PagingHorizontalViewModel_ extends EpoxyModel<PagingHorizontalView> implements GeneratedModel<PagingHorizontalView>, PagingHorizontalViewModelBuilder {
    /**
     * A null listener means none is registered; equals and hashCode only look at whether each one
     * is null, never at which object it is.
     */
    public OnModelBoundListener<PagingHorizontalViewModel_, PagingHorizontalView> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<PagingHorizontalViewModel_, PagingHorizontalView> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 records that one of the name setters ran; addTo requires it and reset clears it.
     */
    public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Holds the name as plain text, a string resource, a formatted resource or a plural resource,
     * turned into text against a Context only when it is bound or read.
     */
    public StringAttributeData name_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The name check runs after the model has been handed to the controller, so a model
        // without a name fails here with IllegalStateException.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for name");
        }

    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model always fills a full row: with a 3-span grid it returns 3 whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists for this model; buildView creates the view instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Register a callback to be called when this model is bound to a view.
     */
    @Override
    public PagingHorizontalViewModel_ onBind(OnModelBoundListener<PagingHorizontalViewModel_, PagingHorizontalView> listener) {
        // onMutation runs before the field changes, so a change made after adding is seen while
        // the old state is still in place.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ onUnbind(OnModelUnboundListener<PagingHorizontalViewModel_, PagingHorizontalView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ name(CharSequence value) {
        onMutation();
        // The bit is set before the null check, so a null value throws IllegalArgumentException
        // but still counts as assigned, and the previous text stays.
        assignedAttributes_epoxyGeneratedModel.set(0);
        if (value == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        name_StringAttributeData.setValue(value);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ name(int stringRes, Object... formatArgs) {
        onMutation();

        assignedAttributes_epoxyGeneratedModel.set(0);
        // The resource id and format arguments are stored, and formatting waits until a Context is
        // available at bind time.
        name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ name(int value) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // The int is taken as a string resource id, not as a number to display.
        name_StringAttributeData.setValue(value);
        return this;
    }


    public CharSequence getName(Context context) {
        // Resolves whichever form was stored, using the caller's Context for resource lookups.
        return name_StringAttributeData.toString(context);
    }

    @Override
    public PagingHorizontalViewModel_ nameQuantityRes(int stringRes, int quantity, Object... formatArgs) {
        onMutation();

        assignedAttributes_epoxyGeneratedModel.set(0);
        // The quantity picks the plural form when the name is resolved.
        name_StringAttributeData.setValue(stringRes, quantity, formatArgs);
        return this;
    }

    @Override
    public PagingHorizontalView buildView(ViewGroup parent) {
        PagingHorizontalView v = new PagingHorizontalView(parent.getContext());
        // Wrap-content sizing in both directions, with margin-capable params, since no layout file
        // supplies them.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PagingHorizontalView view, final int position) {
        // Fails if the model was changed between being added to the controller and this bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PagingHorizontalView v, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the name has been applied, and the check that follows
            // catches a listener that changes the model during bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, v, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(PagingHorizontalView v) {
        // Epoxy's own unbind runs first, then the optional listener.
        super.unbind(v);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, v);
       }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PagingHorizontalView view) {
        // The listener sees the event before Epoxy's default handling runs.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,int visibleHeight, int visibleWidth, PagingHorizontalView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,visibleHeight,visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,view);
    }

    @Override
    public void bind(PagingHorizontalView object) {
        super.bind(object);
        // A full bind resolves the name again on every call, so a resource-backed name follows the
        // view's current Context.
        object.name(name_StringAttributeData.toString(object.getContext()));
    }

    @Override
    public void bind(PagingHorizontalView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare, so a full bind is
        // done.
        if (!(previousModel instanceof PagingHorizontalViewModel_)) {
            bind(object);
            return;
        }
        PagingHorizontalViewModel_ that = (PagingHorizontalViewModel_) previousModel;
        super.bind(object);


        // The view's name is set only when the text data differs: previous "Hot" and new "Hot"
        // make no name call.
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            object.name(name_StringAttributeData.toString(object.getContext()));
        }
    }

    @Override
    public PagingHorizontalViewModel_ id(long id) {
        // Each id overload passes the key to Epoxy and returns this so calls can be chained.
        super.id(id);

        return this;
    }

    @Override
    public PagingHorizontalViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public PagingHorizontalViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // When set, Epoxy asks this callback for the span size instead of using getSpanSize.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public PagingHorizontalViewModel_ show(boolean show) {
        // Hidden models stay in the list but are not shown.
        super.show(show);
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ reset() {
        // Listeners, the assigned bit and the name holder are all cleared before Epoxy's own
        // reset, so the model can be refilled from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        name_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public PagingHorizontalViewModel_ layout(int layoutRes) {
        // Always throws, because this model's view is built in code and has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "PagingHorizontalViewModel_{" +
                "name_StringAttributeData=" + name_StringAttributeData +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (!(o instanceof PagingHorizontalViewModel_)) return false;
        if (!super.equals(o)) return false;
        PagingHorizontalViewModel_ that = (PagingHorizontalViewModel_) o;
        // Two models whose listeners are different objects but both non-null are equal here, so
        // changing only a listener does not count as a change when diffing.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((name_StringAttributeData != null ? !name_StringAttributeData.equals(that.name_StringAttributeData) : that.name_StringAttributeData != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals: each listener adds 1 if set and 0 if not, so equal models always hash
        // the same.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (name_StringAttributeData != null ? name_StringAttributeData.hashCode() : 0);
        return result;
    }


}
