package app.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.ui.message.MessageCommonModel;

/**
 * Data-binding model for a message item. Its own fields take part in equality, hashing and partial
 * rebinding by presence only, not by content.
 */
public class MessageCommonItemBindingModel extends f.a.a.j_2 implements f.a.a.a0<f.a.a.j_2.a> {
    public f.a.a.o0<MessageCommonItemBindingModel, f.a.a.j_2.a> onModelBoundListener;

    public f.a.a.q0<MessageCommonItemBindingModel, f.a.a.j_2.a> onModelUnboundListener;

    public f.a.a.s0<MessageCommonItemBindingModel, f.a.a.j_2.a> onVisibilityStateChangedListener;

    public f.a.a.r0<MessageCommonItemBindingModel, f.a.a.j_2.a> onVisibilityChangedListener;

    public View.OnClickListener clickListener;

    public MessageCommonModel fans;

    public View.OnClickListener userInfoListener;

    @Override
    public int getDefaultLayout() {
        return 2131492917;
    }

    public MessageCommonItemBindingModel setShown(boolean z) {
        super.show(z);
        return this;
    }

    public MessageCommonItemBindingModel setSpanSizeOverride(f.a.a.u.c_2 callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public MessageCommonItemBindingModel setUserInfoListener(View.OnClickListener onClickListener) {
        // Like every setter of a bound field, this calls onMutation before the write. The bind
        // hooks then check that nothing changed after the model was added.
        onMutation();
        this.userInfoListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(f.a.a.p_2 controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageCommonItemBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MessageCommonItemBindingModel messageCommonItemBindingModel = (MessageCommonItemBindingModel) obj;
        // Each listener and fans is compared only on being null or not. Two models with different
        // non-null fans objects are equal here, and hashCode keeps the same rule.
        if ((this.onModelBoundListener == null) != (messageCommonItemBindingModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (messageCommonItemBindingModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (messageCommonItemBindingModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (messageCommonItemBindingModel.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((this.fans == null) != (messageCommonItemBindingModel.fans == null)) {
            return false;
        }
        if ((this.clickListener == null) != (messageCommonItemBindingModel.clickListener == null)) {
            return false;
        }
        return (this.userInfoListener == null) == (messageCommonItemBindingModel.userInfoListener == null);
    }

    // Sets every layout variable, failing if the layout lacks one of them.
    @Override
    public void g(ViewDataBinding viewDataBinding) {
        // The ids 8, 5 and 39 are paired with fans, clickListener and userInfoListener. They must
        // be the same in h. A false return from setVariable means the layout lacks that variable,
        // and this throws.
        if (!viewDataBinding.setVariable(8, this.fans)) {
            throw new IllegalStateException("The attribute fans was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(5, this.clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(39, this.userInfoListener)) {
            throw new IllegalStateException("The attribute userInfoListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Rebinds only the variables whose presence differs from the previously bound model.
    @Override
    public void h(ViewDataBinding viewDataBinding, f.a.a.u previousModel) {
        // With no previous model of this type to diff against, all variables are bound through g,
        // including its missing-variable checks.
        boolean z = previousModel instanceof MessageCommonItemBindingModel;
        if (!z) {
            g(viewDataBinding);
            return;
        }
        MessageCommonItemBindingModel messageCommonItemBindingModel = (MessageCommonItemBindingModel) previousModel;
        MessageCommonModel messageCommonModel = this.fans;
        // Only a null/non-null switch reaches the binding. A new non-null value replacing an old
        // non-null one is not set here, and setVariable failures are not checked on this path.
        if ((messageCommonModel == null) != (messageCommonItemBindingModel.fans == null)) {
            viewDataBinding.setVariable(8, messageCommonModel);
        }
        if ((this.clickListener == null) != (messageCommonItemBindingModel.clickListener == null)) {
            viewDataBinding.setVariable(5, this.clickListener);
        }
        if ((this.userInfoListener == null) != (messageCommonItemBindingModel.userInfoListener == null)) {
            viewDataBinding.setVariable(39, this.userInfoListener);
        }
    }

    @Override
    public int hashCode() {
        // Worked number: with super.hashCode() = S and all seven fields null, the result is
        // S*31^7. Setting only fans adds 31^2 = 961. Overflow wraps as int arithmetic.
        int hashCode = ((((((super.hashCode() * 31 + (this.onModelBoundListener != null ? 1 : 0)) * 31 + (this.onModelUnboundListener != null ? 1 : 0)) * 31 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31 + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31 + (this.fans != null ? 1 : 0)) * 31 + (this.clickListener != null ? 1 : 0)) * 31 + (this.userInfoListener != null ? 1 : 0);
        return hashCode;
    }

    @Override
    public f.a.a.u hide() {
        hideModel();
        return this;
    }

    @Override
    public f.a.a.u id(long j) {
        setId(j);
        return this;
    }

    @Override
    public void unbind(f.a.a.j_2.a holder) {
        // The unbound listener runs after the base unbind, never before it.
        super.unbind(holder);
        f.a.a.q0<MessageCommonItemBindingModel, f.a.a.j_2.a> unboundListener = this.onModelUnboundListener;
        if (unboundListener != null) {
            unboundListener.a(this, holder);
        }
    }

    public MessageCommonItemBindingModel setClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.clickListener = onClickListener;
        return this;
    }

    public MessageCommonItemBindingModel setFans(MessageCommonModel messageCommonModel) {
        onMutation();
        this.fans = messageCommonModel;
        return this;
    }

    @Override
    public f.a.a.u layout(int i) {
        setLayout(i);
        return this;
    }

    @Override
    public void handlePostBind(f.a.a.j_2.a holder, int i) {
        // The bound listener is called before validation. Any change it makes to the model is
        // reported as "changed during the bind call".
        f.a.a.o0<MessageCommonItemBindingModel, f.a.a.j_2.a> boundListener = this.onModelBoundListener;
        if (boundListener != null) {
            boundListener.a(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(f.a.a.x viewHolder, f.a.a.j_2.a holder, int i) {
        // This is a check only, run before binding. It catches edits made after the model was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public MessageCommonItemBindingModel hideModel() {
        super.hide();
        return this;
    }

    @Override
    public f.a.a.u id(long j, long j2) {
        setIdPair(j, j2);
        return this;
    }

    @Override
    public f.a.a.u id(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    @Override
    public f.a.a.u reset() {
        resetFields();
        return this;
    }

    @Override
    public f.a.a.u id(CharSequence charSequence, long j) {
        setIdTextWithNumber(charSequence, j);
        return this;
    }

    @Override
    public f.a.a.u show() {
        showModel();
        return this;
    }

    @Override
    public f.a.a.u spanSizeOverride(f.a.a.u.c_2 callback) {
        setSpanSizeOverride(callback);
        return this;
    }

    @Override
    public f.a.a.u id(CharSequence charSequence, CharSequence... charSequenceArr) {
        setIdTexts(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public f.a.a.u show(boolean z) {
        setShown(z);
        return this;
    }

    @Override
    public f.a.a.u id_2(Number... numberArr) {
        setIdNumbers(numberArr);
        return this;
    }

    public MessageCommonItemBindingModel setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public MessageCommonItemBindingModel setIdTextWithNumber(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    public MessageCommonItemBindingModel setIdTexts(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public MessageCommonItemBindingModel setIdPair(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    public MessageCommonItemBindingModel setIdNumbers(Number... numberArr) {
        super.id_2(numberArr);
        return this;
    }

    public MessageCommonItemBindingModel setLayout(int i) {
        super.layout(i);
        return this;
    }

    public MessageCommonItemBindingModel setId(long j) {
        super.id(j);
        return this;
    }

    public MessageCommonItemBindingModel setVisibilityChangedListener(f.a.a.r0<MessageCommonItemBindingModel, f.a.a.j_2.a> listener) {
        // This goes through onMutation like the data setters, since the listener's presence counts
        // in equals and hashCode.
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, f.a.a.j_2.a holder) {
        // The listener is told first and the base handler runs after it. onVisibilityStateChanged
        // uses the same order.
        f.a.a.r0<MessageCommonItemBindingModel, f.a.a.j_2.a> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, f.a.a.j_2.a holder) {
        f.a.a.s0<MessageCommonItemBindingModel, f.a.a.j_2.a> visibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    public MessageCommonItemBindingModel resetFields() {
        // Plain assignments bypass onMutation. Every field, listeners included, is nulled before
        // super.reset runs.
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.fans = null;
        this.clickListener = null;
        this.userInfoListener = null;
        super.reset();
        return this;
    }

    public MessageCommonItemBindingModel showModel() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        // Only fans and the two click listeners are listed. The base text follows after the
        // closing "}".
        StringBuilder builder = new StringBuilder("MessageCommontItemBindingModel_{fans=");
        builder.append(this.fans);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", userInfoListener=");
        builder.append(this.userInfoListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
