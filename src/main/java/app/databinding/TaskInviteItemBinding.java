/*
 * Binds an invite model and a click listener to a row with an avatar, a name, a score and a status
 * icon. Each setter stores its value in a superclass field, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock, then updates the
 * container listener and the model-driven views only when their bits are set. The model's status
 * is reduced to one flag, true only when it equals 1, which drives both the score text and the
 * status icon. Construction ends with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.callerio.flowervideo.view.CircleImageView;

public class TaskInviteItemBinding extends TaskInviteBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * No id map: all five views reach the array through their binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Bits: 1 click listener, 2 invite model, 4 full rebind.
     */
    public long dirtyFlags = -1;

    public TaskInviteItemBinding(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes,
                viewIds));
    }

    public TaskInviteItemBinding(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view, @NonNull Object[] objects) {
        // The superclass takes no views, so every view field lives here.
        super(dataBindingComponent, view, 0);
        this.container = (android.widget.FrameLayout) objects[0];
        this.container.setTag(null);
        this.avatarView = (cn.callerio.flowervideo.view.CircleImageView) objects[1];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) objects[2];
        this.nameView.setTag(null);
        this.scoreView = (android.widget.TextView) objects[3];
        this.scoreView.setTag(null);
        this.statusIcon = (android.widget.ImageView) objects[4];
        this.statusIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepted ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (12 == variableId) {
            setTaskInvite((cn.callerio.flowervideo.ui.task.TaskInviteModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setTaskInvite(@Nullable cn.callerio.flowervideo.ui.task.TaskInviteModel taskInvite) {
        this.taskInvite = taskInvite;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step lets a setter that runs mid-pass
            // trigger a fresh pass rather than be dropped.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String name = null;
        java.lang.String score = null;
        java.lang.String avatar = null;
        cn.callerio.flowervideo.ui.task.TaskInviteModel taskInvite = this.taskInvite;
        int status = 0;
        boolean statusBoolean1 = false;

        // Mask 0x6 is bits 2 and 4. With a null model every string stays null and status stays 0,
        // so the flag is false. A model with status 1 gives true, and any other status gives
        // false.
        if ((dirtyFlags & 0x6) != 0) {
                if (taskInvite != null) {
                    // read taskInvite.name
                    name = taskInvite.name;
                    // read taskInvite.status
                    status = taskInvite.status;
                    // read taskInvite.score
                    score = taskInvite.score;
                    // read taskInvite.avatar
                    avatar = taskInvite.avatar;
                }

                // read (status) == (1)
                statusBoolean1 = (status) == (1);
        }
        // Mask 0x5 is bits 1 and 4, so a lone setClickListener call (flags 1) resets only this
        // listener.
        if ((dirtyFlags & 0x5) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6) != 0) {
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, score);
            // The same flag goes to isGone for the score text and to bindisVisible for the status
            // icon.
            cn.callerio.flowervideo.ui.common.BindingAdapters.isGone(this.scoreView, statusBoolean1);
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.statusIcon, statusBoolean1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
