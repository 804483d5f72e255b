/*
 * Describes one Epoxy list row that shows a subject and a click listener through data binding on
 * the binding_subject_follow layout. A controller fills it with the chained setters and then calls
 * addTo. Epoxy then runs handlePreBind, one of the setDataBindingVariables overloads (a full bind,
 * or one against the previous model) and handlePostBind, and later unbind and the visibility
 * callbacks. equals and hashCode decide whether a rebuilt row counts as changed, and they back the
 * checks that the model was not mutated after being added. The four public listener fields are
 * optional hooks, fired from those lifecycle callbacks when they are non-null.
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

import cn.callerio.flowervideo.ui.subject.SubjectModel;

public class SubjectFollowModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Optional hook fired from handlePostBind once the binding variables are set; null means no
     * hook. This and the next three hook fields count in equals and hashCode only as present or
     * absent.
     */
    public OnModelBoundListener<SubjectFollowModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<SubjectFollowModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<SubjectFollowModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<SubjectFollowModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Pushed to the layout's subject variable. It is compared with equals, and its own hashCode
     * feeds hashCode, so the two stay consistent.
     */
    public SubjectModel subject;
    /**
     * Pushed to the layout's clickListener variable. Only whether it is null matters for equality,
     * hashing and partial rebinding.
     */
    public View.OnClickListener clickListener;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        // Compares the current state with what addWithDebugValidation recorded, so a field set
        // between addTo and binding fails here with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base class has added the model to the controller, and enables the debug
        // checks that later compare state against this moment.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SubjectFollowModel)) return false;
        // The base class compares its own fields, such as the id, first, so two rows with
        // different ids are never equal, whatever their content.
        if (!super.equals(o)) return false;
        SubjectFollowModel that = (SubjectFollowModel) o;
        // Subjects are compared with equals, which SubjectModel leaves as identity, so a new
        // subject object counts as a change; for listeners only presence is compared, so two
        // different non-null listeners count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (subject != null ? !subject.equals(that.subject) : that.subject != null) return false;
        // True only when both clickListener values are null or both are non-null; a listener on
        // one side and null on the other gives false.
        return !((clickListener == null) != (that.clickListener == null));
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Same fields as equals; subject contributes its own hash, the listeners 0 or 1 each
        // (int overflow wraps).
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (subject != null ? subject.hashCode() : 0);
        // With every listener null, the listener steps only multiply by 31, so the result is 31^6
        // times the base hash plus 31 times the subject hash, wrapping on overflow.
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists only this row's own fields, then appends the base class's text.
        return "SubjectFollowBindingModel_{" +
                "subject=" + subject +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the inflated layout declares no variable with this id,
        // and that is turned into an exception, so a layout that lacks the variable fails at its
        // first bind.
        if (!binding.setVariable(29, subject)) {
            throw new IllegalStateException("The attribute subject was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(5, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of any other type, or null, gives nothing to compare against, so every
        // variable is pushed.
        if (!(previousModel instanceof SubjectFollowModel)) {
            setDataBindingVariables(binding);
            return;
        }
        // Only rebind the subject if it changed, and the listener if its presence changed, since
        // the previously bound model
        SubjectFollowModel that = (SubjectFollowModel) previousModel;
        // Same test as in equals, so a subject that is equal to the old one is not pushed again.
        if (subject != null ? !subject.equals(that.subject) : that.subject != null)
            binding.setVariable(29, subject);
        // Pushed only when the listener goes from null to non-null or back, matching the presence
        // test in equals.
        if ((clickListener == null) != (that.clickListener == null))
            binding.setVariable(5, clickListener);

    }

    @Override
    public SubjectFollowModel id(long id) {
        // Each id overload delegates to the base class and returns this type, so a chain of
        // setters keeps access to subject and clickListener.
        super.id(id);
        return this;
    }

    @Override
    public SubjectFollowModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SubjectFollowModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SubjectFollowModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SubjectFollowModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SubjectFollowModel id(Number... _epoxyIds) {
        super.id(_epoxyIds);
        return this;
    }

    @Override
    public SubjectFollowModel layout(int layoutRes) {
        // Replaces getDefaultLayout for this instance only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SubjectFollowModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public SubjectFollowModel subject(SubjectModel subject) {
        // onMutation runs before the write, so the base class can reject a change to a model that
        // has already been added to a controller.
        onMutation();
        this.subject = subject;
        return this;
    }

    public SubjectFollowModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SubjectFollowModel show() {
        super.show();
        return this;
    }

    @Override
    public SubjectFollowModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SubjectFollowModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used whenever layout was not called.
        return R.layout.binding_subject_follow;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The hook runs before the check, so a hook that changes this model's fields trips the
        // check with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind finishes before the hook is called.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The hook sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // The percentages and pixel sizes go unchanged to the hook, then to the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SubjectFollowModel reset() {
        // Clears every field, hooks included, so a reused instance carries nothing stale.
        // super.reset then clears the base state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        subject = null;
        clickListener = null;
        super.reset();
        return this;
    }

    /**
     * Alias for the varargs id overload.
     */
    public SubjectFollowModel idNumbers(Number... ids) {
        return id(ids);
    }
}
