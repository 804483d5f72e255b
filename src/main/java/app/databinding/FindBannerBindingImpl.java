/*
 * Keeps the banner view in step with a find model. setFindModel stores the model, sets bit 0x2 and
 * requests a rebind. executeBindings clears the pending bits under the lock and, when the model
 * bit or the invalidate-all bit 0x4 is set, hands the banner and the model to a shared adapter
 * method. onFieldChange reports no observed field, so only the setters trigger a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FindBannerBindingImpl extends FindBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public FindBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the banner at index 0; there are no includes or id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FindBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[0]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 mask in executeBindings, so the first pass always hands the
                // model to the banner.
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
        // Id 17 routes to setFindModel and id 5 to setClickListener; any other id returns false.
        if (17 == variableId) {
            setFindModel((cn.callerio.flowervideo.ui.find.FindModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindModel(@Nullable cn.callerio.flowervideo.ui.find.FindModel FindModel) {
        this.mFindModel = FindModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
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
        cn.callerio.flowervideo.ui.find.FindModel findModel = mFindModel;
        // Example: a fresh binding holds 0x4, and 0x4 & 0x6 is nonzero, so the banner receives the
        // model on the first pass even when the model is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.banner(this.banner, findModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): findModel
        flag 2 (0x4L): null
    flag mapping end*/
}
