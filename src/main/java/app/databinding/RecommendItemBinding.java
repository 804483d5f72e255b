/*
 * Abstract binding declaring a bindable featured flag, an item model and a click listener.
 * featured is a boxed Boolean, so it can hold null as well as true or false.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommendItemModel;

public abstract class RecommendItemBinding extends ViewDataBinding {
  @Bindable
  public Boolean featured;
  @Bindable
  public RecommendItemModel item;
  @Bindable
  public View.OnClickListener clickListener;
  public RecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @Deprecated
  public static RecommendItemBinding bind(View view, Object bindingComponent) {
    // Uses the base bind lookup with this item layout id and casts the result; the one-argument
    // form uses the default component.
    return (RecommendItemBinding)bind(bindingComponent, view, R.layout.binding_find_item_two);
  }
  public static RecommendItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
