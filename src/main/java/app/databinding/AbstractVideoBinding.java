/*
 * Abstract binding that holds a bindable video model and click listener plus two final text views
 * for the index and play count. VideoCardBinding extends it, passes those two views up through
 * this constructor, and writes mVideo and mClickListener from its own setters before asking for a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

public abstract class AbstractVideoBinding extends ViewDataBinding {
  @Bindable
  public VideoModel mVideo;
  @Bindable
  public View.OnClickListener mClickListener;
  public final TextView indexView;
  public final TextView playCountView;
  public AbstractVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexView, TextView playCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexView = indexView;
    this.playCountView = playCountView;
  }
  @Deprecated
  public static AbstractVideoBinding bind(View view, Object bindingComponent) {
    // Delegates to the base bind lookup with this layout id and casts the result to this type; the
    // one-argument overload below supplies the default component.
    return (AbstractVideoBinding)bind(bindingComponent, view, R.layout.binding_search_hot_item);
  }
  public static AbstractVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
