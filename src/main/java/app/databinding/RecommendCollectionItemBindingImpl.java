/*
 * Renders one collection item: three image views that show the same thumbnail, a count label, a
 * title, a selection marker and a click target on the root. Three variables (collection, click
 * listener and selected flag) each own a dirty bit, and 0x8 stands for invalidate-all.
 * executeBindings first derives values from a dirty model, then applies them to views in groups,
 * using masks that combine each variable's bit with 0x8. A null collection still binds: the images
 * get null thumbnails, the title gets null and the count label gets the text "null" followed by
 * the suffix.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.model.RecommentCollectionModel;

public class RecommendCollectionItemBindingImpl extends RecommendCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view with id view2 goes to slot 7 of the bindings array, which is the card view
        // passed to the base class; slots 0 to 6 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.callerio.flowervideo.R.id.view2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public RecommendCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: tags 0 to 6 plus the id-mapped index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecommendCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that no variable owns, and it appears in every mask in
                // executeBindings, so the first pass applies all values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 routes to setCollection, 5 to setClickListener and 15 to setSelectedFlag; any
        // other id returns false.
        if (29 == variableId) {
            setCollection((cn.callerio.flowervideo.model.RecommentCollectionModel) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setSelectedFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollection(@Nullable cn.callerio.flowervideo.model.RecommentCollectionModel Collection) {
        this.collection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSelectedFlag(@Nullable java.lang.Boolean SelectedFlag) {
        // The flag is stored as a boxed Boolean in the checked field, so null is allowed here and
        // turned into false only when bound.
        this.checked = SelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
        RecommentCollectionModel collectionModel = collection;
        java.lang.String collectionCount = null;
        boolean selectedFlag = false;
        java.lang.String thumb = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean selectedFlag1 = this.checked;
        java.lang.String count = null;
        java.lang.String title = null;

        // Mask 0x9 is the collection bit 0x1 or the invalidate-all bit 0x8; only then are the
        // model's fields read again.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, count, thumb and title all stay null.
                if (collectionModel != null) {
                    // read collection.count
                    count = collectionModel.count;
                    // read collection.thumb
                    thumb = collectionModel.thumb;
                    // read collection.title
                    title = collectionModel.title;
                }


                // read (collection.count) + ("个视频")
                collectionCount = (count) + ("个视频");
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read selectedFlag
                selectedFlag = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlag1);
        }
        // Mask 0xa is the listener bit 0x2 or 0x8. Example: setting only the listener gives 0x2,
        // so only the root listener is reassigned and the images and texts are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All three image views load the same thumbnail string.
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.mboundView1, thumb);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.mboundView2, thumb);
            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.mboundView3, thumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, collectionCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0xc is the selected bit 0x4 or 0x8, matching the block that computed selectedFlag
        // above.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.bindSelected(this.mboundView5, selectedFlag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collection
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): selectedFlag
        flag 3 (0x8L): null
    flag mapping end*/
}
