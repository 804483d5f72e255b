/*
 * Abstract binding base for R.layout.binding_line_bottom, with no views or variables of its own.
 * bind(view) goes through the default component and casts whatever the library's bind returns for
 * that layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Deprecated
    public static EmptyStateBinding bindInternal(android.view.View view, Object bindingComponent)
        { return (EmptyStateBinding)bind(bindingComponent, view, R.layout.binding_line_bottom);}



    public static EmptyStateBinding bind(android.view.View view)
    { return bindInternal(view, DataBindingUtil.getDefaultComponent());}

}
