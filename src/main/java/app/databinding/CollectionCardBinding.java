/*
 * Abstract binding type for a card layout. It exposes one bindable click listener and static bind
 * methods that attach a binding to an already inflated view; the one-argument form supplies the
 * library's default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

public abstract class CollectionCardBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener clickListener;

  public CollectionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CollectionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind, which returns the view's binding for layout
    // binding_subject_item. The cast throws if that binding is of another class.
    return (CollectionCardBinding)bind(component, view, R.layout.binding_subject_item);
  }
}
