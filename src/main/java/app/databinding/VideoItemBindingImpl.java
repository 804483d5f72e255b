/*
 * Renders one uploaded video row from a video model: thumbnail, title, two status texts, a percent
 * text, a progress bar and two views whose visibility follows the video status, plus an included
 * status layout that receives the same model. The setters for the model, the alternate listener
 * and the main listener set bits 0x1, 0x2 and 0x4, and 0x10 stands for invalidate-all.
 * executeBindings derives values only when the model bit or 0x10 is set, applies them by mask,
 * then runs the included binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach into the included binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoItemBindingImpl extends VideoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all 11 slots; the included status layout hangs off root
        // index 0 and its binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"video_publish_status"},
            new int[] {9},
            new int[] {cn.callerio.flowervideo.R.layout.video_publish_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id progressLayout is found by id into slot 10 and passed to the base class
        // as the frame layout.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.progressLayout, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final com.flyco.roundview.RoundTextView mboundView8;
    @NonNull
    public final VideoItemBinding4 mboundView9;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: tags 0 to 9, where 9 is the include, plus the id-mapped index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the progress bar from slot 4, the frame from slot 10 and the
        // title from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.flyco.roundview.RoundTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (VideoItemBinding4) bindings[9];
        // Registering the included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView9);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so the next pass applies every
                // value.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its next pass redraws everything too.
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits for the include.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included binding follows the same lifecycle as this one.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 40 routes to setVideo, 24 to setAlternateClickListener, 5 to setClickListener and 27
        // to setShareClickListener; any other id returns false.
        if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else if (24 == variableId) {
            setAlternateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable cn.callerio.flowervideo.model.VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setAlternateClickListener(@Nullable android.view.View.OnClickListener AlternateClickListener) {
        this.mAlternateClickListener = AlternateClickListener;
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
    public void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.VideoModel videoModel = mVideo;
        int videoModelVideoStatus = 0;
        android.view.View.OnClickListener alternateClickListener = this.mAlternateClickListener;
        int videoModelVideoProgress = 0;
        java.lang.String videoModelVideoThumb = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean videoModelVideoStatusInt101 = false;
        java.lang.String videoModelVideoTitle = null;
        java.lang.String videoModelVideoStatus2 = null;
        java.lang.String videoModelVideoPercent = null;
        java.lang.String videoModelVideoStatus1 = null;
        boolean videoModelVideoStatusInt102 = false;
        cn.callerio.flowervideo.model.VideoDetail videoModelVideo = null;

        // Mask 0x11 is the model bit 0x1 or 0x10. A null model or a null inner video leaves the
        // defaults: null texts and thumbnail, progress 0 and status 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (videoModel != null) {
                    // read video.video
                    videoModelVideo = videoModel.video;
                }


                if (videoModelVideo != null) {
                    // read video.video.thumb
                    videoModelVideoThumb = videoModelVideo.thumb;
                    // read video.video.progress
                    videoModelVideoProgress = videoModelVideo.progress;
                    // read video.video.percent
                    videoModelVideoPercent = videoModelVideo.percent;
                    // read video.video.title
                    videoModelVideoTitle = videoModelVideo.title;
                    // read video.video.upload_status2
                    videoModelVideoStatus2 = videoModelVideo.upload_status2;
                    // read video.video.upload_status1
                    videoModelVideoStatus1 = videoModelVideo.upload_status1;
                    // read video.video.status
                    videoModelVideoStatus = videoModelVideo.status;
                }


                // read (video.video.status) == (101)
                videoModelVideoStatusInt101 = (videoModelVideoStatus) == (101);
                // read (video.video.status) == (102)
                videoModelVideoStatusInt102 = (videoModelVideoStatus) == (102);
        }
        // Mask 0x14 is the main listener bit 0x4 or 0x10; that listener goes on the root layout.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setProgress(videoModelVideoProgress);
            // The included binding receives the whole model, not the inner video, and draws it in
            // its own pass below.
            this.mboundView9.setVideo(videoModel);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.mboundView1, videoModelVideoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoModelVideoStatus1);
            // The relative layout's visibility follows the 102 check and the rounded button's
            // visibility follows the 101 check, both through the same adapter.
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.mboundView5, videoModelVideoStatusInt102);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoModelVideoStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoModelVideoPercent);
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.mboundView8, videoModelVideoStatusInt101);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoModelVideoTitle);
        }
        // Mask 0x12 is the alternate listener bit 0x2 or 0x10. Example: setting only that listener
        // gives 0x2, so only the rounded button's listener is reassigned.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView8.setOnClickListener(alternateClickListener);
        }
        // The included binding's pending pass runs after this one, so the model set above is drawn
        // in the same pass whichever bits were dirty here.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): alternateClickListener
        flag 2 (0x4L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
