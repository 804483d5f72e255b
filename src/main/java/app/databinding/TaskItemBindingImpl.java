/*
 * Binds a TaskModel and a click listener onto a task row with sixteen views. These include an
 * avatar, title texts, a mark, a coin amount, a description, a progress bar with a count text, an
 * invite section with an avatar strip and invite text, and status and red-badge images.
 * setClickListener sets dirty bit 0x1 and setTask sets 0x2, while 0x4 stands for everything.
 * executeBindings reads every task field in one pass when the task changes and then pushes them
 * all to the views. The click listener goes only on a dedicated click area.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.ui.common.SensorBindingAdapters;
import cn.callerio.flowervideo.ui.task.TaskModel;
import cn.callerio.flowervideo.view.CircleImageView;
import cn.callerio.flowervideo.view.MoreImage;

import com.flyco.roundview.RoundRelativeLayout;

import java.util.List;

public class TaskItemBindingImpl extends TaskItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final RoundRelativeLayout rootLayout;
    public final MoreImage inviteAvatars;
    public final TextView subtitleView;
    public final FrameLayout clickArea;
    public final ImageView redImageView;
    public final TextView titleView2;
    public final TextView markView;
    public final TextView coinView;
    public final TextView descView;
    public final FrameLayout proLayout;
    public final ProgressBar progressBar;
    public final TextView countView;
    public final LinearLayout inviteLayout;

    public TaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Indices 15, 1 and 13 go to the super constructor as the status icon, the avatar and the
        // title. Index 0 is the root, and indices 2 to 12 and 14 are the views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[13]
            );
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteAvatars = (MoreImage) bindings[10];
        this.inviteAvatars.setTag(null);
        this.subtitleView = (TextView) bindings[11];
        this.subtitleView.setTag(null);
        this.clickArea = (FrameLayout) bindings[12];
        this.clickArea.setTag(null);
        this.redImageView = (ImageView) bindings[14];
        this.redImageView.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.markView = (TextView) bindings[3];
        this.markView.setTag(null);
        this.coinView = (TextView) bindings[4];
        this.coinView.setTag(null);
        this.descView = (TextView) bindings[5];
        this.descView.setTag(null);
        this.proLayout = (FrameLayout) bindings[6];
        this.proLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[9];
        this.inviteLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Setting the everything bit here makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the click listener and id 32 selects the task. Any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setTask((cn.callerio.flowervideo.ui.task.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Fields inside the task are read only during executeBindings, so changing the model later has
     * no effect until setTask is called again.
     */
    public void setTask(cn.callerio.flowervideo.ui.task.TaskModel Task) {
        this.task = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setter calls made during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        TaskModel task = this.task;
        String taskIcon = null;
        // Counts default to 0 and flags default to false, and these are the values the views get
        // when the task is null.
        int finish_countInt = 0;
        int is_use_moneyInt = 0;
        int task_invite_count = 0;
        int task_total_count = 0;
        boolean is_invite = false;
        List<String> invite_user = null;
        String taskTitle = null;
        String taskDescription = null;
        String taskCoin = null;
        String taskMark = null;
        boolean is_pro = false;
        boolean is_use_icon = false;
        String finish_countString = null;
        String inviteCountString = null;

        // Mask 0x6 covers the task bit or the everything bit. The count text joins finish_count
        // and total_count with a slash, so 3 and 10 give "3/10". With a null task the strings are
        // still built, giving "0/0" and an invite text with 0 between its fixed prefix and suffix.
        if ((dirtyFlags & 0x6L) != 0) {
                if (task != null) {
                    // read task.icon
                    taskIcon = task.icon;
                    // read task.finish_count
                    finish_countInt = task.finish_count;
                    // read task.is_use_money
                    is_use_moneyInt = task.is_use_money ? 1 : 0;
                    // read task.invite_count
                    task_invite_count = task.invite_count;
                    // read task.invite_user
                    invite_user = task.invite_user;
                    // read task.description
                    taskDescription = task.description;
                    // read task.title
                    taskTitle = task.title;
                    // read task.is_pro
                    is_pro = task.is_pro;
                    // read task.coin
                    taskCoin = task.coin;
                    // read task.is_invite
                    is_invite = task.is_invite;
                    // read task.total_count
                    task_total_count = task.total_count;
                    // read task.is_use_icon
                    is_use_icon = task.is_use_icon;
                    // read task.mark
                    taskMark = task.mark;
                }

                // read ((task.finish_count) + ("/")) + (task.total_count)
                finish_countString = ((finish_countInt) + ("/")) + (task_total_count);
                // read (("已邀请") + (task.invite_count)) + ("人")
                inviteCountString = (("已邀请") + (task_invite_count)) + ("人");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The status animation, the red image and the title status adapters receive the whole
            // task object, null included, rather than single fields.
            BindingAdapters.taskStatusAnimation(this.iconView, task);
            BindingAdapters.loadImage(this.avatarView, taskIcon);
            SensorBindingAdapters.inviteUser(this.inviteAvatars, invite_user);
            TextViewBindingAdapter.setText(this.subtitleView, inviteCountString);
            BindingAdapters.taskRedImage(this.redImageView, task);
            TextViewBindingAdapter.setText(this.titleView2, taskTitle);
            TextViewBindingAdapter.setText(this.markView, taskMark);
            // The mark is shown according to is_use_money, which was stored as 1 or 0 when read
            // and is turned back into a boolean here. The coin text depends on is_use_icon
            // instead.
            BindingAdapters.bindisVisible(this.markView, is_use_moneyInt != 0);
            TextViewBindingAdapter.setText(this.coinView, taskCoin);
            BindingAdapters.bindisVisible(this.coinView, is_use_icon);
            TextViewBindingAdapter.setText(this.descView, taskDescription);
            // is_pro decides whether proLayout is visible.
            BindingAdapters.bindisVisible(this.proLayout, is_pro);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. With an old max of 5, setting progress 8 first would stick at 5 before
            // the max became 10.
            this.progressBar.setMax(task_total_count);
            this.progressBar.setProgress(finish_countInt);
            TextViewBindingAdapter.setText(this.countView, finish_countString);
            // is_invite controls only the visibility of the invite layout; the invite avatars and
            // invite text above are filled either way.
            BindingAdapters.bindisVisible(this.inviteLayout, is_invite);
            BindingAdapters.taskStatus(this.titleView, task);
        }
        // Mask 0x5 covers the listener bit or the everything bit. The listener is attached to the
        // clickArea frame, not to the root.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clickArea.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 clickListener, 0x2 task, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
