/*
 * Binds a VideoModel and three click listeners to a video item that contains a nested status
 * binding. The constructor maps seven slots, registers the included binding as a child and
 * invalidates both, and each setter sets one dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads the title and thumb from the model's nested
 * video detail and pushes the model to the child. It then runs the child's own pending bindings,
 * so the child updates after the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.VideoModel;

import com.flyco.roundview.RoundTextView;

public class VideoActionBindingImpl extends VideoActionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots in total. The include sits under the root (index 0), uses the layout listed here
    // and is placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0
            , new String[] {"video_publish_status"}
            , new int[] {5}
            , new int[] {R.layout.video_publish_status});
    sViewsWithIds = new SparseIntArray();
    // Id-only view in slot 6, handed to the parent as its first view argument.
    sViewsWithIds.put(R.id.cover_container, 6);
  }

  /**
   * Bits: 0x1 is the root listener, 0x2 the play listener, 0x4 the video, 0x8 the action listener
   * and 0x10 a full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final VideoItemBinding4 includedStatusBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundTextView playButton;

  public VideoActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public VideoActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (com.flyco.roundview.RoundTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.includedStatusBinding = (VideoItemBinding4) bindings[5];
    // Registering the child ties it to this binding, so its rebinds are driven from here.
    setContainedBinding(this.includedStatusBinding);
    this.actionButton.setTag(null);
    this.coverImage = (android.widget.ImageView) bindings[1];
    this.coverImage.setTag(null);
    this.playButton = (com.flyco.roundview.RoundTextView) bindings[3];
    this.playButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is the full bit 0x10, which every mask below (0x11, 0x12, 0x14 and 0x18) contains.
        mDirtyFlags = 16L;
    }
    // The child keeps its own flags, so invalidating this binding alone would not mark the child
    // dirty.
    includedStatusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (includedStatusBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Four ids are recognised; any other returns false and changes nothing.
    if (7 == variableId) {
      setActionClickListener((android.view.View.OnClickListener) variable);
    }
    else if (40 == variableId) {
      setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
    }
    else if (5 == variableId) {
      setRootClickListener((android.view.View.OnClickListener) variable);
    }
    else if (36 == variableId) {
      setPlayClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
    this.mActionClickListener = ActionClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setVideo(@Nullable VideoModel Video) {
    this.mVideo = Video;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  public void setRootClickListener(@Nullable View.OnClickListener RootClickListener) {
    this.mRootClickListener = RootClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void setPlayClickListener(@Nullable View.OnClickListener PlayClickListener) {
    this.mPlayClickListener = PlayClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the child uses the same one.
    includedStatusBinding.setLifecycleOwner(lifecycleOwner);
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
    android.view.View.OnClickListener actionClickListener = mActionClickListener;
    cn.callerio.flowervideo.model.VideoModel video = mVideo;
    android.view.View.OnClickListener rootClickListener = mRootClickListener;
    java.lang.String videoVideoTitle = null;
    android.view.View.OnClickListener playClickListener = mPlayClickListener;
    java.lang.String videoVideoThumb = null;
    cn.callerio.flowervideo.model.VideoDetail videoVideo = null;

    // 0x14 is the video bit plus the full bit. A null video or a null video.video leaves the title
    // and thumb null, and a null video is still passed to the child.
    if ((dirtyFlags & 0x14L) != 0) {

        if (video != null) {
          // read video.video
          videoVideo = video.video;
        }


        if (videoVideo != null) {
          // read video.video.title
          videoVideoTitle = videoVideo.title;
          // read video.video.thumb
          videoVideoThumb = videoVideo.thumb;
        }
    }
    // Each listener has its own mask (action 0x18, root 0x11, play 0x12), so setting one listener
    // leaves the other views' listeners as they were.
    if ((dirtyFlags & 0x18L) != 0) {
      this.actionButton.setOnClickListener(actionClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The child receives the whole model, not the nested detail.
      this.includedStatusBinding.setVideo(video);
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, videoVideoThumb);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoVideoTitle);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.rootLayout.setOnClickListener(rootClickListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.playButton.setOnClickListener(playClickListener);
    }
    // Runs the child's pending bindings after this binding's own, including the setVideo just
    // applied.
    executeBindingsOn(includedStatusBinding);
  }
}
