/*
 * Binds a PublishRuleItemModel and a click listener onto an icon, a title text, an action text and
 * the root layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x4 stands for everything, so the invalidateAll call in the
 * constructor makes the first pass fill every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.callerio.flowervideo.model.PublishRuleItemModel;
import cn.callerio.flowervideo.ui.common.BindingAdapters;

import com.flyco.roundview.RoundTextView;

public class PublishRuleItemBindingImpl extends PublishRuleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final RelativeLayout rootLayout;

    public PublishRuleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views. The casts below expect the root at index 0, the icon at
        // 1, the title at 2 and the action view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PublishRuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RoundTextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 goes to the click listener and id 9 goes to the rule. Any other id is not handled,
        // and the method reports that with false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setRule((cn.callerio.flowervideo.model.PublishRuleItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The views are not written here; executeBindings is scheduled instead, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }
    public void setRule(cn.callerio.flowervideo.model.PublishRuleItemModel Rule) {
        this.rule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the super constructor registers no observed fields, so edits inside the
        // model reach the views only when setRule is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PublishRuleItemModel rule = this.rule;
        String ruleValueString = null;
        String ruleIconString = null;
        String ruleTitleString = null;

        // Mask 0x6 covers the rule bit or the everything bit. After setRule alone the flags are
        // 0x2, so 0x2 & 0x6 is nonzero and the icon and texts are rebound, while 0x2 & 0x5 is zero
        // and the listener is left alone. A null rule leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rule != null) {
                    // read rule.icon
                    ruleIconString = rule.icon;
                    // read rule.title
                    ruleTitleString = rule.title;
                    // read rule.value
                    ruleValueString = rule.value;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.iconView, ruleIconString);
            TextViewBindingAdapter.setText(this.actionView, ruleValueString);
            TextViewBindingAdapter.setText(this.titleView, ruleTitleString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 clickListener, 0x2 rule, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
