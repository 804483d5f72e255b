/*
 * Binds a video model and a click listener to a video card with a cover image and three text
 * views. Each setter stores its value in a superclass field, sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the object lock, reads the nested video
 * detail and updates only the views whose inputs changed. The superclass owns the image and text
 * views, while this class owns the container that receives the listener. Construction ends with
 * invalidateAll, so the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VideoItemBinding2 extends VideoDetailBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final RelativeLayout container;

    /**
     * Bits: 1 video, 2 click listener, 4 full rebind.
     */
    public long dirtyFlags = -1;

    public VideoItemBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes,
                viewIds));
    }

    public VideoItemBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view, @NonNull Object[] objects) {
        // The superclass receives the image at index 1 and the texts at indexes 4, 3 and 2, in
        // that order; the container at index 0 stays here.
        super(dataBindingComponent, view, 0, (android.widget.ImageView) objects[1],
                (android.widget.TextView) objects[4], (android.widget.TextView) objects[3],
                (android.widget.TextView) objects[2]);
        this.coverImage.setTag(null);
        this.container = (android.widget.RelativeLayout) objects[0];
        this.container.setTag(null);
        this.digCountText.setTag(null);
        this.playCountText.setTag(null);
        this.titleText.setTag(null);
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
        // Ids 9 and 5 match what setVideo and setClickListener pass to notifyPropertyChanged;
        // other ids return false.
        if (9 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        } else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(@Nullable cn.callerio.flowervideo.model.VideoModel video) {
        this.video = video;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits under one lock lets a setter that runs during this
            // pass schedule another one instead of being lost.
            this.dirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.VideoModel video = this.video;
        java.lang.String moviePoster = null;
        java.lang.String digCountStr = null;
        java.lang.String digCount = null;
        java.lang.String title = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String videoDuration = null;
        cn.callerio.flowervideo.model.VideoDetail videoVideo = null;

        // Mask 0x5 is bits 1 and 4. A null video or a null video.video leaves title and the image
        // URL null.
        if ((dirtyFlags & 0x5) != 0) {
                if (video != null) {
                    // read video.video
                    videoVideo = video.video;
                }

                // This is tested separately from video, so a model without nested detail is
                // handled the same as no model.
                if (videoVideo != null) {
                    // read video.video.title
                    title = videoVideo.title;
                    // read video.video.digg_count_str
                    digCountStr = videoVideo.digg_count_str;
                    // read video.video.thumb
                    moviePoster = videoVideo.thumb;
                    // read video.video.video_duration
                    videoDuration = videoVideo.video_duration;
                }

                    // read ("") + (video.video.digg_count_str)
                    digCount = "" + digCountStr;
                    // read ("") + (video.video.video_duration)
                    videoDuration = "" + videoDuration;
        }
        if ((dirtyFlags & 0x5) != 0) {
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, moviePoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digCountText, digCount);
            // playCountText is given the duration string built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCountText, videoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0x6 is bits 2 and 4. After only setClickListener the flags are 2, so the texts and
        // image are left alone and just the container listener is reset.
        if ((dirtyFlags & 0x6) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
