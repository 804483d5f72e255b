/*
 * Concrete binding for a recommended-item card that maps three views (card root, thumbnail, name)
 * and fills them from a recommend model and a click listener. Each setter stores its value, raises
 * its dirty bit and requests a rebind. executeBindings copies and clears the bits, then writes
 * only the listener or the content, depending on which inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.model.RecommentHotModel;

public class RecommendHotBinding3 extends RecommendHotDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = null;

    // views
    public final CardView rootView;

    public final ImageView thumbView;

    public final TextView nameView;

    /**
     * Bits: 0x1 is the click listener, 0x2 the recommend model and 0x4 a full invalidate. This is
     * the reverse of RankItemBinding's order, so the masks below differ from that class.
     */
    public long dirtyFlags = -1L;

    public RecommendHotBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public RecommendHotBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up to the superclass; all three slots are kept in this class.
        super(bindingComponent, root, 0);

        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.thumbView = (ImageView) bindings[1];
        this.thumbView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Locked so the bit is not lost if executeBindings is swapping the mask at the same
            // moment; 5 is the id setVariable routes here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setRecommend(RecommentHotModel recommend) {
        this.recommendHot = recommend;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 23 is the id setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String thumbFirstPicture = null;
        java.lang.String recommendName = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        cn.callerio.flowervideo.model.RecommentHotModel recommend = this.recommendHot;

        // 0x6 is a model change or a full invalidate; a null model leaves both name and thumb
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (recommend != null) {
                // read recommend.name
                recommendName = recommend.name;
                // read recommend.thumb
                thumbFirstPicture = recommend.thumb;
            }
        }
        // 0x5 is a listener change or a full invalidate; the listener is set on the card root, and
        // null clears it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootView.setOnClickListener(clickListener);
        }
        // Uses the same 0x6 test as the read block above, so whenever this block runs the values
        // it writes were freshly read.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.callerio.flowervideo.ui.common.BindingAdapters.loadImage(this.thumbView, thumbFirstPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, recommendName);
        }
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
            // 0x4 satisfies both the 0x5 and 0x6 tests, forcing the listener and the content to be
            // written on the next pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 5 and 23 are accepted; any other id returns false and leaves the binding
        // untouched.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setRecommend((cn.callerio.flowervideo.model.RecommentHotModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
