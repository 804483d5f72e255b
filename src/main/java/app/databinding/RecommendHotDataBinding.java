/*
 * Declares the bindable model and click listener of the hot-recommendation item layout, with
 * binding left to a subclass. It also binds an existing view to item_home_recommend_hot: bind
 * supplies the default component from DataBindingUtil to bindDeprecated, which casts what
 * ViewDataBinding.bind returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommentHotModel;

public abstract class RecommendHotDataBinding extends ViewDataBinding {

    @Bindable
    public RecommentHotModel recommendHot;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * No view references are kept here; only the component, root and local field count reach
     * ViewDataBinding.
     */
    public RecommendHotDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static RecommendHotDataBinding bindDeprecated(@NonNull View view,
            @Nullable Object component) {
        return (RecommendHotDataBinding)ViewDataBinding.bind(component, view,
                R.layout.item_home_recommend_hot);
    }
    @NonNull
    public static RecommendHotDataBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

}
