/*
 * Binds a SubjectCate's name and a click listener onto a single RoundTextView that is the layout's
 * root. Each setter stores its value in the base field, sets its dirty bit under the lock,
 * notifies its property id and requests a rebind. executeBindings then snapshots and clears the
 * bits and touches only the view properties whose own bit, or the invalidate-all bit, was set.
 * setVariable maps ids 5 and 30 to those setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.ui.subject.SubjectCate;

import com.flyco.roundview.RoundTextView;

public class SubjectCateBindingImpl extends SubjectCateBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public final RoundTextView nameView;
    // dirty bits: 0x1 click listener, 0x2 subject, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public SubjectCateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no child views to look up, mapBindings is asked for a single slot, and the root
        // fills it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SubjectCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        nameView = (RoundTextView) bindings[0];
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOnClick(@Nullable View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSubject(@Nullable SubjectCate subject) {
        this.subjectCate = subject;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another rebind rather than being lost.
            mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        SubjectCate subject = this.subjectCate;
        String subjectName = null;

        // Mask 0x6 is subject or invalidate-all. A null subject leaves the name null, and that
        // null is still passed on to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (subject != null) {
                subjectName = subject.name;
            }
        }

        // Mask 0x5 is click or invalidate-all. For example, flags of 0x2 after only setSubject
        // skip the listener and reset only the text.
        if ((dirtyFlags & 0x5L) != 0) {
            nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(nameView, subjectName);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (30 == variableId) {
            setSubject((SubjectCate) variable);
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
