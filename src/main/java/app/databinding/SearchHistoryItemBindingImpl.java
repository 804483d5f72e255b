/*
 * Fills a search-history row: the history word goes into a TextView that also takes a click
 * listener, and an ImageView takes a delete listener. Three setters each store a value, set their
 * own dirty bit and request a rebind. executeBindings takes a snapshot of the bits and uses a
 * separate mask for each listener and for the word, so changing one variable does not rebind the
 * others.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchHistoryItemBindingImpl extends SearchHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final cn.callerio.flowervideo.view.DivideLinearLayout mboundView0;

    public SearchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root DivideLinearLayout, 1 the name text and 2 the icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the image) and slot 1 (the text) go to the superclass in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (cn.callerio.flowervideo.view.DivideLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks (0xa, 0xc, 0x9), so one invalidation rebinds the
                // word and both listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the row listener, 11 to the history record and 7 to the delete listener;
        // any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setHistory((cn.callerio.flowervideo.db.SearchHistory) variable);
        }
        else if (7 == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHistory(cn.callerio.flowervideo.db.SearchHistory History) {
        // The record is stored in searchHistory under bit 0x2.
        this.searchHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDeleteClickListener(android.view.View.OnClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Clearing the flags under the same lock as the setters means a bit set by a setter
            // after this point is kept for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        cn.callerio.flowervideo.db.SearchHistory history = this.searchHistory;
        java.lang.String historyWordJavaLangObjectNull = null;
        android.view.View.OnClickListener deleteClickListener = this.deleteClickListener;

        // Example: setHistory alone leaves 0x2; 0x2 & 0xa is nonzero, so the word is read, while
        // 0x2 & 0xc and 0x2 & 0x9 are 0, so neither listener is reassigned.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null record leaves the word null, which clears the text.
                if (history != null) {
                    // read history.word
                    historyWordJavaLangObjectNull = history.word;
                }
        }
        // The delete listener goes on the icon image, either when it changes (0x4) or on
        // invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            this.iconImage.setOnClickListener(deleteClickListener);
        }
        // The row listener goes on the name text, not on the root layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.nameText.setOnClickListener(clickListener);
        }
        // Uses the same mask as the read step, so the text always gets the word computed in this
        // pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, historyWordJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): history
        flag 2 (0x4L): deleteClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
