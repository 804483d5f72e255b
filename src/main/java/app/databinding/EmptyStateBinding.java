package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Deprecated
    public static EmptyStateBinding bindInternal(android.view.View view, Object bindingComponent)
        { return (EmptyStateBinding)bind(bindingComponent, view, 2131492916);}



    /**
     * Uses the default DataBindingComponent. The cast in bindInternal throws if the view holds
     * another binding type.
     */
    public static EmptyStateBinding bind(android.view.View view)
    { return bindInternal(view, DataBindingUtil.getDefaultComponent());}

}
