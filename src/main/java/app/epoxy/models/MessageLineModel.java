/*
 * Epoxy list model for a row drawn from one data-binding layout that carries no data of its own.
 * Its only state is four optional lifecycle listeners, plus what the base model holds: id, layout,
 * shown flag and span override. A controller adds it through addTo. Epoxy then runs handlePreBind,
 * the data-binding step and handlePostBind, later unbind, and visibility callbacks while the row
 * is on screen; each stage calls its listener when one is set. The id, layout, show and span
 * overrides return this so calls chain, and each works through a with- method that calls the base
 * implementation.
 */
package app.epoxy.models;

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

public class MessageLineModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional callbacks run at the matching lifecycle step below, and a null one is skipped.
     * equals and hashCode look only at whether each is set, never at which object it is.
     */
    public OnModelBoundListener<app.epoxy.models.MessageLineModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<app.epoxy.models.MessageLineModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityChangedListener<app.epoxy.models.MessageLineModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public OnModelVisibilityStateChangedListener<app.epoxy.models.MessageLineModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model through the base class, then runs the base class's debug validation
        // against the same controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Two models match when the base fields match and each listener is either set in both or null
     * in both. Listener objects are not compared, so rows built with different lambda instances
     * still count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageLineModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MessageLineModel that = (MessageLineModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each listener adds 1 if set and 0 if null, mirroring the presence test in equals, so
        // equal models hash alike. Example with a base hash of 0 and only boundListener set:
        // 0*31+1=1, then 31, 961 and 29791.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public int getDefaultLayout() {
        // Layout inflated when no other layout was chosen through layout or withLayout.
        return R.layout.binding_message_line;
    }

    @Override
    public void onVisibilityStateChanged(int
    visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
        // The listener sees the new state before the base class handles it. The same order holds
        // for the percentage callback below.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int
    visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
    }

    // There are no variables to diff; a model of another type gets a full bind.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof MessageLineModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        MessageLineModel that = (MessageLineModel) previousModel;
    }

    @Override
    public EpoxyModel id(long id) {
        // The id overloads return the base type that the interface requires. They go through the
        // with- methods, which call super.id and not this.id, because calling the overridden id
        // here would come straight back into this method.
        withId(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        withStringId(key);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key1, long key2) {
        withStringIdAndNumber(key1, key2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        withStringIds(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number... ids) {
        withNumericIds(ids);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        withIdPair(id1, id2);
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eitherHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Runs before binding and checks that the model was not altered between being added and
        // being bound; the adapter position goes into the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the check, so a listener that mutates the model is
        // reported as a change during the bind call.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, so the listener gets the holder only after the base class is
        // done with it.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Like the id overloads, these delegate to a with- method that calls super, which avoids
        // recursing into the override.
        withSpanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public EpoxyModel layout(int viewLayoutRes) {
        withLayout(viewLayoutRes);
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        showWithFlag(show);
        return this;
    }

    @Override
    public EpoxyModel show() {
        showNow();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        hideNow();
        return this;
    }

    @Override
    public String toString() {
        // Only the class label and empty braces are printed, because listeners are left out,
        // followed by the base class's own text.
        return "MessageLineBindingModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public EpoxyModel reset() {
        // Goes through clearFields so that the listeners are dropped together with the base state.
        clearFields();
        return this;
    }

    /**
     * Clears the listeners before calling super.reset, and returns this class so with- calls can
     * follow without a cast.
     */
    public MessageLineModel clearFields() {
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.reset();
        return this;
    }

    /**
     * Each with- method calls the base implementation directly and returns this as
     * MessageLineModel, so chained calls keep the concrete type.
     */
    public MessageLineModel withId(long id) {
        super.id(id);
        return this;
    }

    public MessageLineModel withIdPair(long id, long backupId) {
        super.id(id, backupId);
        return this;
    }

    public MessageLineModel withStringId(CharSequence key) {
        super.id(key);
        return this;
    }

    public MessageLineModel withStringIdAndNumber(CharSequence key, long backupId) {
        super.id(key, backupId);
        return this;
    }

    public MessageLineModel withStringIds(CharSequence key, CharSequence... backupKeys) {
        super.id(key, backupKeys);
        return this;
    }

    public MessageLineModel withNumericIds(Number... backupIds) {
        super.id(backupIds);
        return this;
    }

    public MessageLineModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public MessageLineModel withLayout(int viewLayoutRes) {
        super.layout(viewLayoutRes);
        return this;
    }

    public MessageLineModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public MessageLineModel showNow() {
        super.show();
        return this;
    }

    public MessageLineModel hideNow() {
        super.hide();
        return this;
    }

    /**
     * Sets a string id through the same path as withStringId.
     */
    public MessageLineModel setItemIdText(CharSequence key) {
        return withStringId(key);
    }
}
