/*
 * Abstract binding type for a video upload status item. It keeps the title text view from its
 * constructor and declares bindable slots for the video model, an action listener and a click
 * listener. Static bind attaches the binding to an inflated view, with the default component
 * unless one is passed.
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

public abstract class VideoStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public VideoModel mVideo;

  @Bindable
  public View.OnClickListener mActionListener;

  @Bindable
  public View.OnClickListener mClickListener;

  public VideoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout endBackground, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static VideoStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through layout binding_user_publish_video_upload_fail_item.
    return (VideoStatusBinding)bind(component, view, R.layout.binding_user_publish_video_upload_fail_item);
  }
}
