/*
 * Shows four switches bound by ButterKnife. Each one starts from a stored boolean, and every
 * toggle writes straight back under that switch's key. The title is read from the arguments in
 * onCreate and applied in onViewCreated, after the views are bound.
 */
package cn.callerio.flowervideo.ui.debug;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.view.SwitchView;

/**
 * Debug switches: debug mode, cache mode, run-info log and error log. Each switch keeps its state
 * in SP2Util under its own key.
 */
public class DebugInfoFragment extends TitleBarFragment {
    @BindView(R.id.sv_debug_mode)
    public SwitchView mDebugMode;
    @BindView(R.id.sv_cache_mode)
    public SwitchView mCacheMode;
    @BindView(R.id.sv_run_info)
    public SwitchView mRunInfo;
    @BindView(R.id.sv_error_info)
    public SwitchView mErrorInfo;

    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DebugFragment passes the text of the tapped list item as "title".
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_debug_info, container, false);
        // ButterKnife.bind fills the @BindView fields from this layout. They stay null until then,
        // so initSwitch can only run afterwards, in onViewCreated.
        bind = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the title is null.
        setTitle(title);
        initSwitch(mDebugMode, "DEBUG_MODE");
        initSwitch(mCacheMode, "CACHE_MODE");
        initSwitch(mRunInfo, "RUN_INFO");
        initSwitch(mErrorInfo, "ERROR_INFO");
    }

    private void initSwitch(SwitchView switchView, String key) {
        // A key that was never stored reads as false, so on a fresh install every switch starts
        // off. The state is restored before the listener is attached, so restoring it writes
        // nothing back.
        switchView.setChecked(SP2Util.getBoolean(key, false), false);
        // Each toggle is saved at once, with no separate save step.
        switchView.setOnCheckedChangeListener((view, isChecked) -> SP2Util.putBoolean(key, isChecked));
    }
}
