/*
 * Binds a recommended-item model, a click listener and a full-width flag onto a card layout with a
 * thumbnail, a digg count text and a title. Each setter sets one dirty bit: 0x1 for width, 0x2 for
 * the listener and 0x4 for the item, while 0x8 stands for everything. executeBindings combines
 * each bit with 0x8 to decide which views to touch. The card view is the only view found by
 * resource id; the others are found through mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.RecommendItemModel;
import cn.callerio.flowervideo.model.RecommentInfoModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

public class RecommendItemBindingImpl extends RecommendItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cv_main is mapped to slot 4, which is the slot the super constructor receives as the
        // CardView.
        sViewsWithIds = new SparseIntArray();
        // the card view, bound at index 4
        sViewsWithIds.put(R.id.cv_main, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView thumbView;
    public final TextView diggCountView;
    public final TextView titleView;

    public RecommendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 the thumbnail, 2 the digg count, 3 the title and
        // 4 the card mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.diggCountView = (TextView) bindings[2];
        this.diggCountView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 3, 5 and 41 select the width flag, the click listener and the item. Any other id
        // returns false.
        if (3 == variableId) {
            setFullWidth((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setItem((cn.callerio.flowervideo.model.RecommendItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFullWidth(java.lang.Boolean FullWidth) {
        // The width flag is kept in the featured field, and executeBindings reads it from there.
        this.featured = FullWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItem(cn.callerio.flowervideo.model.RecommendItemModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean featuredBoolean = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean featured = this.featured;
        View.OnClickListener clickListener = this.clickListener;
        RecommendItemModel item = this.item;
        String infoTitleString = null;
        String titleText = null;
        RecommentInfoModel info = null;
        String infoDigg_count = null;
        String diggCountText = null;
        String infoThumbString = null;

        // Mask 0x9 covers the width bit or the everything bit. safeUnbox turns a null Boolean into
        // false, so when no width has been set, changeWidht still receives false.
        if ((dirtyFlags & 0x9L) != 0) {
            // read boolean_featured
            featuredBoolean = ViewDataBinding.safeUnbox(featured);
        }
        // Mask 0xc covers the item bit or the everything bit. A null item or a null info leaves
        // all three strings null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.info
                    info = item.info;
                }

                // Each non-null title or digg count is turned into text with "" +, which leaves a
                // String unchanged; for example, "12" gives "12". A null value stays null instead
                // of becoming the word null.
                if (info != null) {
                    // read info.title
                    infoTitleString = info.title;
                    // read info.thumb
                    infoThumbString = info.thumb;
                    // read info.digg_count
                    infoDigg_count = info.digg_count;
                }

                // read "" + (info.title)
                titleText = infoTitleString == null ? null : "" + (infoTitleString);
                // read "" + (info.digg_count)
                diggCountText = infoDigg_count == null ? null : "" + (infoDigg_count);
        }
        // Mask 0xa covers the listener bit or the everything bit. The listener goes on the root
        // layout, so the whole item responds to taps.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.changeWidht(this.rootLayout, featuredBoolean);
        }
        // Example: calling setItem alone leaves the flags at 0x4. 0x4 & 0xc is nonzero, so the
        // thumbnail and texts refresh, but 0x4 & 0xa and 0x4 & 0x9 are zero, so the listener and
        // width stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadRoundCorner(this.thumbView, infoThumbString);
            TextViewBindingAdapter.setText(this.diggCountView, diggCountText);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flags: 0x1 fullWidth, 0x2 clickListener, 0x4 item, 0x8 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
