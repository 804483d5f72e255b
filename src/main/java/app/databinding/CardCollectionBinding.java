/*
 * Declares the binding type for the layout R.layout.binding_user_profile_star_collect_item. It
 * holds a title view and three bindable variables: a collection model and two click listeners. Its
 * static bind methods attach an already-inflated view to that layout. A concrete subclass is
 * needed to copy these variables into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommentCollectionModel;

public abstract class CardCollectionBinding extends ViewDataBinding {
  public final TextView titleView;

  @Bindable
  public RecommentCollectionModel model;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public View.OnClickListener playClickListener;

  /**
   * The base class gets the binding component, the root and the count of observed local fields;
   * titleView is the only view reference stored here.
   */
  public CardCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView root, FrameLayout thumbLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public static CardCollectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCollectionBinding bind(View view, Object bindingComponent) {
    // The result is cast to this type, so a layout that resolves to another binding class throws
    // ClassCastException here.
    return (CardCollectionBinding)bind(bindingComponent, view, R.layout.binding_user_profile_star_collect_item);
  }
}
