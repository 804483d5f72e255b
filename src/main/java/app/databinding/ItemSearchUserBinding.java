/*
 * Exposes the binding surface for a searched-user row. The avatar and follow-button views are
 * fixed when the binding is constructed. Three bindable variables, the user and two click
 * listeners, are left for an implementing subclass to turn into view state. The static bind
 * overloads attach an already inflated view to the binding_search_user_circle layout, using the
 * default binding component when none is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
    public final cn.callerio.flowervideo.view.CircleImageView avatar;
    public final android.widget.TextView followButton;
    @Bindable
    public cn.callerio.flowervideo.model.SearchUser user;
    @Bindable
    public android.view.View.OnClickListener followListener;
    @Bindable
    public android.view.View.OnClickListener clickListener;


    public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout constraintLayout
        , cn.callerio.flowervideo.view.CircleImageView avatar
        , android.widget.TextView followButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.followButton = followButton;
    }

    public static ItemSearchUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchUserBinding bind(View view,
        Object component) {
        return (ItemSearchUserBinding)bind(component, view, R.layout.binding_search_user_circle);
    }
}
