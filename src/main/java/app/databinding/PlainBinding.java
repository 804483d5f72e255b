/*
 * Abstract binding with no bindable variables and no view fields. It only supplies bind methods
 * that attach it to an existing view of one layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

@SuppressWarnings("all,UnknownNullness")
public abstract class PlainBinding extends ViewDataBinding {

  public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type using the layout id given here.
    return (PlainBinding)bind(component, view, R.layout.binding_message_line);
  }
}
