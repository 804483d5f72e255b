/*
 * Describes one full-width list row that is built in code as a PagingView and shows a single
 * required name string. Every setter calls onMutation, changes one field and returns this, so
 * calls can be chained. Each name setter sets bit 0 of the assigned-attributes BitSet, and addTo
 * throws if that bit is still clear. bind writes the resolved name into the view, while the
 * two-argument bind skips that write when the previous model's name data is equal. equals and
 * hashCode look only at whether each listener is present, plus the name data and the base class
 * state. layout and getDefaultLayout both throw.
 */
package cn.callerio.flowervideo.ui.feed;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.BitSet;

/**
 * Model, builder and listener host in one object; it is typed on PagingView itself, so there is no
 * separate holder.
 */
public class PagingViewModel_ extends EpoxyModel<PagingView> implements GeneratedModel<PagingView>, PagingViewModelBuilder {
    /**
     * Called from handlePostBind once the view is bound; equals and hashCode count only whether it
     * is null, not which listener it is.
     */
    public OnModelBoundListener<PagingViewModel_, PagingView> onModelBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<PagingViewModel_, PagingView> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<PagingViewModel_, PagingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<PagingViewModel_, PagingView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * One tracked attribute: index 0 is name, set by all three name setter forms, cleared by reset
     * and checked in addTo.
     */
    public final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

    /**
     * Holds a literal CharSequence, a string resource id or a plural resource id with its
     * arguments, and resolves it against a Context only when asked, as in bind and getName.
     */
    public StringAttributeData name_StringAttributeData = new StringAttributeData();

