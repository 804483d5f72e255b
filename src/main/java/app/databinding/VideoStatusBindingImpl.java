/*
 * Renders a video status item that embeds a nested binding for an included layout. Setters for the
 * video and two listeners set dirty bits and request a rebind. executeBindings reads the
 * thumbnail, title, upload status text and status code from video.video, then passes the video to
 * the nested binding and wires the listeners. Last, it runs the nested binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the nested binding, so
 * both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.model.VideoDetail;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

import com.flyco.roundview.RoundTextView;

public class VideoStatusBindingImpl extends VideoStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The root, slot 0, holds one include tagged video_publish_status,
        // inflated from layout video_publish_status, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"video_publish_status"},
            new int[] {5},
            new int[] {cn.callerio.flowervideo.R.layout.video_publish_status});
        sViewsWithIds = new SparseIntArray();
        // The view with id end_bg is also collected, into slot 6.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.end_bg, 6);
    }
    // views
    @NonNull
    public final VideoItemBinding4 videoItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView text;
    @NonNull
    public final RoundTextView status;

    public VideoStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots hold: 0 root, 1 thumbnail, 2 upload status text, 3 title, 4 status button, 5 the
        // nested binding and 6 the end_bg view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (TextView) bindings[3]
            );
        this.videoItem = (VideoItemBinding4) bindings[5];
        // Registers the nested binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.videoItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (ImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        this.status = (RoundTextView) bindings[4];
        this.status.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated as well, so a full pass refreshes both levels.
        videoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (videoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go to their setters, and any other id returns false.
        if (40 == variableId) {
            setVideo((VideoModel) variable);
        }
        else if (24 == variableId) {
            setActionListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setIgnoredListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setActionListener(@Nullable android.view.View.OnClickListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIgnoredListener(@Nullable android.view.View.OnClickListener IgnoredListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle as this one.
        videoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot under the lock keeps bits that a setter sets during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        VideoModel video = mVideo;
        android.view.View.OnClickListener actionListener = mActionListener;
        VideoDetail videoVideo = null;
        java.lang.String videoVideoThumb = null;
        java.lang.String videoVideoTitle = null;
        java.lang.String videoVideoUpload_status1 = null;
        int videoVideoStatus = 0;
        boolean videoVideoStatusIs101 = false;
        android.view.View.OnClickListener clickListener = mClickListener;

        long dirtyFlagsButton0 = dirtyFlags & 0x11L;
        long dirtyFlagsButton1 = dirtyFlags & 0x12L;
        long dirtyFlagsButton2 = dirtyFlags & 0x14L;
        // Null is checked at both levels. A null video or a null video.video leaves the strings
        // null and the status 0. Example: status 101 makes the check true, and bindisVisible gets
        // true. Any other value, including the default 0, gives false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (video != null) {
                // read video.video
                videoVideo = video.video;
            }


            if (videoVideo != null) {
                // read video.video.thumb
                videoVideoThumb = videoVideo.thumb;
                // read video.video.title
                videoVideoTitle = videoVideo.title;
                // read video.video.upload_status1
                videoVideoUpload_status1 = videoVideo.upload_status1;
                // read video.video.status
                videoVideoStatus = videoVideo.status;
            }


            // read video.video.status == 101
            videoVideoStatusIs101 = videoVideoStatus == 101;
        }
        if ((dirtyFlagsButton0) != 0) {
            // The nested binding gets the same video on every video change or full rebind.
            this.videoItem.setVideo(video);
            BindingAdapters.loadImage(this.thumbImage, videoVideoThumb);
            TextViewBindingAdapter.setText(this.text, videoVideoUpload_status1);
            BindingAdapters.bindisVisible(this.status, videoVideoStatusIs101);
            TextViewBindingAdapter.setText(this.titleText, videoVideoTitle);
        }
        if ((dirtyFlagsButton2) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsButton1) != 0) {
            this.status.setOnClickListener(actionListener);
        }
        // Runs the nested binding's pending bindings on every pass, even when this binding had no
        // dirty bits of its own.
        executeBindingsOn(videoItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
