/*
 * Binds a video card: a VideoModel supplies the thumbnail, a description string sets and shows or
 * hides the title text, and a click listener goes on the root layout. The setters write the
 * superclass fields (the description goes into label), set bits 0x1 click, 0x2 video and 0x4
 * description under the lock, notify their ids and request a rebind; 0x8 stands for a full pass.
 * executeBindings snapshots and clears the bits and refreshes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoCardBinding4 extends VideoCardBinding3  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cover_frame_layout has no binding tag, so it is mapped by id into slot 3 and passed to
        // the superclass as the CardView.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.cover_frame_layout, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnail;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    public long dirtyFlags = -1;
    public VideoCardBinding4(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root LinearLayout, the thumbnail, the title and the id-mapped card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
            public VideoCardBinding4(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else if (34 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVideo(@androidx.annotation.Nullable cn.callerio.flowervideo.model.VideoModel Video) {
        this.video = Video;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Writes the superclass field label, which executeBindings later reads as the description.
     */
    public void setDescription(@androidx.annotation.Nullable java.lang.String Description) {
        this.label = Description;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked block, so a setter that runs during the
        // pass schedules a fresh pass and its bit is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String videoVideoThumb = null;
        cn.callerio.flowervideo.model.VideoModel video = this.video;
        cn.callerio.flowervideo.model.VideoDetail videoVideo = null;
        java.lang.String description = this.label;
        java.lang.String textViewDescription = null;
        // Mask 0xa means the video changed or a full invalidate. The thumb is read only when both
        // video and video.video are non-null; otherwise loadImage gets null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (video != null) {
                    // read video.video
                    videoVideo = video.video;
                }


                if (videoVideo != null) {
                    // read video.video.thumb
                    videoVideoThumb = videoVideo.thumb;
                }
        }
        // Mask 0xc means the description changed or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // read description
                textViewDescription = description;
        }
        // Mask 0x9 means the listener changed or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.thumbnail, videoVideoThumb);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same description string is passed first to isEmptyGone and then to setText, and
            // both calls run only when a 0xc bit is set.
            cn.callerio.flowervideo.ui.common.BindingAdapters.isEmptyGone(this.titleView, textViewDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, description);
        }
    }

}
