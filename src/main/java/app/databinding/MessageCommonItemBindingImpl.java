/*
 * Fills a message row from a MessageCommonModel. Title, icon, content, date and a red-point value
 * go to views, and one click listener is shared by the avatar, the content block and the to_view
 * text. Setters record a dirty bit and request a rebind. executeBindings copies and clears the
 * bits under the lock, reads the model only when its bit or the full bit is set, then pushes the
 * values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.DivideRelativeLayout;

public class MessageCommonItemBindingImpl extends MessageCommonItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are mapped by id alone, so all eight slots are filled from binding tags.
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 is the model, 0x2 the click listener and 0x4 a full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final DivideRelativeLayout divideLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView secondText;

  public MessageCommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public MessageCommonItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three of the eight slots are handed to the parent, which stores them in its public fields;
    // the other five are kept here.
    super(bindingComponent, root, 0
        , (cn.callerio.flowervideo.view.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.avatarView.setTag(null);
    this.divideLayout = (cn.callerio.flowervideo.view.DivideRelativeLayout) bindings[0];
    this.divideLayout.setTag(null);
    this.dividerView = (android.view.View) bindings[1];
    this.dividerView.setTag(null);
    this.firstText = (android.widget.TextView) bindings[5];
    this.firstText.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.secondText = (android.widget.TextView) bindings[6];
    this.secondText.setTag(null);
    this.toViewText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full bit 0x4 is left set, and both masks below (0x5 and 0x6) contain it, so
        // every view is refreshed.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each recognised id goes to its setter. An unmatched id leaves the state untouched and
    // returns false.
    if (8 == variableId) {
      setModel((cn.callerio.flowervideo.ui.message.MessageCommonModel) variable);
    }
    else if (5 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable MessageCommonModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    cn.callerio.flowervideo.ui.message.MessageCommonModel model = mModel;
    java.lang.String modelIcon = null;
    java.lang.String modelToView = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String modelContent = null;
    boolean modelRedPoint = false;
    java.lang.String modelDateTime = null;

    // Runs when the model bit 0x1 or the full bit 0x4 is set. A listener-only change (0x2) skips
    // the model reads.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null model the reads are skipped and the defaults declared above reach the views:
        // null for texts and the image, false for the divider.
        if (model != null) {
          // read model.title
          modelTitle = model.title;
          // read model.icon
          modelIcon = model.icon;
          // read model.to_view
          modelToView = model.to_view;
          // read model.content
          modelContent = model.content;
          // read model.red_point
          int modelRedPointInt = model.red_point;
          // read model.date_time
          modelDateTime = model.date_time;


          // read (model.red_point) == (1)
          modelRedPoint = (modelRedPointInt) == (1);
        }
    }
    // 0x6 is the listener bit plus the full bit. The same listener is set on three views, so
    // clicks on any of them reach one handler.
    if ((dirtyFlags & 0x6L) != 0) {
      this.avatarView.setOnClickListener(clickListener);
      this.contentLayout.setOnClickListener(clickListener);
      this.toViewText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, modelIcon);
      // The divider receives true only when red_point equals 1. For example, 0 or 2 both give
      // false.
      cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.dividerView, modelRedPoint);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, modelContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, modelDateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toViewText, modelToView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
    }
  }
}
