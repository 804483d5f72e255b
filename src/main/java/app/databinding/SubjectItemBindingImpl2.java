/*
 * Binds a subject card row whose one applied value is a click listener on its root linear layout.
 * setVariable accepts ids 29 and 5. setClickListener sets dirty bit 0x1 and requests a rebind, and
 * executeBindings applies the listener when that bit or the invalidate-all bit 0x4 is set.
 * onFieldChange reports no observed field, so changes arrive only through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SubjectItemBindingImpl2 extends CollectionCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id cardView is placed in slot 1 and handed to the base class as the card;
        // slot 0 is the tagged root.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.cardView, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SubjectItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are needed: the tagged root at 0 and the id-mapped card at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SubjectItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x5 mask in executeBindings, so the first pass sets the root
                // listener.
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
        // Id 29 routes to setSubject and id 5 to setClickListener; any other id returns false.
        if (29 == variableId) {
            setSubject((cn.callerio.flowervideo.ui.subject.SubjectModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubject(@Nullable cn.callerio.flowervideo.ui.subject.SubjectModel Subject) {
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener goes into the base class field that executeBindings reads.
        this.clickListener = ClickListener;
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

        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh binding holds 0x4, and 0x4 & 0x5 is nonzero, so the current listener is
        // applied to the root even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
