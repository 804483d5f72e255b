/*
 * Fills a subject item. The subject model supplies the thumbnail, title, description and chase
 * view. Three listeners go to separate views: the item listener to the thumbnail, description and
 * title, the share listener to the share button, and the play listener to the play image. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * then applies only the group of views each changed input feeds. invalidateAll sets a bit shared
 * by every group, which forces all of them to update.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.ui.subject.SubjectModel;
import cn.callerio.flowervideo.view.CenterTextView;

import com.flyco.roundview.RoundTextView;

public class SubjectItemBindingImpl extends SubjectItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CenterTextView chaseText;
    @NonNull
    public final RoundTextView shareButton;
    @NonNull
    public final ImageView playImage;

    public SubjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 root, 1 thumbnail, 2 title, 3 description, 4 chase, 5 share
        // button and 6 play image. The first two go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.thumbImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.chaseText = (CenterTextView) bindings[4];
        this.chaseText.setTag(null);
        this.shareButton = (RoundTextView) bindings[5];
        this.shareButton.setTag(null);
        this.playImage = (ImageView) bindings[6];
        this.playImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies every group, listeners and subject views alike.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask (0x21, 0x22, 0x24 and 0x30); no variable uses
                // bit 0x8.
                mDirtyFlags = 0x20L;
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
        // Known ids go to their setters, and any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setSubject((SubjectModel) variable);
        }
        else if (4 == variableId) {
            setIgnoredListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setPlayListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Marks only the item-listener group, so the subject views are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShareListener(@Nullable android.view.View.OnClickListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSubject(@Nullable SubjectModel Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            // A subject change repaints the image, texts and chase view but leaves the listeners
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIgnoredListener(@Nullable android.view.View.OnClickListener IgnoredListener) {
    }
    public void setPlayListener(@Nullable android.view.View.OnClickListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            // 0x10 is the play bit, and mask 0x30 pairs it with the full-rebind bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing under the lock lets a setter that races this pass keep its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener shareListener = mShareListener;
        SubjectModel subject = mSubject;
        android.view.View.OnClickListener playListener = mPlayListener;

        // Each mask is one input's bit plus the full-rebind bit 0x20. Example: after only
        // setShareListener, dirty is 0x2. Only dirtyFlagsButton1 is nonzero, so only the share
        // button is touched.
        long dirtyFlagsButton = dirtyFlags & 0x21L;
        long dirtyFlagsButton1 = dirtyFlags & 0x22L;
        long dirtyFlagsButton2 = dirtyFlags & 0x24L;
        long dirtyFlagsButton3 = dirtyFlags & 0x30L;
        java.lang.String subjectTitle = null;
        java.lang.String subjectThumb = null;
        java.lang.String subjectDescription = null;

        // A null subject leaves the title, thumb and description null, and those nulls are still
        // passed on to the views below.
        if ((dirtyFlags & 0x24L) != 0) {
            if (subject != null) {
                // read subject.title
                subjectTitle = subject.title;
                // read subject.thumb
                subjectThumb = subject.thumb;
                // read subject.description
                subjectDescription = subject.description;
            }
        }
        if ((dirtyFlagsButton) != 0) {
            this.thumbImage.setOnClickListener(clickListener);
            this.descriptionText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlagsButton2) != 0) {
            BindingAdapters.loadImage(this.thumbImage, subjectThumb);
            TextViewBindingAdapter.setText(this.descriptionText, subjectDescription);
            // chase receives the whole subject, which may be null, not a single field.
            BindingAdapters.chase(this.chaseText, subject);
            TextViewBindingAdapter.setText(this.titleText, subjectTitle);
        }
        if ((dirtyFlagsButton1) != 0) {
            this.shareButton.setOnClickListener(shareListener);
        }
        if ((dirtyFlagsButton3) != 0) {
            this.playImage.setOnClickListener(playListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): shareListener
        flag 2 (0x4L): subject
        flag 4 (0x10L): playListener
        flag 5 (0x20L): null
    flag mapping end*/
}
