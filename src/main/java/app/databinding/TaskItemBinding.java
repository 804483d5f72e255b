/*
 * Abstract binding for a task item with a bindable task model and click listener, plus final icon,
 * avatar and title views. The constructor stores the three views it is given, and the bindable
 * fields stay null until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.task.TaskModel;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class TaskItemBinding extends ViewDataBinding {
  @Bindable
  public TaskModel task;
  @Bindable
  public View.OnClickListener clickListener;
  public final ImageView iconView;
  public final CircleImageView avatarView;
  public final TextView titleView;
  public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, CircleImageView avatarView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.titleView = titleView;
  }
  @Deprecated
  public static TaskItemBinding bind(View view, Object bindingComponent) {
    // Resolves the binding for an inflated view through the base lookup with this layout id and
    // casts it; bind(View) supplies the default component.
    return (TaskItemBinding)bind(bindingComponent, view, R.layout.binding_task_item_one);
  }
  public static TaskItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
