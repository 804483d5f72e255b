/*
 * Declares three bindable variables, a click listener, a label string and a video model, that an
 * implementing subclass applies. The static bind overloads attach an inflated view to the
 * binding_user_profile_trend_video_item layout, using the given binding component or the default
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class VideoCardBinding3 extends ViewDataBinding {
    @Bindable
    public android.view.View.OnClickListener clickListener;
    @Bindable
    public java.lang.String label;
    @Bindable
    public cn.callerio.flowervideo.model.VideoModel video;


    public VideoCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView imageCard
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static VideoCardBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoCardBinding3 bind(View view,
        Object component) {
        return (VideoCardBinding3)bind(component, view, R.layout.binding_user_profile_trend_video_item);
    }
}
