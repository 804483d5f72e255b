/*
 * Abstract binding for a publish-rule item that declares a bindable rule model and click listener
 * along with final icon, action and title views. The constructor stores the three views it is
 * handed, and both bindable fields start null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.PublishRuleItemModel;

import com.flyco.roundview.RoundTextView;

public abstract class PublishRuleBinding extends ViewDataBinding {
  @Bindable
  public PublishRuleItemModel rule;
  @Bindable
  public View.OnClickListener clickListener;
  public final ImageView iconView;
  public final RoundTextView actionView;
  public final TextView titleView;
  public PublishRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RoundTextView actionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionView = actionView;
    this.titleView = titleView;
  }
  @Deprecated
  public static PublishRuleBinding bind(View view, Object bindingComponent) {
    // Resolves the binding through the base lookup for this layout id and casts it to this type;
    // the single-argument overload passes the default component instead of an explicit one.
    return (PublishRuleBinding)bind(bindingComponent, view, R.layout.binding_video_publish_rules);
  }
  public static PublishRuleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
