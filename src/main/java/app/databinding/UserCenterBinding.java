/*
 * Abstract binding base for R.layout.binding_user_action_item. It declares three bindable fields
 * for a subclass to fill: a UserCenterModel, a boxed Boolean isMine that can be null, and a click
 * listener. It maps no views of its own; bind(view) uses the default component and casts what the
 * library's bind returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserCenterModel;

public abstract class UserCenterBinding extends ViewDataBinding {

    public UserCenterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }


    //variables
    @Bindable
    public UserCenterModel model;
    @Bindable
    public Boolean isMine;
    @Bindable
    public View.OnClickListener clickListener;

    @Deprecated
    public static UserCenterBinding bindInternal(android.view.View view, Object bindingComponent)
        { return (UserCenterBinding)bind(bindingComponent, view, R.layout.binding_user_action_item);}



    public static UserCenterBinding bind(android.view.View view)
    { return bindInternal(view, DataBindingUtil.getDefaultComponent());}

}
