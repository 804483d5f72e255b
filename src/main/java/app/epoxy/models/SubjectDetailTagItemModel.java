/*
 * Describes one tag row in an Epoxy list. It binds a SubjectCate and a click listener into the
 * binding_subject_detail_tag_item layout through data binding. Callers fill it through the setters
 * or the SubjectDetailTagModelBuilder methods, then call addTo; the bind hooks then check the
 * model against the state recorded at that point. Binding uses setDataBindingVariables: the full
 * form for a fresh bind, the diff form against an earlier model of this class. equals and hashCode
 * look only at whether each field is null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.subject.SubjectCate;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SubjectDetailTagItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SubjectDetailTagModelBuilder {
    /**
     * Bind, unbind and visibility callbacks; each hook below calls its callback only when it is
     * non-null. This class has no setters for them, so they are assigned directly and skip
     * onMutation. clearAll nulls all four.
     */
    public OnModelBoundListener<SubjectDetailTagItemModel, DataBindingEpoxyModel.DataBindingHolder> postBindListener;
    public OnModelUnboundListener<SubjectDetailTagItemModel, DataBindingEpoxyModel.DataBindingHolder> unbindListener;
    public OnModelVisibilityStateChangedListener<SubjectDetailTagItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
    public OnModelVisibilityChangedListener<SubjectDetailTagItemModel, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

    /**
     * May be null. setDataBindingVariables passes it to the layout as it is, and equals, hashCode
     * and the diff bind only note whether it is null.
     */
    public SubjectCate subjectCate;
    public View.OnClickListener clickListener;

    public SubjectDetailTagItemModel() {
    }

    /**
     * onMutation runs before the write, so Epoxy can throw if this model is already in a
     * controller instead of letting a bound row change under it. Returns this for chaining.
     */
    public SubjectDetailTagItemModel setSubjectCate(SubjectCate  subjectCate) {
        this.onMutation();
        this.subjectCate = subjectCate;
        return this;
    }

    @Override
    public SubjectDetailTagModelBuilder subjectCate(SubjectCate subjectCate) {
        setSubjectCate(subjectCate);
        return this;
    }

    public SubjectDetailTagItemModel setClickListener(View.OnClickListener  clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SubjectDetailTagModelBuilder clickListener(View.OnClickListener clickListener) {
        setClickListener(clickListener);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.binding_subject_detail_tag_item;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (postBindListener != null) {
            postBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder holder,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                        + "controller and being bound.", position);
    }

    @Override
    public SubjectDetailTagItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel show() {
        super.show();
        return this;
    }

    @Override
    public SubjectDetailTagItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(CharSequence key, CharSequence[] otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * id(Number...) forwards here, and the array reaches super.id as the varargs argument, so
     * id_2(1, 2) and id(1, 2) give the same id.
     */
    public SubjectDetailTagItemModel id_2(Number... key) {
        super.id(key);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel id(Number... ids) {
        id_2(ids);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SubjectDetailTagItemModel reset() {
        clearAll();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (visibilityListener != null)  {
            visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
            super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (visibilityStateListener != null)  {
            visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
            super.onVisibilityStateChanged(visibilityState, holder);
    }
/**
 * Nulls the four callbacks and both bound fields without calling onMutation, then super.reset()
 * clears the base state. After this, equals and hashCode see every field as null.
 */
public SubjectDetailTagItemModel clearAll() {
        postBindListener = null;
        unbindListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        subjectCate = null;
        clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The layout must declare both setVariable ids. A false return stops binding with
        // IllegalStateException. setDataBindingVariables(ViewDataBinding, EpoxyModel) uses the same ids.
        if (!dataBinding.setVariable(30, subjectCate)) {
            // subjectCate is set before clickListener, so when this throws, clickListener is never
            // set on the binding.
            throw new IllegalStateException("The attribute subjectCate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of any other type, null included, gets a full bind through setDataBindingVariables(ViewDataBinding).
        if (!(previousModel instanceof SubjectDetailTagItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SubjectDetailTagItemModel that = (SubjectDetailTagItemModel) previousModel;
        // Only null-ness is compared. With previousModel holding SubjectCate A and this one B,
        // both non-null, no setVariable call is made and the binding keeps A. Going from null to B
        // sets B.
        if ((subjectCate == null) != (that.subjectCate == null)) {
            dataBinding.setVariable(30, subjectCate);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            dataBinding.setVariable(5, clickListener);
        }
    }

    @Override
    public String toString() {
        // The label reads SubjectDetailTagItemBindingModel_, not the class name. super.toString()
        // appends the base model state after the closing brace.
        return "SubjectDetailTagItemBindingModel_{"
                + "subjectCate=" + subjectCate
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubjectDetailTagItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubjectDetailTagItemModel that = (SubjectDetailTagItemModel) o;
        if ((postBindListener == null) != (that.postBindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if ((subjectCate == null) != (that.subjectCate == null)) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds 1 if non-null, and every step multiplies by 31. Example: with only
        // subjectCate set the fields add 31, with only clickListener 1, with both 32, on top of
        // super.hashCode() * 31^6. Int overflow wraps.
        int _result = super.hashCode();
        _result = 31 * _result + (postBindListener != null ? 1 : 0);
        _result = 31 * _result + (unbindListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityListener != null ? 1 : 0);
        _result = 31 * _result + (subjectCate != null ? 1 : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }
}
