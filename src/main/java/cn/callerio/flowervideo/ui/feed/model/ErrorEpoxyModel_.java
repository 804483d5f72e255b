/*
 * Describes a list row that shows an error string and inflates a layout resource into a Holder.
 * The error text lives in ErrorEpoxyModel and is reached through setErrorStr and getErrorStr. This
 * class adds storage for four listeners, chainable setters that call onMutation, and bind-time
 * validation. No attribute is required, so addTo never throws for a missing errorStr. equals and
 * hashCode combine the base class state, whether each listener is present, and the error string.
 */
package cn.callerio.flowervideo.ui.feed.model;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Extends ErrorEpoxyModel rather than EpoxyModel directly, so errorStr state and the Holder type
 * come from there.
 */
public class ErrorEpoxyModel_ extends ErrorEpoxyModel implements GeneratedModel<ErrorEpoxyModel.Holder>, ErrorEpoxyModelBuilder {
    /**
     * Run in handlePostBind; as with the other three listeners, only its presence affects equals
     * and hashCode.
     */
    public OnModelBoundListener<ErrorEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

    public OnModelUnboundListener<ErrorEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

    public OnModelVisibilityStateChangedListener<ErrorEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public OnModelVisibilityChangedListener<ErrorEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public ErrorEpoxyModel_ layout(int layoutRes) {
        // Passes the resource to the base class, which takes it instead of getDefaultLayout when
        // set.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ErrorEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ErrorEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ErrorEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the array as the varargs of id(Number...), returning this model typed as EpoxyModel.
     */
    public EpoxyModel id_2(Number[] ids) {
        return id(ids);
    }

    @Override
    public ErrorEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ErrorEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // There is no required attribute check, unlike PagingViewModel_, so a model with a null
        // errorStr is still added.
        addWithDebugValidation(controller);
    }

    @Override
    public Holder createNewHolder(android.view.ViewParent parent) {
        // A new, empty Holder is made for each created view; the parent argument is not used.
        return new Holder();
    }

    @Override
    public int getDefaultLayout() {
        // layout resource of the error item
        return R.layout.item_error;
    }

    @Override
    public ErrorEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ErrorEpoxyModel_ onBind(OnModelBoundListener<ErrorEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ErrorEpoxyModel_ onUnbind(OnModelUnboundListener<ErrorEpoxyModel_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ErrorEpoxyModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The error text is cleared through the base setter, and the base class reset runs after
        // it.
        super.setErrorStr(null);
        super.reset();
        return this;
    }

    @Override
    public ErrorEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // The base class unbinds first, then the listener is told, receiving the same holder.
        OnModelUnboundListener<ErrorEpoxyModel_, Holder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, Holder holder) {
        // Listener first, then the base class, in the same order as PagingViewModel_.
        OnModelVisibilityChangedListener<ErrorEpoxyModel_, Holder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        OnModelVisibilityStateChangedListener<ErrorEpoxyModel_, Holder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        // The base class is told only after the user listener has returned.
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ErrorEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ErrorEpoxyModel_ errorStr(String errorStr) {
        // onMutation runs before the base class field changes, so a change made after addTo can be
        // rejected.
        onMutation();
        super.setErrorStr(errorStr);
        return this;
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        OnModelBoundListener<ErrorEpoxyModel_, Holder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a listener that changes this model fails here.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        // Detects changes made between addTo and binding, before the view is bound.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Getter with the same name as the setter, reading the value through the base class.
     */
    public String errorStr() {
        return super.getErrorStr();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ErrorEpoxyModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ErrorEpoxyModel_ that = (ErrorEpoxyModel_) obj;
        // Listeners are compared by presence only, so different non-null listeners still compare
        // equal.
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
        // Null-tolerant comparison: two nulls are equal, while "x" against null is unequal in both
        // directions.
        if (getErrorStr() != null) {
            if (!getErrorStr().equals(that.getErrorStr())) {
                return false;
            }
        } else if (that.getErrorStr() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as PagingViewModel_: base hash, then four 0 or 1 listener flags, each step
        // times 31, then the error string's hash, or 0 when it is null.
        return (((((((((super.hashCode() * 31)
                + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31)
                + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31)
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                != null ? 1 : 0))
                * 31)
                + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0))
                * 31)
                + (getErrorStr() != null ? getErrorStr().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Shows the error text, followed by the base class string.
        return "ErrorEpoxyModel_{errorStr=" + getErrorStr() + "}" + super.toString();
    }
}
