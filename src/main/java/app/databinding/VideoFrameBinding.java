/*
 * Abstract binding base for R.layout.binding_user_profile_video_item. It keeps the FrameLayout
 * passed to its constructor as container and declares bindable isVisible, video and click listener
 * fields for a subclass to fill. bind(view) uses the default component and casts the library's
 * bind result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public abstract class VideoFrameBinding extends ViewDataBinding {

    public VideoFrameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout FrameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // container is final and is assigned only here, so a subclass must pass its FrameLayout
        // through this constructor.
        this.container = FrameLayout;
    }


    //variables
    @Bindable
    public Boolean isVisible;
    @Bindable
    public VideoModel video;
    @Bindable
    public View.OnClickListener clickListener;

    @Deprecated
    public static VideoFrameBinding bindInternal(android.view.View view, Object bindingComponent)
        { return (VideoFrameBinding)bind(bindingComponent, view, R.layout.binding_user_profile_video_item);}

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;


    public static VideoFrameBinding bind(android.view.View view)
    { return bindInternal(view, DataBindingUtil.getDefaultComponent());}

}
