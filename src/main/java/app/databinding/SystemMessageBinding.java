/*
 * Declares the binding for a system message item layout. It exposes no view fields, only two
 * bindable variables (a click listener and a system model) for a concrete subclass to apply, and
 * its static bind methods attach to an already inflated view of that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.SystemModel;

public abstract class SystemMessageBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public SystemModel systemModel;

  public SystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SystemMessageBinding)bind(component, view, R.layout.binding_system_item);
  }
}
