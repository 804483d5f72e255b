/*
 * Binds a VideoModel and two click listeners onto a video card that also contains an included
 * publish-status layout, held as a nested binding. The setters store into superclass fields, OR in
 * a dirty bit (video 0x1, container listener 0x2, button listener 0x4) and request a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock, reads the
 * fields of video.video, writes the thumb, counts, reward and title, hands the video to the nested
 * binding and then runs the nested binding's pending work. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach the nested binding, so the two stay in step.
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
import androidx.lifecycle.LifecycleOwner;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoDetail;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

import com.flyco.roundview.RoundTextView;

public class VideoDetailBinding2 extends VideoBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under view index 0 (the root), is tagged video_publish_status, lands in
        // slot 7 and uses the video_publish_status layout.
        includedLayouts.setIncludes(0, new String[]{"video_publish_status"}, new int[]{7}, new int[]{R.layout.video_publish_status});
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // btvToTip fills slot 8, which the constructor passes to the superclass as a FrameLayout.
        viewsWithIds.put(R.id.btvToTip, 8);
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final TextView diggCountView;

    @NonNull
    public final TextView rankRewardView;

    @NonNull
    public final VideoItemBinding4 publishStatus;

    @NonNull
    public final TextView playCountView;

    @NonNull
    public final RoundTextView actionButton;
    public long mDirtyFlags;

    public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8: the root, six views, the included binding and btvToTip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[8], (TextView) bindings[4]);
        mDirtyFlags = ~0L;
        this.publishStatus = (VideoItemBinding4) bindings[7];
        // Registering the nested binding as contained ties its rebinds to this binding.
        setContainedBinding(this.publishStatus);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        this.rankRewardView = (TextView) bindings[3];
        this.rankRewardView.setTag(null);
        this.playCountView = (TextView) bindings[5];
        this.playCountView.setTag(null);
        this.actionButton = (RoundTextView) bindings[6];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with pending work counts as pending for this one too.
        if (publishStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setVideo((VideoModel) variable);
        } else if (5 == variableId) {
            setContainerClickListener((View.OnClickListener) variable);
        } else if (27 == variableId) {
            setButtonClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContainerClickListener(@Nullable View.OnClickListener containerClickListener) {
        // The container listener is stored in itemClickListener and the button listener in
        // rootClickListener, so the superclass field names differ from the setter names.
        this.itemClickListener = containerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener) {
        this.rootClickListener = buttonClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setVideo(@Nullable VideoModel video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoModel video = this.video;
        String videoThumb = null;
        java.lang.String videoTitle = null;
        java.lang.String videoRankingReward = null;
        java.lang.String videoRankReward = null;
        int videoPlayCount = 0;
        java.lang.String videoDiggcountString = null;
        java.lang.String videoPlayCountString = null;
        int videoDiggCount = 0;
        VideoDetail videoVideoDetail = null;
        android.view.View.OnClickListener containerClickListener = this.itemClickListener;
        android.view.View.OnClickListener buttonClickListener = this.rootClickListener;
        // 0x9 means either the video bit or the full-invalidate bit. If video or video.video is
        // null, the counts stay 0 and the strings become "0", not empty; for example, digg_count
        // 12 becomes "12".
        if ((dirtyFlags & 0x9L) != 0) {
            if (video != null) {
                // read video.video
                videoVideoDetail = video.video;
            }
            if (videoVideoDetail != null) {
                // read video.video.digg_count
                videoDiggCount = videoVideoDetail.digg_count;
                // read video.video.thumb
                videoThumb = videoVideoDetail.thumb;
                // read video.video.ranking_reward
                videoRankingReward = videoVideoDetail.ranking_reward;
                // read video.video.rank_reward
                videoRankReward = videoVideoDetail.rank_reward;
                // read video.video.play_count
                videoPlayCount = videoVideoDetail.play_count;
            }


            // read ("") + (video.video.digg_count)
            videoDiggcountString = ("") + (videoDiggCount);


            // read ("") + (video.video.play_count)
            videoPlayCountString = ("") + (videoPlayCount);
        }
        // videoVideoDetail is the value read in the block above and is still null if video was
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (videoVideoDetail != null) {
                // read video.video.title
                videoTitle = videoVideoDetail.title;
            }
        }
        // 0xa is the container-listener bit 0x2 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setOnClickListener(containerClickListener);
        }
        // 0xc is the button-listener bit 0x4 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The nested binding receives the whole VideoModel, null included, and marks its own
            // work, which is run at the end of this method.
            this.publishStatus.setVideo(video);
            BindingAdapters.loadImage(this.thumbView, videoThumb);
            TextViewBindingAdapter.setText(this.diggCountView, videoDiggcountString);
            // ranking_reward is both set as the text and passed to isEmptyGone2 with the same
            // view.
            TextViewBindingAdapter.setText(this.rankRewardView, videoRankingReward);
            BindingAdapters.isEmptyGone2(this.rankRewardView, videoRankingReward);
            // The play-count string and rank_reward go to setWord2 together rather than being set
            // as separate texts.
            BindingAdapters.setWord2(this.playCountView, videoPlayCountString, videoRankReward);
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
        }
        // This runs on every pass, whatever the flags, so anything pending in the nested binding,
        // including the setVideo above, is applied now.
        executeBindingsOn(publishStatus);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated before the rebind request, so the next pass refreshes
        // both layouts.
        publishStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        publishStatus.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): containerClickListener
        flag 2 (0x4L): buttonClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
