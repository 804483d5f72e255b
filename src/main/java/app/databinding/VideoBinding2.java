/*
 * Abstract binding for a published-video row. It holds the tip frame and title views handed in by
 * a concrete subclass, plus three bindable variables that the subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

/**
 * Abstract base for a published video row (binding_user_publish_video_pass_item): the tip frame and
 * the title view, with the bindable video and the row and button listeners.
 */
public abstract class VideoBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout tipView;

    @NonNull
    public final TextView titleText;

    @Bindable
    public VideoModel video;

    @Bindable
    public View.OnClickListener itemClickListener;

    @Bindable
    public View.OnClickListener rootClickListener;

    public VideoBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout tipView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
        this.titleText = titleText;
    }

    @Deprecated
    public static VideoBinding2 bind(@NonNull View view, Object _bindingComponent) {
        // ViewDataBinding.bind checks the view against this layout id. The cast assumes the
        // binding made for that layout is a VideoBinding2.
        return (VideoBinding2) bind(_bindingComponent, view, R.layout.binding_user_publish_video_pass_item);
    }

    @NonNull
    public static VideoBinding2 bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at the time, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
