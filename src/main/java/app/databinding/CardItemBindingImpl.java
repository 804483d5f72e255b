/*
 * Concrete binding for the card layout that maps three views into a bindings array, keeps the root
 * CardView and tracks a dirty-flag word. Its setters store nothing and executeBindings only clears
 * the flags, so a rebind writes nothing to any view. setVariable routes the numeric variable ids
 * 33 and 5 to setTitle and setOnClick and reports false for any other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cn.callerio.flowervideo.R;

public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public final CardView card;
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        // Slot 1 receives the title_text view and slot 2 the cart_cover view; the root takes slot
        // 0, which gives the count of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.cart_cover, 2);
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2], (android.widget.TextView) bindings[1]);
        card = (CardView) bindings[0];
        card.setTag(null);
        setRootTag(root);
        // invalidateAll marks the binding dirty and schedules a rebind, so hasPendingBindings
        // reports true until executeBindings has run.
        invalidateAll();
    }

    // this layout binds no title
    public void setTitle(@Nullable String title) {
    }

    /**
     * @param listener Listener to associate with this binding.
     */
    public void setOnClick(@Nullable View.OnClickListener listener) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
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

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setTitle((String) variable);
        } else if (5 == variableId) {
            setOnClick((View.OnClickListener) variable);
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
