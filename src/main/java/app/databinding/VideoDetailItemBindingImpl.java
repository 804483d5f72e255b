/*
 * Fills a video item: thumbnail, dig count, play count with score, and title come from
 * VideoModel.video, and three listeners go on the root, a round text view and the action button.
 * Four setters each set one dirty bit and request a rebind. executeBindings reads the nested video
 * fields in one null-checked step. It then applies each listener under its own mask and the model
 * values under a shared one. One extra view has an id rather than a binding expression, and is
 * placed into slot 7 through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;

public class VideoDetailItemBindingImpl extends VideoActionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table sends R.id.textView6 to slot 7, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView4;
    public final com.flyco.roundview.RoundTextView mboundView6;

    public VideoDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 6 hold views with binding expressions, and slot 7 holds the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the FrameLayout from slot 7, the TextView from slot 3 and the
        // RoundTextView from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[5]
            );
        // Views in slots 0, 1, 2, 4 and 6 are kept here because they take listeners or model
        // values directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.flyco.roundview.RoundTextView) bindings[6];
        this.mboundView6.setTag(null);
        // titleText and actionButton are fields of the superclass, so their tags are cleared only
        // after super has assigned them.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used below (0x12, 0x14, 0x18, 0x11), so invalidation
                // rebinds everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids route as 26 to share, 40 to video, 5 to click and 25 to play; any other id returns
        // false.
        if (26 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setPlayClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareClickListener(android.view.View.OnClickListener shareClickListener) {
        // The share listener is stored in secondClickListener under bit 0x1 and ends up on
        // actionButton.
        this.secondClickListener = shareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setVideo(cn.callerio.flowervideo.model.VideoModel video) {
        this.video = video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPlayClickListener(android.view.View.OnClickListener thirdClickListener) {
        // The play listener is stored in thirdClickListener under bit 0x8 and ends up on the
        // RoundTextView in slot 6.
        this.thirdClickListener = thirdClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener shareClickListener = this.secondClickListener;
        java.lang.String videoModelVideoBePlayScoreJavaLangObjectNullVideoModelVideoBePlayScore = null;
        java.lang.String videoVideoDigg_countJavaLangStringVideoVideoDigg_count = null;
        cn.callerio.flowervideo.model.VideoModel video = this.video;
        java.lang.String videoModelVideoThumbJavaLangObjectNullVideoModelVideoThumb = null;
        java.lang.String videoModelVideoTitleJavaLangObjectNullVideoModelVideoTitle = null;
        java.lang.String videoVideoBePlayCountJavaLangStringVideoVideoBePlayCount = null;
        int videoVideoDigg_count = 0;
        cn.callerio.flowervideo.model.VideoDetail videoVideo = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener playClickListener = this.thirdClickListener;
        java.lang.String videoVideoBePlayCount = null;

        // Example: setVideo alone leaves 0x2; 0x2 & 0x12 is nonzero, so the nested fields are
        // read, while the three listener masks give 0 and are skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null model leaves videoVideo null, so the second check skips every field read.
                if (video != null) {
                    // read video.video
                    videoVideo = video.video;
                }
                // With no nested detail the dig count stays 0 and shows "0", the play count shows
                // "null" through concatenation, and the thumb, title and score stay null.
                if (videoVideo != null) {
                    // read video.video.digg_count
                    videoVideoDigg_count = videoVideo.digg_count;
                    // read video.video.thumb
                    videoModelVideoThumbJavaLangObjectNullVideoModelVideoThumb = videoVideo.thumb;
                    // read video.video.be_play_count
                    videoVideoBePlayCount = videoVideo.be_play_count;
                    // read video.video.title
                    videoModelVideoTitleJavaLangObjectNullVideoModelVideoTitle = videoVideo.title;
                    // read video.video.be_play_score
                    videoModelVideoBePlayScoreJavaLangObjectNullVideoModelVideoBePlayScore = videoVideo.be_play_score;
                }


                // read ("") + (video.video.digg_count)
                videoVideoDigg_countJavaLangStringVideoVideoDigg_count = ("") + (videoVideoDigg_count);


                // read ("") + (video.video.be_play_count)
                videoVideoBePlayCountJavaLangStringVideoVideoBePlayCount = ("") + (videoVideoBePlayCount);
        }
        // The item listener goes on the root layout when it changes (0x4) or on invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // Mask 0x18 covers the play listener bit 0x8 and the invalidation bit.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView6.setOnClickListener(playClickListener);
        }
        // Mask 0x11 covers the share listener bit 0x1 and the invalidation bit.
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionButton.setOnClickListener(shareClickListener);
        }
        // The same mask as the read step, so the views get exactly the values computed in this
        // pass.
        if ((dirtyFlags & 0x12L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.mboundView1, videoModelVideoThumbJavaLangObjectNullVideoModelVideoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoVideoDigg_countJavaLangStringVideoVideoDigg_count);
            // The project adapter setWord2 gets the play-count string and the score string
            // together for one text view.
            cn.callerio.flowervideo.ui.common.BindingAdapters.setWord2(this.mboundView4, videoVideoBePlayCountJavaLangStringVideoVideoBePlayCount, videoModelVideoBePlayScoreJavaLangObjectNullVideoModelVideoBePlayScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoModelVideoTitleJavaLangObjectNullVideoModelVideoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareClickListener
        flag 1 (0x2L): video
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): playClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
