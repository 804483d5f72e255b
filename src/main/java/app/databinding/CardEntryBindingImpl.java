/*
 * Fills a card layout from two variables. The constructor maps the layout's views into an array,
 * keeps three of them and marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and updates only the views whose bits are set: the icon URL goes to both image views
 * and the listener goes to the root layout.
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

import cn.callerio.flowervideo.R;

public class CardEntryBindingImpl extends CardEntryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no binding expressions, and are placed in fixed slots 3 and 4 of
    // the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_card_view, 3);
    sViewsWithIds.put(R.id.right_title, 4);
  }

  /**
   * Bit 0x1 is the click listener, 0x2 the icon URL and 0x4 a full rebind. Starting at -1 sets
   * every bit until invalidateAll in the constructor replaces it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  public CardEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CardEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.leftIcon = (android.widget.ImageView) bindings[1];
    // Clears the tag that mapBindings used to find this view.
    this.leftIcon.setTag(null);
    this.rightIcon = (android.widget.ImageView) bindings[2];
    this.rightIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them, leaving only the full-rebind bit, which
        // every mask in executeBindings contains.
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
    // Any id this layout does not declare returns false, so the caller can tell the variable was
    // ignored.
    if (33 == variableId) {
      setIconUrl((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconUrl(@Nullable String IconUrl) {
    this.mIconUrl = IconUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      // The flags are swapped to zero inside the lock, so a setter that runs during the view
      // updates sets its bit again and queues a new rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String iconUrl = mIconUrl;
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x6 is the icon bit 0x2 plus the full bit 0x4. For example, after only setClickListener the
    // flags are 0x1, so the images are not reloaded.
    if ((dirtyFlags & 0x6L) != 0) {
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.leftIcon, iconUrl);
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.rightIcon, iconUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
  }
}
