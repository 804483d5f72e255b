/*
 * Abstract binding type for a selectable collection item. It keeps the title text view passed to
 * its constructor and declares bindable slots for a click listener, the collection model and a
 * checked flag. Static bind wraps an inflated view, using the default component unless one is
 * given.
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
import cn.callerio.flowervideo.model.RecommentCollectionModel;

public abstract class RecommendCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public RecommentCollectionModel collection;

  /**
   * A boxed Boolean, so null is a possible state besides true and false.
   */
  @Bindable
  public Boolean checked;

  public RecommendCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static RecommendCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through layout binding_publish_choice_item.
    return (RecommendCollectionBinding)bind(component, view, R.layout.binding_publish_choice_item);
  }
}
