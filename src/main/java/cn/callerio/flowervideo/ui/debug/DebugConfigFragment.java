/*
 * Lets a tester choose between two stored API addresses and then restarts the app. onViewCreated
 * shows the values under keys 358 and 48 with the debug and production labels and wires two
 * buttons. One button removes key 71; the other copies the key 358 value into key 71. Both then
 * call clearUserInfo, which logs out, finishes the tracked activities, starts SplashActivity in a
 * new task and kills the current process.
 */
package cn.callerio.flowervideo.ui.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.ui.SplashActivity;
import cn.callerio.flowervideo.utils.ActivityManager;

import common.storage.base.data.local.prefs.KeyValueStore;

public class DebugConfigFragment extends TitleBarFragment {

    @BindView(R.id.tv_shengchan)
    public TextView tvShengchan;
    @BindView(R.id.btn_use)
    public Button btnUse;
    @BindView(R.id.tv_test)
    public TextView tvTest;
    @BindView(R.id.btn_debug_url)
    public Button btnDebugUrl;
    @BindView(R.id.ll_container)
    public RelativeLayout llContainer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.debug_fragment_config, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTest.setText(BaseApplication.getStr(R.string.debug_api_url, KeyValueStore.getString(358)));
        tvShengchan.setText(BaseApplication.getStr(R.string.produce_api_url, KeyValueStore.getString(48)));

        // Both buttons write their choice before calling clearUserInfo, because that call ends by
        // killing the process and nothing after it would run.
        btnUse.setOnClickListener(v -> {
            KeyValueStore.remove(71);
            clearUserInfo();
        });

        btnDebugUrl.setOnClickListener(v -> {
            // Copies the same value shown in tvTest into key 71; if key 358 was never set,
            // whatever getString returns for it is stored.
            KeyValueStore.putString(71, KeyValueStore.getString(358));
            clearUserInfo();
        });


    }

    /**
     * Order matters: logout and finishing activities come first, the splash screen is launched
     * next, and killProcess comes last so SplashActivity starts in a new process rather than this
     * one.
     */
    private void clearUserInfo() {
        LoginHelper.logout();

        ActivityManager.get().finishActivities();

        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activities that could have hosted the
        // launch have just been finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());

    }


}
