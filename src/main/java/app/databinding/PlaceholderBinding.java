/*
 * Declares a binding with no view fields and no bindable variables, whose static bind overloads
 * only attach an inflated view to the binding_user_action layout, falling back to the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class PlaceholderBinding extends ViewDataBinding {


    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static PlaceholderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlaceholderBinding bind(View view,
        Object component) {
        return (PlaceholderBinding)bind(component, view, R.layout.binding_user_action);
    }
}
