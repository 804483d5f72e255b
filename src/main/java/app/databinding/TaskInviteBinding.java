/*
 * Declares the bindable click listener and invite model of the task-invite item layout for a
 * subclass to bind. It also binds an existing view to item_task_invite: bind passes the default
 * component from DataBindingUtil to bindDeprecated, which casts what ViewDataBinding.bind returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.task.TaskInviteModel;

public abstract class TaskInviteBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public TaskInviteModel taskInvite;
    /**
     * Holds no view references; subclasses keep their own.
     */
    public TaskInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static TaskInviteBinding bindDeprecated(@NonNull View view,
            @Nullable Object component) {
        return (TaskInviteBinding)ViewDataBinding.bind(component, view,
                R.layout.item_task_invite);
    }
    @NonNull
    public static TaskInviteBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

}
