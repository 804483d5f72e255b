/*
 * Abstract data-binding base for a video list item. It keeps an action button and a title view and
 * holds bindable fields for a VideoModel and three click listeners: general, share and follow.
 * bind(View) supplies the default binding component to bindWithComponent, which binds the view
 * against the item layout and casts the result.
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

import com.flyco.roundview.RoundTextView;

public abstract class VideoBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView actionButton;

    @NonNull
    public final TextView titleText;

    @Bindable
    public VideoModel video;

    @Bindable
    public View.OnClickListener onClick;

    @Bindable
    public View.OnClickListener onShare;

    @Bindable
    public View.OnClickListener onFollow;

    public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, RoundTextView action_button, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = action_button;
        this.titleText = titleText;
    }

    @Deprecated
    public static VideoBinding bindWithComponent(@NonNull View view, Object _bindingComponent) {
        // The cast throws ClassCastException if this layout's generated binding is another class.
        return (VideoBinding) bind(_bindingComponent, view, R.layout.binding_user_publish_video_decline_item);
    }

    @NonNull
    public static VideoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
