/*
 * Turns a SearchHistory entry, a click listener and a delete listener into one row of the
 * binding_search_history_item layout through data binding. Values arrive through fluent setters
 * guarded by onMutation(), and the model joins an EpoxyController through addTo. handlePreBind and
 * handlePostBind then check that its state has not changed since it was added. A bind either sets
 * all three variables and fails on any the layout lacks, or, against a previous model of this
 * class, re-sets only those whose null-ness differs. No field is compared by value: equals and
 * hashCode see only which fields and lifecycle listeners are null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import cn.callerio.flowervideo.db.SearchHistory;

public class SearchHistoryItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional hooks, skipped when null. equals looks only at whether each hook is set, so two
     * models with different non-null hooks compare equal.
     */
    public OnModelBoundListener<SearchHistoryItemModel, DataBindingHolder> onModelBoundListener;
    public OnModelUnboundListener<SearchHistoryItemModel, DataBindingHolder> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<SearchHistoryItemModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<SearchHistoryItemModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Compared and diffed only by null-ness, so two different non-null entries count as the same
     * for equals, hashCode and the diff bind.
     */
    public SearchHistory history;
    public View.OnClickListener clickListener;
    public View.OnClickListener delListener;

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The unbound listener is called only after the base class unbind returns.
        super.unbind(dataBindingHolder);
        OnModelUnboundListener<SearchHistoryItemModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // The listener is told first and the base class second. onVisibilityChanged below keeps
        // this order.
        OnModelVisibilityStateChangedListener<SearchHistoryItemModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        OnModelVisibilityChangedListener<SearchHistoryItemModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    // data binding variable ids: 11 = history, 5 = clickListener, 7 = delListener
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no variable with that id, and the first miss throws.
        // With a layout lacking delListener, history and clickListener are set before the call
        // with id 7 throws.
        if (!binding.setVariable(11, this.history)) {
            throw new IllegalStateException("The attribute history was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(7, this.delListener)) {
            throw new IllegalStateException("The attribute delListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Takes the full path when the previous model is null or of another class, since there is
        // no same-class state to compare.
        if (!(previousModel instanceof SearchHistoryItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SearchHistoryItemModel my = (SearchHistoryItemModel) previousModel;
        SearchHistory searchHistory = this.history;
        // Each variable is re-set only if exactly one of the two models holds null. A previous
        // null history and a new non-null one re-sets id 11, while two non-null entries skip it.
        // The setVariable return values are ignored on this path.
        if ((searchHistory == null) != (my.history == null)) {
            binding.setVariable(11, this.history);
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (my.clickListener == null)) {
            binding.setVariable(5, this.clickListener);
        }
        View.OnClickListener onClickListener2 = this.delListener;
        if ((onClickListener2 == null) != (my.delListener == null)) {
            binding.setVariable(7, this.delListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchHistoryItemModel)) {
            return false;
        }
        // The base class must agree first. After it, all fields below are compared by null-ness
        // only.
        if (!super.equals(o)) {
            return false;
        }
        SearchHistoryItemModel that = (SearchHistoryItemModel) o;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.history == null) != (that.history == null)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return (this.delListener == null) == (that.delListener == null);
    }

    @Override
    public int hashCode() {
        // Int arithmetic that wraps on overflow, where every field of this class adds 1 when
        // non-null and 0 otherwise. Example: with no lifecycle listeners and history,
        // clickListener and delListener all set, the result is super.hashCode()*31^7 + 961 + 31 +
        // 1 = super.hashCode()*31^7 + 993.
        int result = (((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.history != null ? 1 : 0);
        return (((result * 31) + (this.clickListener != null ? 1 : 0)) * 31) + (this.delListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SearchHistoryItemBindingModel_{history=" + this.history + ", clickListener=" + this.clickListener + ", delListener=" + this.delListener + "}" + super.toString();
    }

    @Override
    public EpoxyModel reset() {
        resetFields();
        return this;
    }

    @Override
    public EpoxyModel hide() {
        hideSelf();
        return this;
    }

    /**
     * The ...Self and set... variants keep the return type SearchHistoryItemModel for fluent
     * chains, and the EpoxyModel overrides forward to them.
     */
    public SearchHistoryItemModel hideSelf() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel show() {
        showSelf();
        return this;
    }

    public SearchHistoryItemModel showSelf() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        setShown(show);
        return this;
    }

    public SearchHistoryItemModel setShown(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        setLongId(id);
        return this;
    }

    public SearchHistoryItemModel setLongId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        setIdPair(id1, id2);
        return this;
    }

    public SearchHistoryItemModel setIdPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        setStringId(id);
        return this;
    }

    public SearchHistoryItemModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        setStringIdWithNumber(key, id);
        return this;
    }

    public SearchHistoryItemModel setStringIdWithNumber(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        setStringIdArray(key, otherKeys);
        return this;
    }

    public SearchHistoryItemModel setStringIdArray(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        setNumberIds(ids);
        return this;
    }

    public SearchHistoryItemModel setNumberIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutRes(layoutRes);
        return this;
    }

    public SearchHistoryItemModel setLayoutRes(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        setSpanSize(spanSizeOverride);
        return this;
    }

    public SearchHistoryItemModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
        super.spanSizeOverride(spanSize);
        return this;
    }

    public SearchHistoryItemModel setHistory(SearchHistory history) {
        // onMutation comes before the write, so a change the base class rejects for an already
        // added model leaves history as it was.
        onMutation();
        this.history = history;
        return this;
    }

    public SearchHistoryItemModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public SearchHistoryItemModel setDelListener(View.OnClickListener onClickListener) {
        onMutation();
        this.delListener = onClickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bound listener runs before validation, so any change it makes to the model fails the
        // check that follows.
        OnModelBoundListener<SearchHistoryItemModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Compares against the state recorded in addTo, catching changes made after adding and
        // before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Records the debug-validation state only after the base addTo has run.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public SearchHistoryItemModel resetFields() {
        // Clears every field without going through onMutation, then clears the base state through
        // super.reset().
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.history = null;
        this.clickListener = null;
        this.delListener = null;
        super.reset();
        return this;
    }

    // layout resource id
    @Override
    public int getDefaultLayout() {
        return R.layout.binding_search_history_item;
    }

    /**
     * Aliases that forward to the set... methods, so the mutation checks still apply.
     */
    public SearchHistoryItemModel stringId(CharSequence id) {
        return setStringId(id);
    }

    public SearchHistoryItemModel history(SearchHistory history) {
        return setHistory(history);
    }

    public SearchHistoryItemModel clickListener(View.OnClickListener onClickListener) {
        return setClickListener(onClickListener);
    }

    public SearchHistoryItemModel delListener(View.OnClickListener onClickListener) {
        return setDelListener(onClickListener);
    }
}
