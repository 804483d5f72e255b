/*
 * Shows a score and a money amount and sends taps from two layouts to a single listener.
 * setClickListener and setUserMoney each set their own dirty bit and request a rebind.
 * executeBindings copies and clears the bits. It attaches the listener to both layouts when bit
 * 0x1 or the full-rebind bit 0x4 is set, and writes the score and money text when bit 0x2 or 0x4
 * is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserMoney;

public class UserMoneyBindingImpl extends UserMoneyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Besides the tagged views, mapBindings also collects the view with id toptxt into slot 5.
        sViewsWithIds.put(R.id.toptxt, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView scoreText;

    public UserMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: 0 root, 1 score layout, 2 score text, 3 exchange layout, 4 money
        // text and 5 the toptxt view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // These two views get fixed string tags rather than a cleared tag. Since both receive the
        // same clickListener, getTag() on the clicked view is what tells them apart.
        this.scoreLayout.setTag("1");
        this.exchangeLayout.setTag("2");
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText = (TextView) bindings[2];
        this.scoreText.setTag(null);
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the pass after invalidateAll sets the
                // listeners and the text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 20 are known here; any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setUserMoney((UserMoney) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setUserMoney(@Nullable UserMoney UserMoney) {
        this.mUserMoney = UserMoney;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // The snapshot is taken under the lock, so a setter called mid-pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        UserMoney userMoney = mUserMoney;
        java.lang.String userMoneyScore = null;
        java.lang.String userMoneyMoney = null;

        long dirtyFlagsButton0 = dirtyFlags & 0x5L;
        long dirtyFlagsButton1 = dirtyFlags & 0x6L;
        // A null userMoney leaves both strings null, and they are still written to the two text
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (userMoney != null) {
                // read userMoney.score
                userMoneyScore = userMoney.score;
                // read userMoney.money
                userMoneyMoney = userMoney.money;
            }
        }
        if ((dirtyFlagsButton0) != 0) {
            // Both layouts share one listener, and the tags set in the constructor separate them.
            this.scoreLayout.setOnClickListener(clickListener);
            this.exchangeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsButton1) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, userMoneyScore);
            TextViewBindingAdapter.setText(this.moneyText, userMoneyMoney);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userMoney
        flag 2 (0x4L): null
    flag mapping end*/
}
