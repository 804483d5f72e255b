/*
 * Declares the binding for the binding_search_user layout. It holds a round avatar view, a
 * nickname text and a fans text, all fixed when the binding is built, plus bindable user and
 * click-listener fields that a concrete subclass turns into view updates. bind returns the binding
 * for a view already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.SearchUser;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class SearchUserBinding extends ViewDataBinding {
    @Bindable
    public SearchUser mUser;
    @Bindable
    public View.OnClickListener mClickListener;
    public final CircleImageView avatarView;
    public final TextView nicknameView;
    public final TextView fansView;
    public SearchUserBinding(Object arg0, View arg1, int arg2,
        CircleImageView avatarView,
        TextView nicknameView,
        TextView fansView) {
            super(arg0, arg1, arg2);
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.fansView = fansView;
    }
    @Deprecated
    public static SearchUserBinding bind(View view, Object component) {
        // The cast relies on views inflated from binding_search_user producing this binding type.
        return (SearchUserBinding) ViewDataBinding.bind(component, view, R.layout.binding_search_user);
    }
    public static SearchUserBinding bind(View view) {
        // This overload supplies the default binding component, so callers do not need one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
