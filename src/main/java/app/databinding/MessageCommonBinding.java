/*
 * Abstract data-binding base for a message list item. It exposes the avatar and name views and
 * holds three bindable variables: the message model and two click listeners. bind(View) fills in
 * the default binding component and delegates to bindWithComponent, which binds the view against
 * the message item layout and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class MessageCommonBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView nameText;

    @Bindable
    public MessageCommonModel message;

    @Bindable
    public View.OnClickListener onClick;

    @Bindable
    public View.OnClickListener onAvatarClick;

    public MessageCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    @Deprecated
    public static MessageCommonBinding bindWithComponent(@NonNull View view, Object _bindingComponent) {
        return (MessageCommonBinding) bind(_bindingComponent, view, R.layout.binding_message_commont_item);
    }

    @NonNull
    public static MessageCommonBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
