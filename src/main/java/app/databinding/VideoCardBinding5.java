/*
 * Abstract data-binding base for a video card layout. It keeps the title view and holds bindable
 * fields for a VideoModel, a general click listener and an item click listener, which
 * VideoCardBindingImpl assigns through its setters. bind(View) supplies the default binding
 * component, and bindWithComponent binds the view and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public abstract class VideoCardBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    public VideoModel video;

    @Bindable
    public View.OnClickListener onClick;

    @Bindable
    public View.OnClickListener onItemClick;

    /**
     * Only titleText is stored; the subclass passes in the container and the title taken from its
     * bindings array.
     */
    public VideoCardBinding5(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @Deprecated
    public static VideoCardBinding5 bindWithComponent(@NonNull View view, Object _bindingComponent) {
        return (VideoCardBinding5) bind(_bindingComponent, view, R.layout.binding_user_publish_video_check_item);
    }

    @NonNull
    public static VideoCardBinding5 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
