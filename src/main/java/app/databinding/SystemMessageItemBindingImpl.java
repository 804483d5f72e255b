/*
 * Fills a system-message card from a SystemModel: a red-dot view, title, date and content texts,
 * and a link area that takes a click listener. setModel and setClickListener each set one dirty
 * bit and request a rebind. executeBindings reads all model getters in one null-checked step and
 * derives whether the red dot shows. It then calls the project's BindingAdapters for visibility
 * and the library's text adapter for the texts. The listener is applied under its own mask, so
 * changing the model does not reassign it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SystemMessageItemBindingImpl extends SystemMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.view.View mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.RelativeLayout mboundView5;

    public SystemMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, all kept in this class: 0 the card, 1 the red-dot view, 2 to 4 the texts and
        // 5 the link area.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SystemMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no view references, so every bound view is a field of this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x5), so invalidation refreshes all model views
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 5 routes to the listener and 31 to the model; any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setModel((cn.callerio.flowervideo.ui.message.SystemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Bit 0x1 marks the listener and matches only the 0x5 mask.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setModel(cn.callerio.flowervideo.ui.message.SystemModel m) {
        // The model is stored in systemModel under bit 0x2.
        this.systemModel = m;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Snapshot and clear happen under one lock, so a setter racing with this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Integer modelRedPointGetRed_point = null;
        java.lang.String modelTitle = null;
        cn.callerio.flowervideo.ui.message.SystemModel model = this.systemModel;
        boolean modelRedPointGetRed_pointInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelRedPointGetRed_point = 0;
        java.lang.String modelDate_time = null;
        java.lang.String modelContent = null;
        java.lang.String modelUrl = null;

        // Example: setClickListener alone leaves 0x1; 0x1 & 0x6 is 0, so the model getters are not
        // called again.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model every getter result stays null; safeUnbox then gives 0, so the
                // red dot is bound as not visible.
                if (model != null) {
                    // read model.getRed_point()
                    modelRedPointGetRed_point = model.getRed_point();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getDate_time()
                    modelDate_time = model.getDate_time();
                    // read model.getContent()
                    modelContent = model.getContent();
                    // read model.getUrl()
                    modelUrl = model.getUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getRed_point())
                androidxDatabindingViewDataBindingSafeUnboxModelRedPointGetRed_point = androidx.databinding.ViewDataBinding.safeUnbox(modelRedPointGetRed_point);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.getRed_point())) == (1)
                modelRedPointGetRed_pointInt1 = (androidxDatabindingViewDataBindingSafeUnboxModelRedPointGetRed_point) == (1);
        }
        // The same mask as the read step, so each view gets the values computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The flag is true only for a red_point of exactly 1; 0, 2 or null all give false.
            cn.callerio.flowervideo.ui.common.BindingAdapters.bindisVisible(this.mboundView1, modelRedPointGetRed_pointInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelContent);
            // The link area gets the URL string, which may be null when the model is missing.
            cn.callerio.flowervideo.ui.common.BindingAdapters.isEmptyGone(this.mboundView5, modelUrl);
        }
        // The listener goes on the link area (slot 5), not on the card root.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView5.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
