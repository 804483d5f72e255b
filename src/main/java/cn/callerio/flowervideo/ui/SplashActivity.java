package cn.callerio.flowervideo.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.base.MyActivity;
import cn.callerio.flowervideo.lanuch.LanuchPermissions;
import cn.callerio.flowervideo.lanuch.LaunchKit;
import cn.callerio.flowervideo.network.SplashIniHelper;
import cn.callerio.flowervideo.receive.PushManager;
import cn.callerio.flowervideo.router.RouterPath;
import cn.callerio.flowervideo.utils.ServerUtils;
import cn.callerio.push.bean.PushBean;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 启动页: permissions, install/wake-up data, device registration and system config, then the
 * main screen (with the push it was opened for).
 */
@Route(path = RouterPath.APP_LAUNCHER)
public class SplashActivity extends MyActivity {

    /**
     * The push a notification click opened the app with (posted sticky by PushActivity and
     * PushReceiver before this screen starts).
     */
    public PushBean mPushBean;
    public LanuchPermissions mPermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LaunchKit.initOpenInstall(getIntent());
        mPermissions = new LanuchPermissions.Builder()
                .activity(this)
                .fragmentContainer((FrameLayout) findViewById(R.id.fragment_container))
                .initStart(this::initStart)
                .build();
        mPermissions.initPermissions();
    }

    @Override
    public boolean isBusProvider() {
        return true;
    }

    @Override
    public boolean canReceiverPush() {
        return false;
    }

    @Subscribe(sticky = true)
    public void onPushEvent(PushBean pushBean) {
        EventBus.getDefault().removeStickyEvent(pushBean);
        mPushBean = pushBean;
    }

    /**
     * Runs once the permission flow lets the start go on.
     */
    private void initStart() {
        ServerUtils.appStart();
        SplashIniHelper.initDeviceID(() -> ServerUtils.updateSysConfig(this::toMain));
    }

    private void toMain() {
        if (isFinishing()) {
            return;
        }
        MainActivity.newInstance(this);
        if (mPushBean != null) {
            PushManager.getInstance().push(this, mPushBean, null);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (mPermissions != null && mPermissions.disposable != null) {
            mPermissions.disposable.dispose();
        }
        super.onDestroy();
    }
}
