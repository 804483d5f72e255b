/*
 * Binds the four switch views of a debug-info fragment from its inflated layout and releases them
 * again. The constructor looks up each view by id, casts it to SwitchView and stores it on the
 * fragment. unbind() must be called at most once after that, when the views go away.
 */
package cn.callerio.flowervideo.ui.debug;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.SwitchView;

public class DebugInfoFragment_ViewBinding implements Unbinder {
    public DebugInfoFragment target;

    /**
     * Each lookup is required: a missing id or a view that is not a SwitchView makes the lookup
     * throw, and the quoted field name appears in that error.
     */
    public DebugInfoFragment_ViewBinding(DebugInfoFragment debugInfoFragment, View view) {
        this.target = debugInfoFragment;
        debugInfoFragment.mDebugMode = Utils.findRequiredViewAsType(view, R.id.sv_debug_mode, "field 'mDebugMode'", SwitchView.class);
        debugInfoFragment.mCacheMode = Utils.findRequiredViewAsType(view, R.id.sv_cache_mode, "field 'mCacheMode'", SwitchView.class);
        debugInfoFragment.mRunInfo = Utils.findRequiredViewAsType(view, R.id.sv_run_info, "field 'mRunInfo'", SwitchView.class);
        debugInfoFragment.mErrorInfo = Utils.findRequiredViewAsType(view, R.id.sv_error_info, "field 'mErrorInfo'", SwitchView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing target first makes a second unbind() fall through to the exception below
        // instead of nulling fields again.
        DebugInfoFragment debugInfoFragment = this.target;
        if (debugInfoFragment != null) {
            this.target = null;
            debugInfoFragment.mDebugMode = null;
            debugInfoFragment.mCacheMode = null;
            debugInfoFragment.mRunInfo = null;
            debugInfoFragment.mErrorInfo = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
