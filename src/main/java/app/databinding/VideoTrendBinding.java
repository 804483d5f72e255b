/*
 * Declares the binding for the binding_user_profile_trend_title layout. It keeps no view fields,
 * only a bindable trend model. bind returns the binding for a view already inflated from that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoTrendModel;

public abstract class VideoTrendBinding extends ViewDataBinding {
    @Bindable
    public VideoTrendModel mTrend;
    public VideoTrendBinding(Object arg0, View arg1, int arg2) {
            // Only the component, the root and a count of 0 observed fields are passed on.
            super(arg0, arg1, arg2);
    }
    @Deprecated
    public static VideoTrendBinding bind(View view, Object component) {
        return (VideoTrendBinding) ViewDataBinding.bind(component, view, R.layout.binding_user_profile_trend_title);
    }
    public static VideoTrendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
