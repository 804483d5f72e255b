/*
 * Fills a recommended-collection row: a cover image, count, time and title texts, and a click
 * listener on the root RelativeLayout. setCollection and setClickListener each store their value,
 * set a dirty bit and request a rebind. executeBindings reads all collection fields in one
 * null-checked step, turns the numbers into strings, and then updates only the views whose masks
 * match the snapshot of dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RecommendCollectionItemBindingImpl2 extends RecommendCollectionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public RecommendCollectionItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root layout and indexes 1 to 4 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecommendCollectionItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image from slot 1 and the text views from slots 4, 3 and 2, in
        // the order its constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        // The root RelativeLayout is kept here because it gets the click listener, not one of the
        // superclass's view fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used below (0x5 and 0x6), so one invalidation refreshes
                // the image, all three texts and the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 routes to setCollection and id 5 to setClickListener; any other id returns false.
        if (9 == variableId) {
            setCollection((cn.callerio.flowervideo.model.RecommentCollectionModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollection(cn.callerio.flowervideo.model.RecommentCollectionModel Collection) {
        this.collection = Collection;
        synchronized(this) {
            // Bit 0x1 marks the collection and drives the image and text updates (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking a snapshot and clearing under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.RecommentCollectionModel collection = this.collection;
        int collectionChase_count = 0;
        java.lang.String collectionChase_countJavaLangStringCollectionChase_count = null;
        java.lang.String collectionPlay_desc = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String collectionTitle = null;
        java.lang.String collectionPlay_descJavaLangStringCollectionPlay_desc = null;
        java.lang.String collectionThumb = null;

        // Example: setClickListener alone leaves 0x2; 0x2 & 0x5 is 0, so no collection field is
        // read and the image and texts stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null collection the locals keep their defaults: the count text becomes
                // "0", the time text becomes "null" through string concatenation, and the title
                // and thumb stay null.
                if (collection != null) {
                    // read collection.chase_count
                    collectionChase_count = collection.chase_count;
                    // read collection.play_desc
                    collectionPlay_desc = collection.play_desc;
                    // read collection.title
                    collectionTitle = collection.title;
                    // read collection.thumb
                    collectionThumb = collection.thumb;
                }


                // read ("") + (collection.chase_count)
                collectionChase_countJavaLangStringCollectionChase_count = ("") + (collectionChase_count);


                // read ("") + (collection.play_desc)
                collectionPlay_descJavaLangStringCollectionPlay_desc = ("") + (collectionPlay_desc);
        }
        // Only the listener bit 0x2 or the invalidation bit 0x4 reaches here (mask 0x6).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        // The same mask 0x5 as the read step above, so the views get exactly the values computed
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.coverImage, collectionThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, collectionChase_countJavaLangStringCollectionChase_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, collectionPlay_descJavaLangStringCollectionPlay_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
