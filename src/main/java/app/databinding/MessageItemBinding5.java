/*
 * Abstract data-binding base for a second message item layout. It exposes only the avatar view,
 * plus bindable fields for the message model, a general click listener and an avatar click
 * listener. bind(View) supplies the default binding component, and bindWithComponent binds the
 * view and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class MessageItemBinding5 extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @Bindable
    public MessageCommonModel message;

    @Bindable
    public View.OnClickListener onClick;

    @Bindable
    public View.OnClickListener onAvatarClick;

    public MessageItemBinding5(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    @Deprecated
    public static MessageItemBinding5 bindWithComponent(@NonNull View view, Object _bindingComponent) {
        // Throws ClassCastException when this layout is bound to a different binding class.
        return (MessageItemBinding5) bind(_bindingComponent, view, R.layout.binding_message_commont_item_my);
    }

    @NonNull
    public static MessageItemBinding5 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
