/*
 * Abstract binding for a card layout that declares two bindable values, an icon URL and a click
 * listener, for a subclass to write into its views. The static bind methods attach it to a view
 * that is already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.callerio.flowervideo.R;

@SuppressWarnings("all,UnknownNullness")
public abstract class CardEntryBinding extends ViewDataBinding {
  @Bindable
  public String mIconUrl;

  @Bindable
  public View.OnClickListener mClickListener;

  public CardEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rightCardView, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CardEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type using the layout id given here, so the view must
    // come from that layout. The component may be null.
    return (CardEntryBinding)bind(component, view, R.layout.binding_subject_follow_one);
  }
}
