/*
 * Concrete binding for a video list item that maps eight views, passes four of them to
 * VideoActionBinding3, and fills them from a video model and two click listeners: one for the root
 * layout and one for the action button. Each setter stores into a superclass field, raises a dirty
 * bit and requests a rebind. executeBindings copies and clears the bits, reads the author and
 * video details from the model, and writes only the views or listeners whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.view.CircleImageView;

import com.flyco.roundview.RoundTextView;

public class VideoItemBinding3 extends VideoActionBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Filled in the static block so that the cover layout's id is assigned slot 7 when mapBindings
     * fills the array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cover_layout, 7);
    }

    // views
    public final ConstraintLayout rootLayout;

    public final ImageView thumbView;

    public final TextView diggCountView;

    public final TextView nicknameView;

    /**
     * Bits: 0x1 is the video, 0x2 the root click listener, 0x4 the action listener and 0x8 a full
     * invalidate. The mask starts at -1 until invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1L;

    public VideoItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Eight slots, with index 7 being the id-mapped cover layout.
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public VideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 7, 6 and 3 are passed to the superclass. Its avatarView, actionButton and
        // nameView are tagged and bound below, while the slot-7 cover layout is only handed over.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (FrameLayout) bindings[7]
            , (RoundTextView) bindings[6]
            , (TextView) bindings[3]
        );

        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.actionButton.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Stores the root listener; 5 is the id setVariable routes here.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        // Stores the action listener into the inherited shareListener field; bit 0x4 and id 27
        // belong to it.
        this.shareListener = actionClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setVideo(VideoModel video) {
        // Stores into the inherited videoModel; bit 0x1 and id 40 belong to it.
        this.videoModel = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so bits set during this pass survive
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int videoDigg_count = 0;
        java.lang.String videoThumb = null;
        java.lang.String authNickname = null;
        java.lang.String videoDigg_countString = null;
        cn.callerio.flowervideo.model.VideoAuth authNickname2 = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String nameViewVideoTitle = null;
        cn.callerio.flowervideo.model.VideoDetail video = null;
        java.lang.String authAvatar = null;
        cn.callerio.flowervideo.model.VideoModel authNickname1 = this.videoModel;
        android.view.View.OnClickListener shareListener = this.shareListener;

        // 0x9 is a video change or a full invalidate. The author and the video detail are read
        // independently, so a model with an author but a null video still fills the avatar and
        // nickname, while the title and thumb stay null.
        if ((dirtyFlags & 0x9L) != 0) {


            // read video.auth
            authNickname2 = (authNickname1 != null) ? authNickname1.auth : null;


            if (authNickname2 != null) {
                // read video.auth.avatar
                authAvatar = authNickname2.avatar;
                // read video.auth.nickname
                authNickname = authNickname2.nickname;
            }


            // read video.video
            video = (authNickname1 != null) ? authNickname1.video : null;


            // Example: digg_count 15 becomes the text "15"; a null detail leaves the count at 0,
            // which is shown as "0".
            if (video != null) {
                // read video.video.digg_count
                videoDigg_count = video.digg_count;
                // read video.video.thumb
                videoThumb = video.thumb;
                // read video.video.title
                nameViewVideoTitle = video.title;
            }


            // read (String.valueOf(video.video.digg_count));
            videoDigg_countString = (java.lang.String.valueOf(videoDigg_count));
        }
        // Same 0x9 test as the read block; the video title is written to the inherited nameView.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, authAvatar);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.thumbView, videoThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diggCountView, videoDigg_countString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, authNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewVideoTitle);
        }
        // 0xa is 0x2 or 0x8, meaning a root-listener change or a full invalidate; null clears the
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // 0xc is 0x4 or 0x8; the action listener is set only on actionButton, independently of the
        // root listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(shareListener);
        }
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
            // 0x8 alone satisfies the 0x9, 0xa and 0xc tests, so all views and both listeners are
            // rewritten on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 40, 5 and 27 map to the three setters, and any other id returns false. Here the
        // video uses id 40, unlike VideoCardBinding, which uses 9.
        if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        } else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (27 == variableId) {
            setActionClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
