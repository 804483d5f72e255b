/*
 * Connects ChannelEditFragment's view fields to the views of its inflated layout and releases them
 * again. The constructor looks up six views by id and assigns them to the fragment, throwing if
 * the layout lacks any of them. unbind clears those fields and the stored target, so each binding
 * can be unbound only once.
 */
package cn.callerio.flowervideo.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.DragGridView;
import cn.callerio.flowervideo.view.FrameView;
import cn.callerio.flowervideo.view.FullyGridView;

public class ChannelEditFragment_ViewBinding
        implements Unbinder {
    /**
     * The fragment whose fields were filled. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    public ChannelEditFragment target;

    public ChannelEditFragment_ViewBinding(ChannelEditFragment paramChannelEditFragment, View paramView) {
        this.target = paramChannelEditFragment;
        // mAddView is looked up as a plain View, while the other five are checked against their
        // declared types.
        paramChannelEditFragment.mAddView = Utils.findRequiredView(paramView, R.id.add_view, "field 'mAddView'");
        paramChannelEditFragment.mChannelTip = Utils.findRequiredViewAsType(paramView, R.id.channel_tip, "field 'mChannelTip'", TextView.class);
        paramChannelEditFragment.mSortView = Utils.findRequiredViewAsType(paramView, R.id.sort_view, "field 'mSortView'", TextView.class);
        paramChannelEditFragment.mFrameView = Utils.findRequiredViewAsType(paramView, R.id.frameView, "field 'mFrameView'", FrameView.class);
        paramChannelEditFragment.mEditGridView = Utils.findRequiredViewAsType(paramView, R.id.edit_gridview, "field 'mEditGridView'", DragGridView.class);
        paramChannelEditFragment.mAddGridView = Utils.findRequiredViewAsType(paramView, R.id.add_gridView, "field 'mAddGridView'", FullyGridView.class);
    }

    @Override
    public void unbind() {
        ChannelEditFragment localChannelEditFragment = this.target;
        if (localChannelEditFragment == null) {
            // A second unbind fails instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields lets the fragment outlive its views without holding references to
        // them.
        localChannelEditFragment.mAddView = null;
        localChannelEditFragment.mChannelTip = null;
        localChannelEditFragment.mSortView = null;
        localChannelEditFragment.mFrameView = null;
        localChannelEditFragment.mEditGridView = null;
        localChannelEditFragment.mAddGridView = null;
    }
}
