/*
 * Binds a UserCenterModel, a visibility flag and a click listener onto a four-view layout: a root
 * LinearLayout, two ImageViews and a title TextView. Setters store into fields of
 * UserCenterBinding, OR a dirty bit under the lock, notify a property id and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the views tied to set bits. The
 * flag drives the two images in opposite directions, and setVariable routes ids 14, 5 and 37 to
 * the three setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.ui.user.UserCenterModel;

public class UserCenterBinding2 extends UserCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty bits: 0x1 visible, 0x2 click listener, 0x4 user, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final ImageView coverImage;
    public final TextView titleText;

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the root and its three children, matching the indices
        // 0 to 3 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);

        coverImage = (ImageView) bindings[2];
        coverImage.setTag(null);

        titleText = (TextView) bindings[3];
        titleText.setTag(null);

        setRootTag(root);

        // invalidateAll sets bit 0x8, which every mask in executeBindings includes, so the first
        // pass writes all four views.
        invalidateAll();
    }

    /**
     * @param listener Listener to associate with this binding.
     */
    public void setOnClick(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean visible) {
        // The flag is kept in isMine. A null value is accepted and later unboxed to false.
        this.isMine = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * @param user The variable value
     */
    public void setUser(@Nullable UserCenterModel user) {
        this.model = user;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean isVisibleJavaLangObjectFalse = false;
        Boolean isVisible = isMine;
        View.OnClickListener clickListener = this.clickListener;
        String modelTitle = null;
        UserCenterModel model = this.model;
        String modelIcon = null;
        boolean isVisibleJavaLangObjectTrueIsVisibleViewGONEIsVisibleViewVISIBLE = false;

        // Mask 0x9 is visible or invalidate-all. The unbox call maps a null flag to false, so null
        // yields false here and true for the negation.
        if ((dirtyFlags & 0x9L) != 0) {
            // read isVisible
            isVisibleJavaLangObjectTrueIsVisibleViewGONEIsVisibleViewVISIBLE = ViewDataBinding.safeUnbox(isVisible);
            // read !isVisible
            isVisibleJavaLangObjectFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!isVisibleJavaLangObjectTrueIsVisibleViewGONEIsVisibleViewVISIBLE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // A null model leaves both title and icon null, and those nulls are still passed on to
            // the image loader and to setText below.
            if (model != null) {
                // read model.title
                modelTitle = model.getTitle();
                // read model.icon
                modelIcon = model.getIcon();
            }
        }

        // Mask 0xa is click or invalidate-all; for example, flags of 0x2 from setOnClick alone
        // reattach only the listener.
        if ((dirtyFlags & 0xaL) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both image views are loaded from the model's icon value.
            BindingAdapters.loadImage(iconImage, modelIcon);

            BindingAdapters.loadImage(coverImage, modelIcon);

            TextViewBindingAdapter.setText(titleText, modelTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // iconImage receives the flag and coverImage its negation, so the two views always get
            // opposite values.
            BindingAdapters.bindisVisible(iconImage, isVisibleJavaLangObjectTrueIsVisibleViewGONEIsVisibleViewVISIBLE);

            BindingAdapters.bindisVisible(coverImage, isVisibleJavaLangObjectFalse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, and 0x8 alone still selects
            // every update in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            // Each cast throws ClassCastException if a value of the wrong type arrives under a
            // known id; unknown ids return false.
            setVisible((Boolean) variable);
        } else if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (37 == variableId) {
            setUser((UserCenterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
