/*
 * Declares the binding for the binding_task_item_two layout. It holds a status image, an icon
 * image and a title text, all fixed when the binding is built, plus bindable task and
 * click-listener fields for a concrete subclass to apply. bind returns the binding for a view
 * already inflated from that layout.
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

public abstract class TaskBinding extends ViewDataBinding {
    @Bindable
    public TaskModel mTask;
    @Bindable
    public View.OnClickListener mClickListener;
    public final ImageView statusImage;
    public final ImageView iconImage;
    public final TextView titleView;
    public TaskBinding(Object arg0, View arg1, int arg2,
        ImageView statusImage,
        ImageView iconImage,
        TextView titleView) {
            super(arg0, arg1, arg2);
        this.statusImage = statusImage;
        this.iconImage = iconImage;
        this.titleView = titleView;
    }
    @Deprecated
    public static TaskBinding bind(View view, Object component) {
        // The cast relies on views inflated from binding_task_item_two producing this binding
        // type.
        return (TaskBinding) ViewDataBinding.bind(component, view, R.layout.binding_task_item_two);
    }
    public static TaskBinding bind(View view) {
        // This overload uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
