/*
 * Binds a hot-recommendation model and a click listener to an item with a title, a description and
 * an action button. Each setter stores its value in a superclass field, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the object lock and updates
 * only the affected views. Construction ends with invalidateAll, so every view is bound on the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.flyco.roundview.RoundTextView;

public class RecommendHotBinding2 extends RecommendHotBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * With no id map, mapBindings fills its array only from views that carry binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = null;
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final RoundTextView actionButton;

    /**
     * Bits: 1 click listener, 2 model, 4 full rebind.
     */
    public long dirtyFlags = -1;

    public RecommendHotBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view) {
        // Four slots: the container, the title handed to the superclass at index 1, the
        // description and the action button.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes,
                viewIds));
    }

    public RecommendHotBinding2(@NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view, @NonNull Object[] objects) {
        super(dataBindingComponent, view, 0, (android.widget.TextView) objects[1]);
        this.container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        this.descriptionView = (android.widget.TextView) objects[2];
        this.descriptionView.setTag(null);
        this.actionButton = (com.flyco.roundview.RoundTextView) objects[3];
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepted ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setHotModel((cn.callerio.flowervideo.model.RecommentHotModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setHotModel(@Nullable cn.callerio.flowervideo.model.RecommentHotModel hotModel) {
        this.hotModel = hotModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits inside the same lock that read them means a setter running during
            // this pass leaves new bits and a new rebind.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String description = null;
        java.lang.String name = null;
        cn.callerio.flowervideo.model.RecommentHotModel hotModel = this.hotModel;

        // Mask 0x6 is bits 2 and 4. With a null model, both strings stay null and reach setText as
        // null.
        if ((dirtyFlags & 0x6) != 0) {
                if (hotModel != null) {
                    // read hotModel.description
                    description = hotModel.description;
                    // read hotModel.name
                    name = hotModel.name;
                }
        }
        if ((dirtyFlags & 0x6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        // Mask 0x5 is bits 1 and 4. After only setClickListener the flags are 1, so the texts are
        // skipped and just the button listener is reset.
        if ((dirtyFlags & 0x5) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
