/*
 * Declares the binding for a share item layout: a title text view and a rounded action button
 * fixed at construction, plus three click listeners and a video model as bindable variables for a
 * concrete subclass to apply. The static bind methods attach to an inflated view of the profile
 * share item layout and cast the result; the one-argument form uses the default component.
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

public abstract class VideoActionBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView actionButton;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public View.OnClickListener secondClickListener;

  @Bindable
  public View.OnClickListener thirdClickListener;

  @Bindable
  public VideoModel video;

  public VideoActionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, TextView titleText, RoundTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  public static VideoActionBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VideoActionBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (VideoActionBinding2)bind(component, view, R.layout.binding_user_profile_share_item);
  }
}
