/*
 * Turns a nullable Boolean checked flag, a RecommentCollectionModel subject and a click listener
 * into one row of the binding_publish_choice_item layout through data binding. Callers fill the
 * model with fluent setters, each of which calls onMutation() first. They then add it to an
 * EpoxyController through addTo, which records the state that handlePreBind and handlePostBind
 * check against. A bind either sets and checks every variable, or, when the view last held a model
 * of this class, re-sets only those that differ. equals and hashCode compare isChecked by value,
 * but the subject and every listener only by whether they are null, and the diff bind uses the
 * same tests.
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

import cn.callerio.flowervideo.model.RecommentCollectionModel;

public class PublishChoiceItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    /**
     * Optional lifecycle hooks, each invoked only when non-null. equals and hashCode look only at
     * whether each one is set, so replacing one non-null listener with another keeps the model
     * equal and does not trip the change checks.
     */
    public OnModelBoundListener<PublishChoiceItemModel, DataBindingHolder> onModelBoundListener;
    public OnModelUnboundListener<PublishChoiceItemModel, DataBindingHolder> onModelUnboundListener;
    public OnModelVisibilityStateChangedListener<PublishChoiceItemModel, DataBindingHolder> onModelVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<PublishChoiceItemModel, DataBindingHolder> onModelVisibilityChangedListener;
    /**
     * Boxed so it may be null. A null value is passed to the binding as is, and equals treats null
     * and FALSE as different.
     */
    public Boolean isChecked;
    public RecommentCollectionModel subject;
    public View.OnClickListener clickListener;

    // layout resource id
    @Override
    public int getDefaultLayout() { return R.layout.binding_publish_choice_item; }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The unbound listener runs only after the base class unbind has returned.
        super.unbind(dataBindingHolder);
        OnModelUnboundListener<PublishChoiceItemModel, DataBindingHolder> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // Here the listener runs first and the base class handles the new state afterwards.
        // onVisibilityChanged below keeps the same order.
        OnModelVisibilityStateChangedListener<PublishChoiceItemModel, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        OnModelVisibilityChangedListener<PublishChoiceItemModel, DataBindingHolder> listener = this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    // data binding variable ids: 15 = isChecked, 29 = subject, 5 = clickListener
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with the given id. The
        // first miss throws, and the remaining variables stay unset. For example, a layout without
        // a subject variable gets isChecked set, then the call with id 29 throws and clickListener
        // is never set.
        if (!binding.setVariable(15, this.isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(29, this.subject)) {
            throw new IllegalStateException("The attribute subject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A first bind, or a view last used by another model class, has nothing to diff against,
        // so it takes the full path that sets and checks every variable.
        if (!(previousModel instanceof PublishChoiceItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        PublishChoiceItemModel my = (PublishChoiceItemModel) previousModel;
        Boolean boolean2 = this.isChecked;
        // Null-safe value test. Going from null to TRUE, or from TRUE to FALSE, re-sets the
        // variable, while TRUE to TRUE leaves it. Unlike the full bind, the setVariable results
        // here are not checked.
        if (boolean2 == null ? my.isChecked != null : !boolean2.equals(my.isChecked)) {
            binding.setVariable(15, this.isChecked);
        }
        RecommentCollectionModel recommentCollectionModel = this.subject;
        // subject is re-set only when exactly one of the two models holds null, which is the same
        // test equals applies. clickListener below follows the same rule.
        if ((recommentCollectionModel == null) != (my.subject == null)) {
            binding.setVariable(29, this.subject);
        }
        View.OnClickListener onClickListener = this.clickListener;
        if ((onClickListener == null) != (my.clickListener == null)) {
            binding.setVariable(5, this.clickListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PublishChoiceItemModel)) {
            return false;
        }
        // Base class state must match before any field of this class is compared. An object of
        // another class has already failed the instanceof test.
        if (!super.equals(o)) {
            return false;
        }
        PublishChoiceItemModel that = (PublishChoiceItemModel) o;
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
        if (this.isChecked != null ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        if ((this.subject == null) != (that.subject == null)) {
            return false;
        }
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Each term is folded in with a multiply-by-31 step in int arithmetic, which wraps on
        // overflow. isChecked adds its Boolean hash, and every other field adds 1 when non-null.
        // Example: with no listeners, isChecked TRUE (hash 1231), subject set and clickListener
        // null, the result is super.hashCode()*31^7 + 1231*961 + 1*31 = super.hashCode()*31^7 +
        // 1183022.
        int result = (((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.isChecked != null ? this.isChecked.hashCode() : 0);
        return (((result * 31) + (this.subject != null ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PublishChoiceItemBindingModel_{isChecked=" + this.isChecked + ", subject=" + this.subject + ", clickListener=" + this.clickListener + "}" + super.toString();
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
     * The ...Self and set... variants return this class rather than EpoxyModel, so a fluent chain
     * can go on to setChecked or setSubject. Each EpoxyModel override simply forwards to its
     * variant.
     */
    public PublishChoiceItemModel hideSelf() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel show() {
        showSelf();
        return this;
    }

    public PublishChoiceItemModel showSelf() {
        super.show();
        return this;
    }

    @Override
    public EpoxyModel show(boolean show) {
        setShown(show);
        return this;
    }

    public PublishChoiceItemModel setShown(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        setLongId(id);
        return this;
    }

    public PublishChoiceItemModel setLongId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id1, long id2) {
        setIdPair(id1, id2);
        return this;
    }

    public PublishChoiceItemModel setIdPair(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence id) {
        setStringId(id);
        return this;
    }

    public PublishChoiceItemModel setStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        setStringIdWithNumber(key, id);
        return this;
    }

    public PublishChoiceItemModel setStringIdWithNumber(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
        setStringIdArray(key, otherKeys);
        return this;
    }

    public PublishChoiceItemModel setStringIdArray(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyModel id(Number[] ids) {
        setNumberIds(ids);
        return this;
    }

    public PublishChoiceItemModel setNumberIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        setLayoutRes(layoutRes);
        return this;
    }

    public PublishChoiceItemModel setLayoutRes(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        setSpanSize(spanSizeOverride);
        return this;
    }

    public PublishChoiceItemModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
        super.spanSizeOverride(spanSize);
        return this;
    }

    public PublishChoiceItemModel setChecked(Boolean isChecked) {
        // onMutation runs before the write so the base class can refuse a change to a model
        // already added to a controller. If it throws, isChecked keeps its old value.
        onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public PublishChoiceItemModel setSubject(RecommentCollectionModel subject) {
        onMutation();
        this.subject = subject;
        return this;
    }

    public PublishChoiceItemModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bound listener runs before the state check. A listener that changes the model
        // therefore makes the check fail with the message about a change during the bind call.
        OnModelBoundListener<PublishChoiceItemModel, DataBindingHolder> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Catches changes made between addTo and binding by comparing against the state recorded
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo, so the state that the bind-time checks compare against is
        // taken only once the model has been added.
        addWithDebugValidation(controller);
    }

    public PublishChoiceItemModel resetFields() {
        // Fields are cleared directly, without onMutation, and then super.reset() clears the base
        // state, leaving every listener and value null.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.isChecked = null;
        this.subject = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Unprefixed aliases for the fluent setters. They still go through onMutation because they
     * delegate to the set... methods.
     */
    public PublishChoiceItemModel subject(RecommentCollectionModel subject) {
        return setSubject(subject);
    }

    public PublishChoiceItemModel clickListener(View.OnClickListener onClickListener) {
        return setClickListener(onClickListener);
    }

    public PublishChoiceItemModel checked(Boolean isChecked) {
        return setChecked(isChecked);
    }

    public PublishChoiceItemModel numberIds(Number... ids) {
        return setNumberIds(ids);
    }
}
