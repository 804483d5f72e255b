/*
 * Binds a video model onto a layout with several root views, showing the video's work status and
 * publish time through two adapters. setVideo marks bit 0x1 and invalidateAll marks 0x2, and each
 * of them requests a rebind. executeBindings reads the nested detail object with null checks, then
 * calls both adapters whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VideoWorkItemBinding extends VideoItemBinding4 {

    /**
     * There are no includes or id-only views, so both slots come from binding tags across the
     * roots.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public VideoWorkItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root in the array and fills two slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public VideoWorkItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding's root view. Slots 1 and 0 go to the parent
        // constructor in that order.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Registers this binding on every root, so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone satisfies the 0x3 mask, so the first pass calls both adapters.
                mDirtyFlags = 0x2L;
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
        // Only id 40 is handled; any other id returns false and changes nothing.
        if (40 == variableId) {
            setVideo((cn.callerio.flowervideo.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(cn.callerio.flowervideo.model.VideoModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 40, the same id setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never has a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a setVideo call during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.callerio.flowervideo.model.VideoModel video = mVideo;
        cn.callerio.flowervideo.model.VideoDetail videoVideo = null;
        long videoVideoPublishTime = 0;
        int videoVideoStatus = 0;

        // A null video or a null detail leaves status 0 and publish time 0, and those zeros still
        // reach both adapters.
        if ((dirtyFlags & 0x3L) != 0) {


                if (video != null) {
                    // read Video.video
                    videoVideo = video.video;
                }

                if (videoVideo != null) {
                    // read Video.video.publish_time
                    videoVideoPublishTime = videoVideo.publish_time;
                    // read Video.video.status
                    videoVideoStatus = videoVideo.status;
                }
        }
        // Uses the same mask as the read block: 0x1 from setVideo or 0x2 from a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                cn.callerio.flowervideo.ui.common.BindingAdapters.workStatus(this.titleView, videoVideoStatus);
                cn.callerio.flowervideo.ui.common.BindingAdapters.workTime(this.countView, videoVideoPublishTime);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
