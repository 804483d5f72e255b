/*
 * Binds one followed-subject item. setSubject and setClickListener store their value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the bits, loading the cover and texts or reattaching the listener as needed. The card, title and
 * description views, the subject and the listener are held by SubjectBinding; this class adds the
 * root and the cover image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for binding_subject_follow (a followed subject): slot 0 the root, 1 the card, 2 the
 * cover, 3 the title and 4 the play description. Bit 0x1 marks the subject, 0x2 the click
 * listener and 0x4 a full refresh.
 */
public class SubjectItemBinding2 extends SubjectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final android.widget.ImageView coverImage;

    public long mDirtyFlags = -1;

    public SubjectItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, card, cover, title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SubjectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 go to the superclass, which exposes the last two as titleText and
        // subtitleText, whose tags are cleared below.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.view.View) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks, 0x5 and 0x6, so this one bit redoes the texts, the cover
            // and the listener.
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
        // Variable id 29 is the subject and 5 the listener; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setSubject((cn.callerio.flowervideo.ui.subject.SubjectModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubject(@Nullable cn.callerio.flowervideo.ui.subject.SubjectModel value) {
        this.subject = value;
        synchronized(this) {
            // Taken under the same lock as the read-and-clear in executeBindings, so the bit
            // cannot be lost to a bind running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener value) {
        this.onClick = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the super call passes a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.ui.subject.SubjectModel subject = this.subject;
        String subjectThumb = null;
        String subjectTitle = null;
        String subjectPlayDesc = null;
        // Example: setClickListener alone leaves 0x2. 0x2 & 0x5 is 0 and 0x2 & 0x6 is nonzero, so
        // only the root's listener is replaced and the cover is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null subject sends three nulls, which clears the title and description of a reused
            // view.
            if (subject != null) {
                subjectThumb = subject.thumb;
                subjectTitle = subject.title;
                subjectPlayDesc = subject.play_desc;
            }
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, subjectThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subjectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subjectPlayDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the root view, not on the card.
            this.rootLayout.setOnClickListener(this.onClick);
        }
    }

    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
