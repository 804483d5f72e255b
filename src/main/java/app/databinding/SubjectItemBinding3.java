/*
 * Binds a SubjectModel and a click listener onto a card layout: the root ConstraintLayout gets the
 * listener, and the image and three text views get the subject's thumb, play_desc, title and
 * description. Each setter stores its value, ORs in a dirty bit under the lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose bits
 * were set. Bit 0x1 tracks the listener, 0x2 the subject, and 0x4 is set by invalidateAll to force
 * a full pass. mDirtyFlags is the shared state, and every read or write of it is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.common.BindingAdapters;
import cn.callerio.flowervideo.ui.subject.SubjectModel;

public class SubjectItemBinding3 extends SubjectBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // cv_main fills slot 5 of the bindings array, which the constructor hands to the
        // superclass as a CardView; mapBindings fills the other slots from the layout's binding
        // tags.
        viewsWithIds.put(R.id.cv_main, 5);
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final TextView playDescView;
    public long mDirtyFlags;

    public SubjectItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 as cast in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public SubjectItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // All bits are set first, but invalidateAll at the end of this constructor overwrites them
        // with 0x4.
        mDirtyFlags = ~0L;
        this.container = (ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding tags mapBindings used to locate these views.
        this.container.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.playDescView = (TextView) bindings[2];
        this.playDescView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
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
            // This assigns rather than ORs. 0x4 alone is enough because both masks in
            // executeBindings (0x6 and 0x5) include it, so a single bit rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 5 and 29 are accepted. Any other id returns false so the caller knows the
        // variable is not part of this layout; a value of the wrong type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (29 == variableId) {
            setSubject((SubjectModel) variable);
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
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called in a row are handled by one pass.
        super.requestRebind();
    }

    public void setSubject(@Nullable SubjectModel subject) {
        this.subject = subject;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets its
            // bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        SubjectModel subject = this.subject;
        String titleStr = null;
        String playDescStr = null;
        String thumbUrl = null;
        String descriptionStr = null;
        // 0x6 means either the subject bit or the full-invalidate bit. If subject is null, all
        // four strings stay null and the views are bound with null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (subject != null) {
                // read subject.title
                titleStr = subject.title;
                // read subject.play_desc
                playDescStr = subject.play_desc;
                // read subject.thumb
                thumbUrl = subject.thumb;
                // read subject.description
                descriptionStr = subject.description;
            }
        }
        // 0x5 means either the listener bit or the full-invalidate bit. For example, after only
        // setSubject the flags are 0x2, and 0x2 & 0x5 is 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.thumbView, thumbUrl);
            TextViewBindingAdapter.setText(this.playDescView, playDescStr);
            TextViewBindingAdapter.setText(this.titleText, titleStr);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): subject
        flag 2 (0x4L): null
    flag mapping end*/
}
