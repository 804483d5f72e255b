/*
 * Binds a trend model onto a four-slot row. The day, month and title text are each set by a
 * binding adapter that receives the whole trend object. setTrend marks bit 0x2 and requests a
 * rebind, and invalidateAll marks 0x4. executeBindings updates all three views when either bit is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VideoTrendItemBinding extends VideoTrendBinding {

    /**
     * There are no includes or id-only views, so slots 0 to 3 all come from binding tags.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView dayText;
    public final android.widget.TextView monthText;
    public final android.widget.TextView titleText;

    public VideoTrendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoTrendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views; this class keeps all four slots as its own fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText = (android.widget.TextView) bindings[1];
        this.dayText.setTag(null);
        this.monthText = (android.widget.TextView) bindings[2];
        this.monthText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // A full refresh is queued here so the first pass sets all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone satisfies the 0x6 mask in executeBindings, so every adapter
                // runs.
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
        // Id 5 still returns true even though its setter keeps nothing. Id 40 selects the trend,
        // and any other id returns false.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setTrend((cn.callerio.flowervideo.model.VideoTrendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Not used by this layout's bindings
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public void setTrend(cn.callerio.flowervideo.model.VideoTrendModel Trend) {
        this.mTrend = Trend;
        synchronized(this) {
            // Marked under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setTrend call during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.VideoTrendModel trend = mTrend;

        // A null trend is passed straight to the three adapters, with no null check here.
        if ((dirtyFlags & 0x6L) != 0) {

                cn.callerio.flowervideo.ui.common.BindingAdapters.trendTimeDay(this.dayText, trend);
                cn.callerio.flowervideo.ui.common.BindingAdapters.trendTimeMonth(this.monthText, trend);
                cn.callerio.flowervideo.ui.common.BindingAdapters.trendTitle(this.titleText, trend);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
