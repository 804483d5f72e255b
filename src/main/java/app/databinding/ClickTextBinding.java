/*
 * Declares the binding type for R.layout.binding_search_history_more. It has one TextView plus a
 * bindable word and click listener, and bind methods that attach an inflated view to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class ClickTextBinding extends ViewDataBinding {
  public final TextView textView;

  @Bindable
  public String mWord;

  @Bindable
  public View.OnClickListener mClickListener;

  public ClickTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static ClickTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickTextBinding bind(View view,
      Object bindingComponent) {
    // The view must come from the named layout; a different binding class behind it fails the cast
    // with ClassCastException.
    return (ClickTextBinding)bind(bindingComponent, view, R.layout.binding_search_history_more);
  }
}
