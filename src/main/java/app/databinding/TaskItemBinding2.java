/*
 * Binds a task model and one click listener onto an eleven-slot task row. setClickListener marks
 * bit 0x1, setTask marks 0x2 and invalidateAll sets 0x4, and each of them requests a rebind.
 * executeBindings reads the task's fields once and pushes them to text views, images and
 * visibility adapters. When only the listener changed, it just rewires the two click targets.
 * Several adapters receive the whole task object rather than a single field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TaskItemBinding2 extends TaskBinding {

    /**
     * There are no included layouts and no id-only views, so all eleven slots come from binding
     * tags.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView markText;
    public final android.widget.TextView coinText;
    public final android.widget.TextView descriptionText;
    public final android.widget.FrameLayout buttonLayout;
    public final android.widget.ImageView redImage;
    public final android.widget.TextView tagText;

    public TaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the tagged views into an array of eleven slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 1 and 7 go to the parent constructor. The remaining slots 0, 2 to 6, 8 and 9
        // become this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag frees the view's tag after it has served to locate the view.
        this.statusImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.markText = (android.widget.TextView) bindings[3];
        this.markText.setTag(null);
        this.coinText = (android.widget.TextView) bindings[4];
        this.coinText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.buttonLayout = (android.widget.FrameLayout) bindings[6];
        this.buttonLayout.setTag(null);
        this.redImage = (android.widget.ImageView) bindings[8];
        this.redImage.setTag(null);
        this.tagText = (android.widget.TextView) bindings[9];
        this.tagText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // A full refresh is queued here so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone matches both the 0x6 and 0x5 masks, so a full refresh runs
                // every view update.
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
        // Id 5 selects the listener and id 32 the task. Any other id returns false and leaves the
        // state untouched.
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marked under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setTask(cn.callerio.flowervideo.ui.task.TaskModel Task) {
        this.mTask = Task;
        synchronized(this) {
            // Passing the same task instance again still marks 0x2 and triggers a rebind of every
            // task view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never has a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setter running during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String taskMark = null;
        boolean taskIsUseIcon = false;
        java.lang.String taskIcon = null;
        java.lang.String taskTitle = null;
        java.lang.String taskCoin = null;
        java.lang.String taskButton = null;
        java.lang.String taskTag = null;
        java.lang.String taskDescription = null;
        cn.callerio.flowervideo.ui.task.TaskModel task = mTask;
        boolean taskIsUseMoney = false;

        // The 0x6 mask matches a task change (0x2) or a full refresh (0x4). A listener-only change
        // gives 0x1 & 0x6 = 0 and leaves the task views alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null task every string stays null and both flags stay false. The adapters
                // that take the task itself receive null.
                if (task != null) {
                    // read task.mark
                    taskMark = task.mark;
                    // read task.is_use_icon
                    taskIsUseIcon = task.is_use_icon;
                    // read task.icon
                    taskIcon = task.icon;
                    // read task.title
                    taskTitle = task.title;
                    // read task.is_use_money
                    taskIsUseMoney = task.is_use_money;
                    // read task.coin
                    taskCoin = task.coin;
                    // read task.button
                    taskButton = task.button;
                    // read task.tag
                    taskTag = task.tag;
                    // read task.description
                    taskDescription = task.description;
                }
        }
        // Uses the same mask as the read block, so each value is applied in the pass that read it.
        if ((dirtyFlags & 0x6L) != 0) {

                // The statusImage, redImage and titleView adapters take the whole task, so they
                // can use fields not read above.
                cn.callerio.flowervideo.ui.common.BindingAdapters.taskStatusAnimation(this.statusImage, task);
                cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.iconImage, taskIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, taskMark);
                cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.markText, taskIsUseMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, taskCoin);
                cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.coinText, taskIsUseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, taskDescription);
                cn.callerio.flowervideo.ui.common.BindingAdapters.taskRedImage(this.redImage, task);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, taskTag);
                cn.callerio.flowervideo.ui.common.BindingAdapters.taskStatus(this.titleView, task);
            // The text from task.button is written to titleView after taskStatus has already run
            // on that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskButton);
        }
        // The 0x5 mask matches a listener change (0x1) or a full refresh (0x4). Setting only the
        // task (0x2) keeps the current listeners on buttonLayout and tagText.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonLayout.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
