/*
 * Binds the message page's header, three entries each with an unread badge. setUnread and
 * setClickListener store their value, set a bit under the object lock and request a rebind.
 * executeBindings takes and clears the bits, then redraws the badges or reattaches the listener.
 * It extends ViewDataBinding directly, so it holds every view and both bindable fields itself and
 * has its own static bind methods for an inflated binding_message_header root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.UnReadCount;
import cn.callerio.flowervideo.view.badgeview.BadgeTextView;

/**
 * Binding for binding_message_header, the three entries of the message page: slot 0 the root, 1 to
 * 3 the fans, likes and comments entries (tagged "1", "2", "3" in the layout), 4 to 6 their badges.
 * Bit 0x1 marks the counts, 0x2 the listener and 0x4 a full refresh.
 */
public class UnReadCountItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.ViewGroup rootLayout;
    @NonNull
    public final View fansEntry;
    @NonNull
    public final View likeEntry;
    @NonNull
    public final View commentEntry;
    @NonNull
    public final BadgeTextView fansBadge;
    @NonNull
    public final BadgeTextView likeBadge;
    @NonNull
    public final BadgeTextView commentBadge;

    @Bindable
    public UnReadCount unread;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Replaced with 0x4 by the constructor's invalidateAll before any bind can read it.
     */
    public long mDirtyFlags = -1;

    public UnReadCountItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, three entries, then their three badges in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UnReadCountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.view.ViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        // The entries get back their "1"/"2"/"3" tags: the click listener reads them.
        this.fansEntry = (View) bindings[1];
        this.fansEntry.setTag("1");
        this.likeEntry = (View) bindings[2];
        this.likeEntry.setTag("2");
        this.commentEntry = (View) bindings[3];
        this.commentEntry.setTag("3");
        this.fansBadge = (BadgeTextView) bindings[4];
        this.fansBadge.setTag(null);
        this.likeBadge = (BadgeTextView) bindings[5];
        this.likeBadge.setTag(null);
        this.commentBadge = (BadgeTextView) bindings[6];
        this.commentBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks, 0x5 and 0x6, so a full refresh redraws the badges and
            // reattaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 is the counts and 5 the listener; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setUnread((UnReadCount) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUnread(@Nullable UnReadCount Unread) {
        this.unread = Unread;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear, so an
            // update during a bind is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field is watched
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnReadCount unread = this.unread;
        // The counts default to 0, so a null unread sends 0 to every badge instead of leaving
        // older numbers showing.
        int fansCount = 0;
        int diggCount = 0;
        int commentCount = 0;
        // Example: setUnread with fans 3, likes 0 and comments 12 sets 0x1. 0x1 & 0x5 is nonzero,
        // so the badges get 3, 0 and 12, while 0x1 & 0x6 is 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (unread != null) {
                fansCount = unread.getFans_count();
                diggCount = unread.getDigg_count();
                commentCount = unread.getComment_count();
            }
            cn.callerio.flowervideo.ui.common.BindingAdapters.badgeCount(this.fansBadge, fansCount);
            cn.callerio.flowervideo.ui.common.BindingAdapters.badgeCount(this.likeBadge, diggCount);
            cn.callerio.flowervideo.ui.common.BindingAdapters.badgeCount(this.commentBadge, commentCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener instance goes on all three entries, and a null listener detaches
            // clicks from all three at once.
            this.fansEntry.setOnClickListener(this.clickListener);
            this.likeEntry.setOnClickListener(this.clickListener);
            this.commentEntry.setOnClickListener(this.clickListener);
        }
    }

    @Deprecated
    public static UnReadCountItemBinding bind(@NonNull View view, Object component) {
        // The cast assumes the view is the root of binding_message_header.
        return (UnReadCountItemBinding) bind(component, view, R.layout.binding_message_header);
    }

    @NonNull
    public static UnReadCountItemBinding bind(@NonNull View view) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /* flag mapping
        flag 0 (0x1L): unread
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
