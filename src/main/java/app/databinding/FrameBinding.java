/*
 * Declares the binding type for R.layout.binding_task_item_empty, which has no views or variables
 * of its own. The bind methods attach an inflated view to that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class FrameBinding extends ViewDataBinding {

  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FrameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameBinding bind(View view, Object bindingComponent) {
    // A view from a layout backed by another binding class fails this cast.
    return (FrameBinding)bind(bindingComponent, view, R.layout.binding_task_item_empty);
  }
}
