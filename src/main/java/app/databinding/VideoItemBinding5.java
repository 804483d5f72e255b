/*
 * Binds a VideoModel, a click listener and a hidden flag onto a video tile made of a container, a
 * cover image, a count text and two status views. Setters store into fields of VideoFrameBinding,
 * set a dirty bit under the lock, notify a property id and request a rebind. executeBindings
 * snapshots and clears the bits, derives the count text and a status == 1 flag from the model, and
 * combines the hidden flag with that status for workStatusText, recording the flag's outcome in
 * local bits 0x10 or 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.model.VideoDetail;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

public class VideoItemBinding5 extends VideoFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 video, 0x2 click listener, 0x4 hidden, 0x8 invalidate all,
    // 0x10/0x20 hidden false/true
    public long mDirtyFlags = -1L;

    public final ImageView coverImage;
    public final TextView countText;
    public final View statusView;
    public final TextView workStatusText;

    public VideoItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout in slot 0 goes to the base constructor as container; slots 1 to 4
        // are the child views.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        super.container.setTag(null);

        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);

        countText = (TextView) bindings[2];
        countText.setTag(null);

        statusView = (View) bindings[3];
        statusView.setTag(null);

        workStatusText = (TextView) bindings[4];
        workStatusText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * @param listener Listener to associate with this binding.
     */
    public void setOnClick(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setHidden(@Nullable Boolean hidden) {
        // The hidden value is kept in the isVisible field and notified under property id 18.
        this.isVisible = hidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * @param video The variable value
     */
    public void setVideo(@Nullable VideoModel video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        VideoModel model = video;
        View.OnClickListener clickListener = this.clickListener;
        Boolean isVisible = this.isVisible;
        VideoDetail modelVideo = null;
        int modelVideoDigg_count = 0;
        int modelVideoStatus = 0;
        boolean modelVideoIsLike = false;
        String modelVideoThumb = null;
        String stringValueOfModelVideoDigg_count = null;
        boolean isVisibleUnboxed = false;
        boolean workStatusGone = true;

        if ((dirtyFlags & 0x9L) != 0) {
            // read video.video
            modelVideo = model != null ? model.video : null;

            if (modelVideo != null) {
                // read video.video.digg_count
                modelVideoDigg_count = modelVideo.digg_count;
                // read video.video.thumb
                modelVideoThumb = modelVideo.thumb;
                // read video.video.status
                modelVideoStatus = modelVideo.status;
            }
            // read String.valueOf(video.video.digg_count)
            stringValueOfModelVideoDigg_count = String.valueOf(modelVideoDigg_count);
            // Only status 1 sets this flag; any other status, including the default 0, clears it.
            modelVideoIsLike = modelVideoStatus == 1;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd adds the hidden bit. Unboxing maps null to false, so a null flag counts as
            // not hidden and sets local bit 0x10.
            isVisibleUnboxed = ViewDataBinding.safeUnbox(isVisible);
            if (isVisibleUnboxed) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // the status is needed again when the view is not hidden
        if ((dirtyFlags & 0x10L) != 0) {
            // The status is read again because this pass may lack the video bit. For example,
            // after only setHidden(false) the flags are 0x4, the block above is skipped and the
            // status would stay at its default 0; with model.video.status 1, this re-read makes
            // the flag true.
            if (model != null) {
                modelVideo = model.video;
            }
            if (modelVideo != null) {
                modelVideoStatus = modelVideo.status;
            }
            modelVideoIsLike = modelVideoStatus == 1;
        }

        // When the hidden flag is true, workStatusGone keeps its initial true; otherwise it
        // becomes status == 1. The else value is never applied, since only the same 0xd mask below
        // reads it.
        if ((dirtyFlags & 0xdL) != 0) {
            // hidden ? true : video.video.status == 1
            if (!isVisibleUnboxed) {
                workStatusGone = modelVideoIsLike;
            }
        } else {
            workStatusGone = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is click or invalidate-all, so setOnClick alone only reattaches the
            // container's listener.
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.loadImage(coverImage, modelVideoThumb);
            TextViewBindingAdapter.setText(countText, stringValueOfModelVideoDigg_count);
            // statusView receives the status == 1 flag, while workStatusProfile gets the raw
            // status number.
            BindingAdapters.isGone(statusView, modelVideoIsLike);
            BindingAdapters.workStatusProfile(workStatusText, modelVideoStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.isGone(workStatusText, workStatusGone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is contained in every mask in executeBindings, so a full invalidation
            // refreshes all five bound views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 40, 5 and 18 select the three setters. Casts fail with ClassCastException on wrong
        // types, and other ids return false.
        if (40 == variableId) {
            setVideo((VideoModel) variable);
        } else if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (18 == variableId) {
            setHidden((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