    @Override
    public PagingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PagingViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PagingViewModel_, PagingView> listener) {
        // onMutation comes first so that the Epoxy base class can reject changes to a model that
        // is already added to a controller.
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagingViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagingViewModel_, PagingView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagingViewModel_ name(int stringRes) {
        onMutation();
        // The bit is set before the value is stored, so any of the resource-based setters counts
        // as supplying name.
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        this.name_StringAttributeData.setValue(stringRes);
        return this;
    }

    @Override
    public PagingViewModel_ name(int stringRes, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // The format arguments are kept with the resource id and applied when the string is
        // resolved against a Context.
        this.name_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public PagingViewModel_ nameQuantityRes(int pluralRes, int quantity, Object... formatArgs) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // Plural form: for example, pluralRes with quantity 3 picks the plural entry for 3 once a
        // Context resolves it.
        this.name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Passes the array as the varargs of id(Number...), so it returns this same model typed as
     * EpoxyModel.
     */
    public EpoxyModel id_2(Number[] ids) {
        return id(ids);
    }

    @Override
    public PagingViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PagingViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PagingViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PagingViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PagingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PagingViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds to the controller, runs the debug validation, and only then checks that name was
        // set. A model built with no name call therefore ends here with IllegalStateException.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for name");
        }
    }

    @Override
    public PagingView buildView(ViewGroup viewGroup) {
        // The view is built from the parent's Context because no layout resource is used.
        PagingView pagingView = new PagingView(viewGroup.getContext());
        // Width fills the parent and height wraps content, so the row spans the list width.
        pagingView.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return pagingView;
    }

    @Override
    public void handlePostBind(PagingView pagingView, int position) {
        // Copied to a local before the null check and the call.
        OnModelBoundListener<PagingViewModel_, PagingView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, pagingView, position);
        }
        // Runs after the listener, so a bound listener that changes the model fails this check.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PagingView pagingView, int position) {
        // Catches changes made between addTo and binding, before any view state is written.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PagingViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public PagingViewModel_ layout(int layoutRes) {
        // Built in code only, so setting a layout resource is refused and never stored.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PagingViewModel_ onBind(OnModelBoundListener<PagingViewModel_, PagingView> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagingViewModel_ onUnbind(OnModelUnboundListener<PagingViewModel_, PagingView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PagingViewModel_ reset() {
        // Clears all four listeners, which also resets their presence in equals and hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        // A new StringAttributeData replaces the old one, dropping any stored text, resource id or
        // format arguments.
        this.name_StringAttributeData = new StringAttributeData();
        // The base class is reset after this class's own fields.
        super.reset();
        return this;
    }

    @Override
    public void unbind(PagingView pagingView) {
        super.unbind(pagingView);
        OnModelUnboundListener<PagingViewModel_, PagingView> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, pagingView);
        }
    }

    @Override
    public void bind(PagingView pagingView) {
        super.bind(pagingView);
        // The name is resolved with the view's own Context, so resource-based names follow that
        // Context's resources.
        pagingView.name(this.name_StringAttributeData.toString(pagingView.getContext()));
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, PagingView pagingView) {
        // The user listener sees the change first, then the base class is told.
        OnModelVisibilityChangedListener<PagingViewModel_, PagingView> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, pagingView, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                pagingView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PagingView pagingView) {
        // Same order as onVisibilityChanged: listener first, then the base class.
        OnModelVisibilityStateChangedListener<PagingViewModel_, PagingView> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, pagingView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, pagingView);
    }

    @Override
    public PagingViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Ignores position and item count and takes every span. In a 3-span grid this returns 3,
        // so the row fills a full line.
        return totalSpanCount;
    }

    @Override
    public PagingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public PagingViewModel_ name(CharSequence charSequence) {
        onMutation();
        this.assignedAttributes_epoxyGeneratedModel.set(0);
        // A null name is refused with IllegalArgumentException, after onMutation and the bit set
        // have already run.
        if (charSequence == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        this.name_StringAttributeData.setValue(charSequence);
        return this;
    }

    @Override
    public int getViewType() {
        // Fixed view type 0 for every instance, since no layout resource exists to tell rows
        // apart.
        return 0;
    }

    /**
     * Resolves the name on demand with the caller's Context, using the same data that bind writes.
     */
    public CharSequence getName(Context context) {
        return this.name_StringAttributeData.toString(context);
    }

    @Override
    public void bind(PagingView pagingView, EpoxyModel previouslyBoundModel) {
        // If the previous model is of another class, or null, its state cannot be compared, so a
        // full bind runs instead.
        if (!(previouslyBoundModel instanceof PagingViewModel_)) {
            bind(pagingView);
            return;
        }
        PagingViewModel_ that = (PagingViewModel_) previouslyBoundModel;
        // Calls super.bind and not this.bind, so the name is not written unconditionally here.
        super.bind(pagingView);
        StringAttributeData nameData = this.name_StringAttributeData;
        StringAttributeData previousNameData = that.name_StringAttributeData;
        // The name is written only when the data differ. If the old and new models both hold the
        // same literal text, the view is left alone.
        if (nameData == null ? previousNameData != null : !nameData.equals(previousNameData)) {
            pagingView.name(this.name_StringAttributeData.toString(pagingView.getContext()));
        }
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PagingViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PagingViewModel_ that = (PagingViewModel_) obj;
        // Listeners are compared only by presence: two models with different non-null bound
        // listeners still count as equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Last check: the result depends on name data equality after the base class and listener
        // presence have matched.
        StringAttributeData nameData = this.name_StringAttributeData;
        StringAttributeData otherNameData = that.name_StringAttributeData;
        if (nameData != null) {
            return nameData.equals(otherNameData);
        }
        if (otherNameData != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in base hash h and one 0 or 1 for each listener, multiplying by 31 at every step.
        // With only the bound listener set this gives ((((h*31+1)*31)*31)*31)*31, before the name
        // hash is added.
        int hashCode = ((((((((super.hashCode() * 31)
                + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31)
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31)
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                != null ? 1 : 0))
                * 31)
                + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31;
        StringAttributeData nameData = this.name_StringAttributeData;
        // Name data is hashed like equals compares it, so equal models give equal hashes.
        return hashCode + (nameData != null ? nameData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Shows only the name data, followed by the base class string.
        return "PagingViewModel_{name_StringAttributeData="
                + this.name_StringAttributeData
                + "}"
                + super.toString();
    }
}
