/*
 * Binds only a click listener onto the root ConstraintLayout of a user-profile row; the other five
 * views are found by id and handed to the superclass, and no data is written to them here.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x10. executeBindings copies and clears the flags under the lock and reassigns the
 * listener when either bit is present. setVariable returns true for four variable ids and false
 * for all others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.view.CircleImageView;

import com.flyco.roundview.RoundTextView;

public class UserProfileBinding extends ItemClickBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivActor, 1);
        viewsWithIds.put(R.id.imageView4, 2);
        viewsWithIds.put(R.id.ivArrow, 3);
        viewsWithIds.put(R.id.tvName, 4);
        // These ids fill slots 1 to 5 and slot 0 is the root container, which is why the
        // constructor asks mapBindings for 6 slots.
        viewsWithIds.put(R.id.textView3, 5);
    }

    @NonNull
    public final ConstraintLayout container;
    public long mDirtyFlags;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are cast in the order the superclass constructor takes them: 2 as ImageView, 1
        // as CircleImageView, 3 as RoundTextView, then 5 and 4 as TextViews.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CircleImageView) bindings[1], (RoundTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        // invalidateAll at the end of the constructor replaces this all-ones value with 0x10.
        mDirtyFlags = ~0L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of the 0x11 mask in executeBindings, so a full invalidate reassigns the
            // listener. Bits 0x2 to 0x8 are never set in this class.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable is cast to the setter's parameter type, so a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setFollowClickListener((View.OnClickListener) variable);
        } else if (38 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (6 == variableId) {
            setEditClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The rebind is only scheduled here; the listener reaches the container in the next
        // executeBindings.
        super.requestRebind();
    }

    public void setFollowClickListener(@Nullable View.OnClickListener followClickListener) {
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
    }

    public void setEditClickListener(@Nullable View.OnClickListener editClickListener) {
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
            // Clearing under the lock lets a setter that runs during this pass set its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x11 means either the listener bit or the invalidate bit. After setClickListener the
        // flags are 0x1, and 0x1 & 0x11 is non-zero, so a null listener is also applied, clearing
        // any earlier one.
        if ((dirtyFlags & 0x11L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
