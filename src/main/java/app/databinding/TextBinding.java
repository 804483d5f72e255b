/*
 * Declares a binding that carries a single bindable search word string and no view fields. Its
 * static bind methods attach to an existing view of the find header layout, using the default
 * component unless one is passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class TextBinding extends ViewDataBinding {
  @Bindable
  public String mSearchWord;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TextBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextBinding)bind(component, view, R.layout.binding_find_header_one);
  }
}
