/*
 * Abstract binding for a video item with an action button and a title exposed as fields. It
 * declares a bindable video model and three click listeners (root, action and play) that a
 * subclass wires to separate views, and bind attaches it to an existing view.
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

import com.flyco.roundview.RoundTextView;

@SuppressWarnings("all,UnknownNullness")
public abstract class VideoActionBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  public VideoModel mVideo;

  @Bindable
  public View.OnClickListener mRootClickListener;

  /**
   * Each listener is its own variable, so in the subclass a change to one rebinds only that one
   * view.
   */
  @Bindable
  public View.OnClickListener mActionClickListener;

  @Bindable
  public View.OnClickListener mPlayClickListener;

  public VideoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout coverContainer, RoundTextView actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public static VideoActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; the view must belong to the layout named here.
    return (VideoActionBinding)bind(component, view, R.layout.binding_user_publish_video_save_item);
  }
}
