/*
 * Declares the binding type for R.layout.binding_find_header_two. It has one title TextView and
 * bindable hot-list model and click listener fields. Its bind methods attach an inflated view to
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommentHotModel;

public abstract class RecommendHotBinding extends ViewDataBinding {
  public final TextView titleView;

  @Bindable
  public RecommentHotModel hotModel;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The single view parameter, textView, is stored as titleView.
   */
  public RecommendHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = textView;
  }

  public static RecommendHotBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendHotBinding bind(View view, Object bindingComponent) {
    // The cast fails if the named layout is backed by another binding class.
    return (RecommendHotBinding)bind(bindingComponent, view, R.layout.binding_find_header_two);
  }
}
