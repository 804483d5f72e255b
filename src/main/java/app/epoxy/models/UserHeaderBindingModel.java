/*
 * Describes a user-profile header for an Epoxy controller. It is drawn from a data-binding layout
 * fed with a UserInfo and three click listeners for click, copy and auth actions. Fluent setters
 * call onMutation before writing, and addTo turns on debug validation so that handlePreBind and
 * handlePostBind can reject changes made after the model was added. Binding goes through the
 * setDataBindingVariables overloads: a full set when the previous model is of another type, and
 * otherwise a rebind only of variables whose presence changed. equals and hashCode compare only
 * whether each field is null.
 */
package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The four lifecycle listener fields have no setters in this class, so assigning them directly
 * skips onMutation.
 */
public class UserHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Called from handlePostBind with the holder and position, before the post-bind validation.
     */
    public OnModelBoundListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

    /**
     * Called from unbind once the base class has unbound the holder.
     */
    public OnModelUnboundListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

    /**
     * Called from onVisibilityStateChanged ahead of the base-class handling.
     */
    public OnModelVisibilityStateChangedListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;

    /**
     * Called from onVisibilityChanged with the visible-area values, ahead of the base-class
     * handling.
     */
    public OnModelVisibilityChangedListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

    /**
     * Layout variable bound last in the full bind; it has no setter in this class, so it is only
     * assigned directly.
     */
    public View.OnClickListener authListener;

    /**
     * Layout variable for taps on the header; set through setClickListener so the change is
     * tracked.
     */
    public View.OnClickListener clickListener;

    /**
     * Layout variable for the copy action; set through setCopyListener.
     */
    public View.OnClickListener copyListener;

    /**
     * Profile data shown in the header. Equality sees only whether it is null, not which user it
     * holds.
     */
    public UserInfo userInfo;

    @Override
    public int getDefaultLayout() {
        // Default resource, used unless layout(int) replaces it.
        return R.layout.binding_user_header;
    }

    public UserHeaderBindingModel setShown(boolean z) {
        // Goes straight to the base show(boolean); show(boolean) in this class calls back here, so
        // calling it would loop.
        super.show(z);
        return this;
    }

    public UserHeaderBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public UserHeaderBindingModel setUserInfo(UserInfo userInfo) {
        // onMutation precedes the write so the base class can detect a change after the model
        // joined a controller.
        onMutation();
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base registration happens before debug validation is set up.
        super.addTo(controller);
        // Captures the model's state for the later validateStateHasNotChangedSinceAdded checks in
        // the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserHeaderBindingModel)) {
            return false;
        }
        // Base-class state such as id and layout must match before this class's fields are
        // checked.
        if (!super.equals(obj)) {
            return false;
        }
        UserHeaderBindingModel userHeaderBindingModel = (UserHeaderBindingModel) obj;
        // Presence-only comparison: a model with a new listener instance equals one with the old
        // instance, as long as both are non-null.
        if ((this.onModelBoundListener == null) != (userHeaderBindingModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (userHeaderBindingModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (userHeaderBindingModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (userHeaderBindingModel.onVisibilityChangedListener == null)) {
            return false;
        }
        // userInfo is compared by presence too, so models for two different users are equal here.
        if ((this.userInfo == null) != (userHeaderBindingModel.userInfo == null)) {
            return false;
        }
        if ((this.clickListener == null) != (userHeaderBindingModel.clickListener == null)) {
            return false;
        }
        if ((this.copyListener == null) != (userHeaderBindingModel.copyListener == null)) {
            return false;
        }
        // authListener is the final check, and its result decides equality once all earlier checks
        // pass.
        return (this.authListener == null) == (userHeaderBindingModel.authListener == null);
    }

    // Sets every layout variable, failing if the layout lacks one of them.
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The variable ids used here (38, 5, 6, 1) must match the ones used in setDataBindingVariables(ViewDataBinding, EpoxyModel). setVariable
        // returns false when the layout has no variable with that id, and that case throws here.
        if (!viewDataBinding.setVariable(38, this.userInfo)) {
            throw new IllegalStateException("The attribute userInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(6, this.copyListener)) {
            throw new IllegalStateException("The attribute copyListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(1, this.authListener)) {
            throw new IllegalStateException("The attribute authListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables whose presence differs from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so every variable is
        // set through setDataBindingVariables(ViewDataBinding). That path also throws if any variable is missing from the layout.
        boolean z = previousModel instanceof UserHeaderBindingModel;
        if (!z) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        UserHeaderBindingModel userHeaderBindingModel = (UserHeaderBindingModel) previousModel;
        UserInfo currentUserInfo = this.userInfo;
        // A rebind happens only when a value switches between null and non-null. Replacing one
        // non-null value with another is not pushed to the binding here. Unlike setDataBindingVariables(ViewDataBinding), a false result
        // from setVariable is ignored.
        if ((currentUserInfo == null) != (userHeaderBindingModel.userInfo == null)) {
            viewDataBinding.setVariable(38, currentUserInfo);
        }
        if ((this.clickListener == null) != (userHeaderBindingModel.clickListener == null)) {
            viewDataBinding.setVariable(5, this.clickListener);
        }
        if ((this.copyListener == null) != (userHeaderBindingModel.copyListener == null)) {
            viewDataBinding.setVariable(6, this.copyListener);
        }
        if ((this.authListener == null) != (userHeaderBindingModel.authListener == null)) {
            viewDataBinding.setVariable(1, this.authListener);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: starting from super.hashCode(), each of the eight fields in equals order
        // contributes 1 when set or 0 when null after a multiply by 31. With base hash h and only
        // userInfo set, the value is (((((((h*31)*31)*31)*31)*31+1)*31)*31)*31, wrapping on int
        // overflow.
        int hashCode = (((((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.onModelUnboundListener != null ? 1 : 0)) * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31 + (this.userInfo != null ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31 + (this.copyListener != null ? 1 : 0)) * 31 + (this.authListener != null ? 1 : 0);
        return hashCode;
    }

    @Override
    public EpoxyModel hide() {
        // hideModel calls super.hide(), which keeps this override from calling itself.
        hideModel();
        return this;
    }

    @Override
    public EpoxyModel id(long j) {
        setId(j);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The listener runs only after the base unbind has finished.
        super.unbind(holder);
        OnModelUnboundListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    public UserHeaderBindingModel setClickListener(View.OnClickListener onClickListener) {
        // Change tracking happens before the field is replaced.
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public UserHeaderBindingModel setCopyListener(View.OnClickListener onClickListener) {
        onMutation();
        this.copyListener = onClickListener;
        return this;
    }

    @Override
    public EpoxyModel layout(int i) {
        // setLayout forwards to the base layout(int), which replaces the default resource.
        setLayout(i);
        return this;
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // The listener runs first, so any field it changes is caught by the validation below with
        // the "during the bind call" message.
        OnModelBoundListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Rejects any change made after addTo and before binding, reporting the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public UserHeaderBindingModel hideModel() {
        // The base hide is called directly; hide() delegates here.
        super.hide();
        return this;
    }

    @Override
    public EpoxyModel id(long j, long j2) {
        setIdPair(j, j2);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    @Override
    public EpoxyModel reset() {
        // resetFields clears this class's fields and then calls the base reset.
        resetFields();
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long j) {
        setIdTextWithNumber(charSequence, j);
        return this;
    }

    @Override
    public EpoxyModel show() {
        // Delegates to showModel, which calls super.show().
        showModel();
        return this;
    }

    @Override
    public EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        setSpanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        setIdTexts(charSequence, charSequenceArr);
        // Like the other id overloads, this forwards to a set method that calls the base id with
        // the same arguments.
        return this;
    }

    @Override
    public EpoxyModel show(boolean z) {
        setShown(z);
        return this;
    }

    @Override
    public EpoxyModel id(Number... numberArr) {
        setIdNumbers(numberArr);
        return this;
    }

    public UserHeaderBindingModel setIdText(CharSequence charSequence) {
        // The id is stored by the base class; no onMutation call is made here.
        super.id(charSequence);
        return this;
    }

    public UserHeaderBindingModel setIdTextWithNumber(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public UserHeaderBindingModel setIdTexts(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public UserHeaderBindingModel setIdPair(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public UserHeaderBindingModel setIdNumbers(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public UserHeaderBindingModel setLayout(int i) {
        // Any replacement layout must declare all four variables, or the full bind throws
        // IllegalStateException.
        super.layout(i);
        return this;
    }

    public UserHeaderBindingModel setId(long j) {
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityChangedListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            // Arguments are passed to the listener as model, holder, and then the four visibility
            // values.
            visibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        // Base handling runs after the listener.
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener<UserHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> visibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            // The listener is told about the new state first, then the base class handles it.
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    public UserHeaderBindingModel resetFields() {
        // Nulls all eight fields of this class, then super.reset() restores the base state.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.userInfo = null;
        this.clickListener = null;
        this.copyListener = null;
        this.authListener = null;
        super.reset();
        return this;
    }

    public UserHeaderBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        // Only the four binding fields are printed; the listeners are omitted, and the base
        // description is appended after the brace.
        StringBuilder builder = new StringBuilder("UserHeaderBindingModel_{userInfo=");
        builder.append(this.userInfo);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", copyListener=");
        builder.append(this.copyListener);
        builder.append(", authListener=");
        builder.append(this.authListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
