/*
 * Abstract binding type that exposes a bindable click listener and a keyword string. Static bind
 * methods wrap an already inflated view, and the one-argument form passes the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class KeywordBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public String keyword;

  public KeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static KeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through layout binding_user_profile_collect_item. A view bound to
    // another binding class makes the cast throw.
    return (KeywordBinding)bind(component, view, R.layout.binding_user_profile_collect_item);
  }
}
