/*
 * Binds one subject category tile: a SubjectCate supplies the cover image and title, and a click
 * listener goes on the outer FrameLayout. setClickListener and setSubject store into the base
 * fields, set bits 0x1 and 0x2 under the lock, notify their ids and request a rebind;
 * invalidateAll sets 0x4 for a full pass. executeBindings snapshots and clears the bits, then
 * updates only the views tied to the bits that are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubjectCateItemBinding extends SubjectCateBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image_layout view is untagged, so it is mapped by id into slot 3 and handed to the
        // superclass as the CardView.
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.image_layout, 3);
    }
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.ImageView cover;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    /**
     * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll; every later
     * change happens inside synchronized(this).
     */
    public long dirtyFlags = -1;
    public SubjectCateItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
            public SubjectCateItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setSubject((cn.callerio.flowervideo.ui.subject.SubjectCate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSubject(@androidx.annotation.Nullable cn.callerio.flowervideo.ui.subject.SubjectCate Subject) {
        this.subject = Subject;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags together means a setter that runs mid-pass does not lose
        // its bit; it schedules another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String subjectName = null;
        cn.callerio.flowervideo.ui.subject.SubjectCate subject = this.subject;
        java.lang.String subjectIcon = null;
        // Mask 0x6 means the subject changed or a full invalidate. A null subject leaves the name
        // and icon null, and both are still passed on to the views.
        if ((dirtyFlags & 0x6L) != 0) {


                if (subject != null) {
                    // read subject.name
                    subjectName = subject.name;
                    // read subject.icon
                    subjectIcon = subject.icon;
                }
        }
        // Mask 0x5 means the listener changed or a full invalidate; a null listener is set as it
        // is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setSubject alone the snapshot is 0x2, so 0x6 matches and the cover
            // and title update, while 0x5 does not match and the listener is left alone.
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.cover, subjectIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subjectName);
        }
    }

}
