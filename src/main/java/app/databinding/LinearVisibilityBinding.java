/*
 * Binds one nullable Boolean to the visibility adapter of a divider view inside a LinearLayout
 * item. setVisible stores the value, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the pending bits under the object lock and passes the unboxed value to
 * the divider. The constructor ends with invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.callerio.flowervideo.R;

public class LinearVisibilityBinding extends VisibilityBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The view with this id has no binding tag, so mapBindings finds it by id and puts it at
        // index 2, which the constructor hands to the superclass.
        viewIds.put(R.id.tab_my_embrace, 2);
    }
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    /**
     * Pending changes: bit 1 means visible changed, and bit 2 means a full rebind.
     */
    public long dirtyFlags = -1;

    public LinearVisibilityBinding(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes,
                viewIds));
    }

    public LinearVisibilityBinding(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view, @NonNull Object[] objects) {
        super(dataBindingComponent, view, 0, (android.widget.TextView) objects[2]);
        this.container = (android.widget.LinearLayout) objects[0];
        this.container.setTag(null);
        this.divider = (android.view.View) objects[1];
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the one setVisible reports returns false, which tells the caller that
        // this layout has no such variable.
        if (28 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean visibleBoolean = false;

        // Mask 0x3 matches bit 1 or bit 2, so a new value or a full rebind both apply. safeUnbox
        // turns a null Boolean into false, so a null value reaches the adapter as false.
        if ((dirtyFlags & 0x3) != 0) {

                    // read safeUnbox(visible)
                    visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x3) != 0) {
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.divider, visibleBoolean);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
