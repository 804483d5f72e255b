/*
 * Binds a VideoModel and two click listeners onto a video card whose layout includes a status
 * layout with its own binding. Setters store into base-class fields, set a dirty bit under the
 * lock, notify a property id and request a rebind. executeBindings snapshots and clears the bits,
 * pushes the model into the nested binding, updates only the views tied to set bits, then runs the
 * nested binding. Invalidation, pending checks and lifecycle owner changes are forwarded to the
 * nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoDetail;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

import com.flyco.roundview.RoundTextView;

public class VideoCardBindingImpl extends VideoCardBinding5 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout container;
    public final ImageView coverImage;
    public final TextView countText;
    public final RoundTextView rewardText;
    public final VideoItemBinding4 statusBinding;
    // dirty bits: 0x1 click listener, 0x2 video, 0x4 item click listener, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    static {
        // Seven slots in total. The root at index 0 includes the video_publish_status layout,
        // whose binding goes in slot 5, and contentContainer is looked up by id into slot 6; slots
        // 1 to 4 hold the other views.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"video_publish_status"}, new int[]{5}, new int[]{R.layout.video_publish_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 6);
    }

    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[2]);
        statusBinding = (VideoItemBinding4) bindings[5];
        // statusBinding is registered as a child before invalidateAll, which calls into it.
        setContainedBinding(statusBinding);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        coverImage = (ImageView) bindings[1];
        coverImage.setTag(null);
        countText = (TextView) bindings[3];
        countText.setTag(null);
        rewardText = (RoundTextView) bindings[4];
        rewardText.setTag(null);
        // titleText was assigned by the base constructor from slot 2, so only its tag is cleared
        // here.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @param listener Listener to associate with this binding.
     */
    public void setOnClick(@Nullable View.OnClickListener listener) {
        this.onClick = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * @param listener Listener to associate with this binding.
     */
    public void setOnRewardClick(@Nullable View.OnClickListener listener) {
        // The listener given to setOnRewardClick is stored in onItemClick and reported under
        // property id 7.
        this.onItemClick = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * @param video The variable value
     */
    public void setVideo(@Nullable VideoModel video) {
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String modelVideoTitle = null;
        View.OnClickListener onClick = this.onClick;
        VideoModel model = this.video;
        View.OnClickListener onItemClick = this.onItemClick;
        String modelVideoThumb = null;

        // Mask 0xa is video or invalidate-all. A null model or a null model.video leaves both
        // thumb and title null.
        if ((dirtyFlags & 0xaL) != 0) {
            VideoDetail modelVideo = null;
            if (model != null) {
                // read model.video
                modelVideo = model.video;
            }
            if (modelVideo != null) {
                // read model.video.thumb
                modelVideoThumb = modelVideo.thumb;
                // read model.video.title
                modelVideoTitle = modelVideo.title;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The whole model, even when null, is handed to the nested binding whenever the video
            // bit is set.
            statusBinding.setVideo(model);
            BindingAdapters.loadImage(coverImage, modelVideoThumb);
            TextViewBindingAdapter.setText(titleText, modelVideoTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            container.setOnClickListener(onClick);
        }
        // Only a full invalidation writes countText, and it always writes the same fixed string
        // through checkingText, so no setter changes it.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.checkingText(countText, "\u5df2\u88ab-\u4eba\u89c2\u770b   \u5956\u52b1-\u91d1\u5e01");
        }
        // Mask 0xc is item click or invalidate-all; for example, flags of 0x4 from
        // setOnRewardClick alone rebind only rewardText's listener.
        if ((dirtyFlags & 0xcL) != 0) {

            rewardText.setOnClickListener(onItemClick);
        }
        // The nested binding runs after this one's updates, so it works with the model handed to
        // it above.
        executeBindingsOn(statusBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here, even when this binding's
        // own bits are clear.
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also rebinds the status layout.
        statusBinding.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (40 == variableId) {
            setVideo((VideoModel) variable);
        } else if (7 == variableId) {
            // The casts throw ClassCastException for a wrong value type; ids other than 5, 40 and
            // 7 return false.
            setOnRewardClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the nested binding the same lifecycle owner as this one.
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
