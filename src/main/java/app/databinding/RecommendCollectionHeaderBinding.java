/*
 * Declares the binding for a collection header layout: four views, a cover image and three text
 * views, fixed at construction, plus two bindable variables, a click listener and a collection
 * model, that a concrete subclass applies. The static bind methods attach to an existing view and
 * cast the result, checked against the layout resource named in the second overload.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommentCollectionModel;

public abstract class RecommendCollectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public RecommentCollectionModel collection;

  public RecommendCollectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage, TextView titleText, TextView countText,
      TextView timeText) {
    // The views are final, so each instance keeps the same four views that the concrete subclass
    // supplies when it is constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.countText = countText;
    this.timeText = timeText;
  }

  public static RecommendCollectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecommendCollectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendCollectionHeaderBinding)bind(component, view, R.layout.binding_video_detail_collect2);
  }
}
