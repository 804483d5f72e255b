/*
 * Epoxy data-binding list model that shows a name and carries one click listener, beside the same
 * four optional lifecycle listeners. The setters call onMutation before writing, and the
 * short-form name and clickListener methods route through them. On a first bind every variable is
 * pushed into the layout's binding. When a view is rebound from an earlier model of this type,
 * only the variables whose comparison differs are pushed. equals, hashCode and that partial rebind
 * compare name by value and clickListener only by presence.
 */
package app.epoxy.models;

import android.view.View;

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

public class UserProfileCollectItemModel extends DataBindingEpoxyModel  implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional lifecycle callbacks. Each is skipped when null and counts in equals and hashCode
     * only by being set or not.
     */
    public OnModelBoundListener<app.epoxy.models.UserProfileCollectItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    public OnModelUnboundListener<app.epoxy.models.UserProfileCollectItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityChangedListener<app.epoxy.models.UserProfileCollectItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener;
    public OnModelVisibilityStateChangedListener<app.epoxy.models.UserProfileCollectItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener;
    /**
     * Shown text, compared with String.equals and hashed by its own hashCode. A null name and an
     * empty name therefore differ.
     */
    public String name;
    /**
     * Counts only as set or null in equals, hashCode and the partial rebind, so a fresh listener
     * instance alone does not make two models differ.
     */
    public View.OnClickListener clickListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adds through the base class, then runs its debug validation for the same controller.
        addWithDebugValidation(controller);
    }

    /**
     * Base fields are checked first, then each listener by presence and the name by value; the
     * first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfileCollectItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UserProfileCollectItemModel that = (UserProfileCollectItemModel) o;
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
        // Null-safe: two null names match, while one null and one non-null name do not.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same presence and value rules as equals, so equal models hash alike. Example
        // with a base hash of 0, no lifecycle listeners, name "a" (hashCode 97) and clickListener
        // set: the first four steps stay 0, then 0*31+97=97, then 97*31+1=3008.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (name != null ? name.hashCode() : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public int getDefaultLayout() {
        // Layout inflated unless another one was chosen through layout or withLayout.
        return R.layout.binding_user_profile_collect_item;
    }

    @Override
    public void onVisibilityStateChanged(int
    visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
        // The listener is told before the base class handles the change.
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
        // setVariable returns false when the layout declares no variable with that id, and that
        // becomes an IllegalStateException. name is set before clickListener, so a missing name
        // variable throws before the listener is set.
        if (!binding.setVariable(22, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables that differ from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type, or null, shares nothing with this one, so every
        // variable is set through the full bind.
        if (!(previousModel instanceof UserProfileCollectItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        UserProfileCollectItemModel that = (UserProfileCollectItemModel) previousModel;
        // Uses the same value test as equals, so an unchanged name is not pushed again.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            dataBinding.setVariable(22, this.name);
        }
        // Pushed only when the listener goes from null to set or from set to null, matching the
        // presence rule in equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    public UserProfileCollectItemModel setClickListener(View.OnClickListener clickListener) {
        // Signals the base class before the field changes. The short-form clickListener method
        // delegates here, so it does the same.
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public UserProfileCollectItemModel setName(String name) {
        this.onMutation();
        this.name = name;
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Each id overload goes through a with- method that calls super.id, so the override is not
        // reentered, and returns this for chaining.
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
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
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
    public void handlePreBind(final EpoxyViewHolder eitherHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Checks, before binding, that nothing changed since the model was added, and includes the
        // adapter position in the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs ahead of the check, so a listener that mutates the model fails
        // with the bind-call message.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base class unbinds first, then the unbind listener is told.
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The with- methods call the base implementation and return this as the concrete type, so
     * chaining keeps access to setName and setClickListener.
     */
    public UserProfileCollectItemModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UserProfileCollectItemModel withId(long id) {
        super.id(id);
        return this;
    }

    public UserProfileCollectItemModel withIdPair(long id, long backupId) {
        super.id(id, backupId);
        return this;
    }

    public UserProfileCollectItemModel withStringId(CharSequence key) {
        super.id(key);
        return this;
    }

    public UserProfileCollectItemModel withStringIdAndNumber(CharSequence key, long backupId) {
        super.id(key, backupId);
        return this;
    }

    public UserProfileCollectItemModel withStringIds(CharSequence key, CharSequence... backupKeys) {
        super.id(key, backupKeys);
        return this;
    }

    public UserProfileCollectItemModel withNumericIds(Number... backupIds) {
        super.id(backupIds);
        return this;
    }

    public UserProfileCollectItemModel withLayout(int viewLayoutRes) {
        super.layout(viewLayoutRes);
        return this;
    }

    public UserProfileCollectItemModel showWithFlag(boolean show) {
        super.show(show);
        return this;
    }

    public UserProfileCollectItemModel showNow() {
        super.show();
        return this;
    }

    public UserProfileCollectItemModel hideNow() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        // Prints name and the listener's own toString, then the base class text; lifecycle
        // listeners are left out.
        return "UserProfileCollectItemBindingModel_{"
                + "name=" + name
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public EpoxyModel reset() {
        // Goes through clearFields so the name and every listener are dropped along with the base
        // state.
        clearFields();
        return this;
    }

    /**
     * Clears every field this class adds before super.reset. A model reused afterwards needs its
     * setters called again before binding.
     */
    public UserProfileCollectItemModel clearFields() {
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        name = null;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Short forms route through the setters, so onMutation still runs; itemIdText sets a string id
     * the way withStringId does.
     */
    public UserProfileCollectItemModel name(String name) {
        return setName(name);
    }

    public UserProfileCollectItemModel itemIdText(CharSequence key) {
      return withStringId(key);
    }

    public UserProfileCollectItemModel clickListener(View.OnClickListener clickListener) {
        return setClickListener(clickListener);
    }
}
