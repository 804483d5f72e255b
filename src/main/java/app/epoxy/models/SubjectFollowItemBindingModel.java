/*
 * Describes one RecyclerView row for an Epoxy controller that shows a SubjectModel and a click
 * listener through data binding on R.layout.binding_subject_follow_my. Setters call onMutation
 * before writing, and handlePreBind and handlePostBind check that the model has not changed since
 * it was added to a controller. At bind time the layout gets subject and clickListener, either all
 * at once or, when the previous model was of this same type, only where they differ. The optional
 * listener fields hook into bind, unbind and visibility events, while the id, layout, show, hide
 * and span overrides forward to DataBindingEpoxyModel and return this.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectModel;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubjectFollowItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Optional callbacks for bind, unbind and visibility events; equals and hashCode count each
     * one only by whether it is null, and clearFields resets all four.
     */
    public OnModelBoundListener<SubjectFollowItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy_GeneratedModel;
    public OnModelUnboundListener<SubjectFollowItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy_GeneratedModel;
    public OnModelVisibilityStateChangedListener<SubjectFollowItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
    public OnModelVisibilityChangedListener<SubjectFollowItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;
    /**
     * Row data for layout variable 29. Unlike the other fields, it is compared with
     * SubjectModel.equals, so that method decides when the row counts as changed and when it is
     * rebound.
     */
    public SubjectModel subject;
    public View.OnClickListener clickListener;

    /**
     * Calls super.spanSizeOverride because the spanSizeOverride override below calls this method,
     * and calling that override from here would recurse.
     */
    public SubjectFollowItemBindingModel setSpanSize(EpoxyModel.SpanSizeOverrideCallback spanSize) {
        super.spanSizeOverride(spanSize);
        return this;
    }

    public SubjectFollowItemBindingModel setSubject(SubjectModel subject) {
        // onMutation reports the change to the base class before the field is written, so an edit
        // after the model was added to a controller can be detected.
        onMutation();
        this.subject = subject;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base class adds the model to the collector, and addWithDebugValidation then runs on
        // the already added model.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * subject is compared with equals; every other field is compared only by its null state.
     * Keep hashCode in step with any change here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SubjectFollowItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubjectFollowItemBindingModel that = (SubjectFollowItemBindingModel) o;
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
        // Null-safe comparison: both null counts as a match, while one null and one not counts as
        // a difference.
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    // Binds every model variable to the layout (29 = subject, 5 = clickListener).
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with that id; throwing makes a
        // layout mismatch surface on the first bind.
        if (!dataBinding.setVariable(29, subject)) {
            throw new IllegalStateException("The attribute subject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds subject when it differs from the previous model, and clickListener when its null state differs.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Any other previous model type forces a full bind through setDataBindingVariables(ViewDataBinding).
        if (!(previousModel instanceof SubjectFollowItemBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SubjectFollowItemBindingModel that = (SubjectFollowItemBindingModel) previousModel;
        // Example: if the previous subject is A and the new one is B with A.equals(B) false,
        // variable 29 is rebound. If both are null, or A.equals(B) is true, the existing binding
        // is kept.
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) {
            dataBinding.setVariable(29, subject);
        }
        // clickListener is rebound only when it changes between null and non-null; swapping one
        // non-null listener for another makes no setVariable call.
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    @Override
    public int hashCode() {
        // subject adds only 1 or 0 to the hash, which still agrees with equals: subjects that are
        // equal are either both null or both non-null. With base hash h and only subject and
        // clickListener set, the result is 31^6·h + 32.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
        result = 31 * result + (subject != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public EpoxyModel hide() {
        // Each EpoxyModel fluent override delegates to a same-named helper that calls super, which
        // avoids recursing into these overrides.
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
        // The unbind listener runs only after the base class has unbound the holder.
        super.unbind(holder);
        if (onUnbindListener_Epoxy_GeneratedModel != null) {
            onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
        }
    }

    public SubjectFollowItemBindingModel setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // The bound listener runs before the check, so any change it makes to the model is
        // reported against this position.
        if (onBoundListener_Epoxy_GeneratedModel != null) {
            onBoundListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyModel layout(int layoutRes) {
        withLayout(layoutRes);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eoXyController, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Only the position is used, and only in the validation; the holder arguments are ignored.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SubjectFollowItemBindingModel hideItem() {
        super.hide();
        return this;
    }

    public SubjectFollowItemBindingModel withId(long id) {
        super.id(id);
        return this;
    }

    public SubjectFollowItemBindingModel withIds(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public SubjectFollowItemBindingModel withStringId(CharSequence id) {
        super.id(id);
        return this;
    }

    public SubjectFollowItemBindingModel withStringIdAndLong(CharSequence id, long idLongPart) {
        super.id(id, idLongPart);
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // Goes through clearFields so this class's fields are nulled before the base reset.
        clearFields();
        return this;
    }

    public SubjectFollowItemBindingModel withStringIds(CharSequence id1, CharSequence... otherIds) {
        super.id(id1, otherIds);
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

    public SubjectFollowItemBindingModel withNumericIds(Number... node) {
        super.id(node);
        return this;
    }

    @Override
    public String toString() {
        // The class-specific fields come first, followed by the base description.
        return "SubjectFollowMyBindingModel_{subject=" + subject + ", clickListener=" + clickListener + "}" + super.toString();
    }

    public SubjectFollowItemBindingModel withLayout(int layout) {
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
     * Nulls all six fields declared here without calling onMutation, then resets the base state
     * and returns this for chaining.
     */
    public SubjectFollowItemBindingModel clearFields() {
        onBoundListener_Epoxy_GeneratedModel = null;
        onUnbindListener_Epoxy_GeneratedModel = null;
        onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
        onVisibilityChangedListener_Epoxy_GeneratedModel = null;
        subject = null;
        clickListener = null;
        super.reset();
        return this;
    }

    public SubjectFollowItemBindingModel showItem() {
        super.show();
        return this;
    }

    /**
     * Calls super.show(boolean) because the show(boolean) override below calls setShow, and
     * calling that override from here would recurse.
     */
    public SubjectFollowItemBindingModel setShow(boolean show) {
        super.show(show);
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
        // The layout with this id must define data variables 29 and 5, or setDataBindingVariables(ViewDataBinding) throws on the first
        // bind.
        return R.layout.binding_subject_follow_my;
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

    /**
     * The array form from the base class forwards to the varargs helper, which passes id1 and
     * otherIds to super.id unchanged.
     */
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
}
