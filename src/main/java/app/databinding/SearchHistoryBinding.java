/*
 * Declares the binding for a search history row: an icon image and a name text view, both set once
 * at construction, and three bindable variables (a row click listener, a delete click listener and
 * the search history record) that a concrete subclass applies. The static bind methods attach to
 * an existing view of the history item layout; the one-argument form uses the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.db.SearchHistory;

public abstract class SearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public View.OnClickListener deleteClickListener;

  @Bindable
  public SearchHistory searchHistory;

  public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public static SearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHistoryBinding)bind(component, view, R.layout.binding_search_history_item);
  }
}
