/*
 * Binds a video model, a visibility flag and three click listeners onto a thirteen-slot video info
 * card. Each setter stores its value, sets one dirty bit and requests a rebind: 0x1 avatar
 * listener, 0x2 video, 0x4 visible, 0x8 item listener, 0x10 follow listener. invalidateAll sets
 * 0x20. executeBindings snapshots the bits and runs only the blocks whose mask holds a changed bit
 * or 0x20. It reads the nested detail and author objects with null checks before building the
 * count strings. Four views are found by id instead of by binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.callerio.flowervideo.R;

public class VideoInfoBinding extends VideoCardBinding2 {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 12 for views that have an id but no binding expression, so
     * mapBindings can place them in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_info_videos, 9);
        sViewsWithIds.put(R.id.no_data_group, 10);
        sViewsWithIds.put(R.id.share_layout, 11);
        sViewsWithIds.put(R.id.share_image, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView coverImage;
    public final cn.callerio.flowervideo.view.XCIndentTextView indentText;
    public final android.widget.TextView durationText;
    public final android.widget.LinearLayout shareLayout;

    public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 8 come from binding tags and 9 to 12 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 10, 4, 12, 11, 5, 7 and 6 go to the parent constructor in its parameter order.
        // Slots 0, 1, 2, 3 and 8 are kept as this class's fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (cn.callerio.flowervideo.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only tagged views have their tags cleared. The id-mapped slots 9 to 12 keep their tags
        // as they are.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.indentText = (cn.callerio.flowervideo.view.XCIndentTextView) bindings[2];
        this.indentText.setTag(null);
        this.durationText = (android.widget.TextView) bindings[3];
        this.durationText.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[8];
        this.shareLayout.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // A full refresh is queued here so the first pass fills every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x20 bit is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28
                // and 0x30), so one full refresh runs every block.
                mDirtyFlags = 0x20L;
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
        // Ids 2, 9, 13, 5 and 27 select the five setters. Any other id returns false with no
        // change.
        if (2 == variableId) {
            setAvatarClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setFollowClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarClickListener(android.view.View.OnClickListener AvatarClickListener) {
        // Overrides the parent's setter, so callers holding the parent type still reach this
        // dirty-bit logic.
        this.mAvatarClickListener = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVideo(cn.callerio.flowervideo.model.VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean Visible) {
        // A null Boolean is stored as it is. executeBindings later unboxes it to false.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(android.view.View.OnClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with id 5, the same id setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFollowClickListener(android.view.View.OnClickListener FollowClickListener) {
        this.mFollowClickListener = FollowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setter called during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener avatarClickListener = mAvatarClickListener;
        cn.callerio.flowervideo.model.VideoDetail videoVideo = null;
        java.lang.Boolean visible = mVisible;
        java.lang.String videoVideoVideoDuration = null;
        java.lang.String videoAuthAvatar = null;
        java.lang.String videoVideoThumb = null;
        java.lang.String videoVideoPlayCountStr = null;
        java.lang.String videoVideoPlayCountText = null;
        android.view.View.OnClickListener itemClickListener = mItemClickListener;
        cn.callerio.flowervideo.model.VideoAuth videoAuth = null;
        java.lang.String videoVideoShareCountStr = null;
        java.lang.String videoVideoShareCountText = null;
        cn.callerio.flowervideo.model.VideoModel video = mVideo;
        java.lang.String videoAuthNickname = null;
        android.view.View.OnClickListener followClickListener = mFollowClickListener;

        boolean safeUnboxVisible = false;

        // Reads the video only when it changed (0x2) or on a full refresh (0x20). A change to a
        // listener or to visibility skips these reads.
        if ((dirtyFlags & 0x22L) != 0) {


                // Each level is null-checked. A null video leaves the detail and the author null,
                // and a null detail or author leaves its strings null.
                if (video != null) {
                    // read Video.video
                    videoVideo = video.video;
                    // read Video.auth
                    videoAuth = video.auth;
                }


                if (videoVideo != null) {
                    // read Video.video.video_duration
                    videoVideoVideoDuration = videoVideo.video_duration;
                    // read Video.video.thumb
                    videoVideoThumb = videoVideo.thumb;
                    // read Video.video.play_count_str
                    videoVideoPlayCountStr = videoVideo.play_count_str;
                    // read Video.video.share_count_str
                    videoVideoShareCountStr = videoVideo.share_count_str;
                }


                // Example: a play_count_str of 120 gives 120 followed by the fixed viewed suffix.
                // A null detail yields the text null followed by the suffix, because Java string
                // concatenation renders a null reference as null.
                if (videoAuth != null) {
                    // read Video.auth.avatar
                    videoAuthAvatar = videoAuth.avatar;
                    // read Video.auth.nickname
                    videoAuthNickname = videoAuth.nickname;
                }


                // read (Video.video.play_count_str) + ("人看过")
                videoVideoPlayCountText = (videoVideoPlayCountStr) + ("人看过");
                // read (Video.video.share_count_str) + ("人转发")
                videoVideoShareCountText = (videoVideoShareCountStr) + ("人转发");
        }
        // Unboxes only when visibility changed or on a full refresh. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x24L) != 0) {

            safeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        // The avatar listener goes on both the avatar and title views. The 0x21 mask covers its
        // bit 0x1 and the full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

            this.avatarView.setOnClickListener(avatarClickListener);
            this.titleView.setOnClickListener(avatarClickListener);
        }
        // Uses the same 0x22 mask as the read block, so these calls use the values just read.
        if ((dirtyFlags & 0x22L) != 0) {

                cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, videoAuthAvatar);
                cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, videoVideoThumb);
                // setIndentText receives the whole detail object, which is null when the video or
                // its detail is missing.
                cn.callerio.flowervideo.ui.common.BindingAdapters.setIndentText(this.indentText, videoVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoVideoVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoAuthNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, videoVideoShareCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, videoVideoPlayCountText);
        }
        // The 0x28 mask covers the item listener bit 0x8 and the full refresh. That listener is
        // attached to the root layout.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // The animation call runs whenever visibility changes, and it receives false when
                // the stored Boolean is null.
                cn.callerio.flowervideo.ui.common.BindingAdapters.startAnimation(this.shareLayout, safeUnboxVisible);
        }
        // The 0x30 mask covers the follow listener bit 0x10 and the full refresh. That listener is
        // attached to countView.
        if ((dirtyFlags & 0x30L) != 0) {

            this.countView.setOnClickListener(followClickListener);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
