/*
 * Declares the bindable visible flag of one item layout for a subclass to bind. It also binds an
 * existing view to item_title_lint by passing the default component from DataBindingUtil to
 * bindDeprecated, which casts what ViewDataBinding.bind returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VisibilityBinding extends ViewDataBinding {

    /**
     * Nullable; LinearVisibilityBinding unboxes it with safeUnbox, so null acts as false.
     */
    @Bindable
    public Boolean visible;
    public VisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static VisibilityBinding bindDeprecated(@NonNull View view,
            @Nullable Object component) {
        return (VisibilityBinding)ViewDataBinding.bind(component, view,
                cn.callerio.flowervideo.R.layout.item_title_lint);
    }
    @NonNull
    public static VisibilityBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

}
