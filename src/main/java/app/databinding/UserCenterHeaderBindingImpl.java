/*
 * Fills a user-center header from a UserCenterModel and a Boolean flag. The model supplies the
 * avatar icon, the title and the corner mark, the flag drives one layout's visibility, and the
 * listener goes on the inner root layout. Three setters each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and runs only the groups whose own bit
 * or the full bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserCenterModel;

public class UserCenterHeaderBindingImpl extends UserCenterHeaderBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This id-only view fills slot 6, which the constructor passes to the parent as its second
    // image view.
    sViewsWithIds.put(R.id.iv_head_bg, 6);
  }

  /**
   * Bits: 0x1 is the click listener, 0x2 the user model, 0x4 the visibility flag and 0x8 a full
   * rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cornerMarkText;

  @NonNull
  public final LinearLayout visibilityLayout;

  public UserCenterHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 to 5 are tagged views and 6 is the id-only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public UserCenterHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        );
    this.avatarView.setTag(null);
    this.headerLayout = (android.widget.LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    this.cornerMarkText = (android.widget.TextView) bindings[4];
    this.cornerMarkText.setTag(null);
    this.visibilityLayout = (android.widget.LinearLayout) bindings[5];
    this.visibilityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full bit. Every mask in executeBindings (0x9, 0xa and 0xc) includes it, so the
        // first pass updates all views.
        mDirtyFlags = 8L;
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
    // Three ids are recognised; any other returns false without touching state.
    if (37 == variableId) {
      setUserModel((cn.callerio.flowervideo.ui.user.UserCenterModel) variable);
    }
    else if (5 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (28 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserModel(@Nullable UserCenterModel UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String userModelCornerMark = null;
    cn.callerio.flowervideo.ui.user.UserCenterModel userModel = mUserModel;
    java.lang.String userModelTitle = null;
    java.lang.String userModelIcon = null;
    java.lang.Boolean visible = mVisible;
    boolean visibleSafeUnboxVisible = false;

    // 0xa is the model bit 0x2 plus the full bit 0x8. A null model leaves the icon, title and
    // corner mark null.
    if ((dirtyFlags & 0xaL) != 0) {

        if (userModel != null) {
          // read userModel.corner_mark
          userModelCornerMark = userModel.getCorner_mark();
          // read userModel.title
          userModelTitle = userModel.getTitle();
          // read userModel.icon
          userModelIcon = userModel.getIcon();
        }
    }
    // safeUnbox maps a null flag to false. For example, setVisible(null) followed by a rebind
    // passes false to the adapter.
    if ((dirtyFlags & 0xcL) != 0) {

        // read safeUnbox(visible)
        visibleSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
    }
    // 0x9 is the listener bit plus the full bit. The listener goes on rootLayout (slot 1), not on
    // the outer headerLayout.
    if ((dirtyFlags & 0x9L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The model-driven views refresh together; a change to the flag alone (0x4) skips them.
      cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.avatarView, userModelIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userModelTitle);
      cn.callerio.flowervideo.ui.common.BindingAdapters.goneIfEmpty(this.cornerMarkText, userModelCornerMark);
    }
    // 0xc is the flag's bit 0x4 plus the full bit. A model-only change leaves the visibility as it
    // was.
    if ((dirtyFlags & 0xcL) != 0) {
      cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.visibilityLayout, visibleSafeUnboxVisible);
    }
  }
}
