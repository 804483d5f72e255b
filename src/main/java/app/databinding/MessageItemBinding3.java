/*
 * Exposes the binding surface for a message row. The avatar and nickname text views are fixed at
 * construction. The bindable message model and the item and avatar click listeners are left for an
 * implementing subclass to apply. The static bind overloads attach an inflated view to the
 * binding_like_item layout, using the default binding component when none is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class MessageItemBinding3 extends ViewDataBinding {
    public final cn.callerio.flowervideo.view.CircleImageView avatar;
    public final android.widget.TextView nicknameText;
    @Bindable
    public cn.callerio.flowervideo.ui.message.MessageCommonModel message;
    @Bindable
    public android.view.View.OnClickListener itemClickListener;
    @Bindable
    public android.view.View.OnClickListener avatarClickListener;


    public MessageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , cn.callerio.flowervideo.view.CircleImageView avatar
        , android.widget.TextView nicknameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nicknameText = nicknameText;
    }

    public static MessageItemBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageItemBinding3 bind(View view,
        Object component) {
        return (MessageItemBinding3)bind(component, view, R.layout.binding_like_item);
    }
}
