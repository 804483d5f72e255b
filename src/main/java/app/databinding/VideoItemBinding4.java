/*
 * Declares the binding for the video_publish_status layout. It keeps a title text and a count text
 * and has a bindable video field with an abstract setter for a concrete subclass. bind returns the
 * binding for a view already inflated from that layout, using the default component when none is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public abstract class VideoItemBinding4 extends ViewDataBinding {
    @Bindable
    public VideoModel mVideo;
    public final TextView titleView;
    public final TextView countView;
    public VideoItemBinding4(Object arg0, View arg1, int arg2,
        TextView titleView,
        TextView countView) {
            super(arg0, arg1, arg2);
        this.titleView = titleView;
        this.countView = countView;
    }
    @Deprecated
    public static VideoItemBinding4 bind(View view, Object component) {
        // The cast relies on views inflated from video_publish_status producing this binding type.
        return (VideoItemBinding4) ViewDataBinding.bind(component, view, R.layout.video_publish_status);
    }
    public static VideoItemBinding4 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A concrete subclass implements this to apply the video to the two text views.
     */
    public abstract void setVideo(VideoModel video);
}
