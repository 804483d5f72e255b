/*
 * Binds one declined-upload row. Each of the four setters stores its input, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears the
 * bits and refreshes only the views whose inputs changed. The video, the row listener, the reason
 * button and the title view are held by VideoBinding; this class adds the root, cover frame, cover
 * image, delete icon and the delete and reason listeners. Construction maps six tagged views and
 * schedules a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for binding_user_publish_video_decline_item (a declined upload): slot 0 the root, 1 the
 * cover frame, 2 the cover, 3 the reason button, 4 the title and 5 the delete icon. Bits 0x1 to 0x8
 * mark video, clickListener, delListener and whyListener, 0x10 a full refresh.
 */
public class PublishVideoDeclineItemBinding extends VideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final android.widget.FrameLayout coverFrame;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView deleteIcon;
    /**
     * Unlike the video and row listener, the delete and reason listeners are stored in this class
     * rather than in the superclass.
     */
    @Nullable
    public View.OnClickListener delListener;
    @Nullable
    public View.OnClickListener whyListener;

    public long mDirtyFlags = -1;

    public PublishVideoDeclineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, in the order the class comment gives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PublishVideoDeclineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes both to the superclass and to coverFrame below, so both fields refer to the
        // same FrameLayout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (com.flyco.roundview.RoundTextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.view.View) bindings[0];
        this.rootLayout.setTag(null);
        this.coverFrame = (android.widget.FrameLayout) bindings[1];
        this.coverFrame.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[5];
        this.deleteIcon.setTag(null);
        // These two views came through the superclass from slots 3 and 4, and their tags are
        // cleared like the rest.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so it alone
            // redoes all four groups.
            mDirtyFlags = 0x10L;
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
        // Variable ids are 40 for the video, 5 for the cover listener, 7 for the delete listener
        // and 42 for the reason listener. Any other id returns false.
        if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setDelListener((View.OnClickListener) variable);
        }
        else if (42 == variableId) {
            setWhyListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(@Nullable cn.callerio.flowervideo.model.VideoModel value) {
        this.video = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener value) {
        this.onClick = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setDelListener(@Nullable View.OnClickListener value) {
        this.delListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setWhyListener(@Nullable View.OnClickListener value) {
        this.whyListener = value;
        synchronized(this) {
            // Held under the lock that executeBindings uses to read and clear the flags, so a set
            // made during a bind carries into the next one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and this route
        // never rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.VideoModel video = this.video;
        String videoThumb = null;
        String videoTitle = null;
        // Example: a new video sets 0x1. 0x1 & 0x11 is nonzero, so cover and title are redone,
        // while 0x12, 0x14 and 0x18 give 0 and no listener is touched.
        if ((dirtyFlags & 0x11L) != 0) {
            // Both the model and its nested video must be non-null. Otherwise a null thumb and
            // title are still passed on, which clears the title left by an earlier item.
            if (video != null && video.video != null) {
                videoThumb = video.video.thumb;
                videoTitle = video.video.title;
            }
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, videoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The row listener goes on the cover frame, not on the root view.
            this.coverFrame.setOnClickListener(this.onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.deleteIcon.setOnClickListener(this.delListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The reason listener is attached to actionButton, the RoundTextView from slot 3.
            this.actionButton.setOnClickListener(this.whyListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): onClick
        flag 2 (0x4L): delListener
        flag 3 (0x8L): whyListener
        flag 4 (0x10L): null
    flag mapping end*/
}
