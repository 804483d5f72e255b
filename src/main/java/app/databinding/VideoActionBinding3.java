/*
 * Declares the views and bindable values of the video-action item layout, with binding left to a
 * subclass. It holds an avatar, an action button and a name text, plus two click listeners and a
 * video model. bind passes the default component from DataBindingUtil to bindDeprecated, which
 * binds the view as item_video_action and casts what ViewDataBinding.bind returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.view.CircleImageView;

import com.flyco.roundview.RoundTextView;

public abstract class VideoActionBinding3 extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final RoundTextView actionButton;

    @NonNull
    public final TextView nameView;

    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public View.OnClickListener shareListener;
    @Bindable
    public VideoModel videoModel;

    /**
     * The avatar, action button and name arguments are stored in the matching final fields.
     */
    public VideoActionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView avatarView, FrameLayout container, RoundTextView actionButton, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.actionButton = actionButton;
        this.nameView = nameView;
    }

    @NonNull
    @Deprecated
    public static VideoActionBinding3 bindDeprecated(@NonNull View view,
            @Nullable Object component) {
        return (VideoActionBinding3)ViewDataBinding.bind(component, view,
                R.layout.item_video_action);
    }
    @NonNull
    public static VideoActionBinding3 bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

}
