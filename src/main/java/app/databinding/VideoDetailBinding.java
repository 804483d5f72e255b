/*
 * Declares the binding type for R.layout.binding_video_detail_collect. It holds a cover image,
 * three text views, and bindable video model and click listener fields. Its bind methods attach an
 * already-inflated view to that layout and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public abstract class VideoDetailBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final TextView digCountText;

  public final TextView playCountText;

  public final TextView titleText;

  @Bindable
  public VideoModel video;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The four view references are kept in the order given: the cover, then the dig-count,
   * play-count and title texts.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView digCountText, TextView playCountText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.digCountText = digCountText;
    this.playCountText = playCountText;
    this.titleText = titleText;
  }

  public static VideoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailBinding bind(View view, Object bindingComponent) {
    // A view whose layout resolves to another binding class fails this cast.
    return (VideoDetailBinding)bind(bindingComponent, view, R.layout.binding_video_detail_collect);
  }
}
