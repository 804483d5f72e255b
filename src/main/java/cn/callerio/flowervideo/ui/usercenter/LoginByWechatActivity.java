/*
 * Shows the WeChat login screen, with a close button, a WeChat login button and a way to phone
 * login. Callers start it in one of two ways: a plain start, or a start for a result. It listens
 * on the bus for a LoginEvent and then forwards to any route path given in its extras. A
 * successful phone login, returned through onActivityResult, ends this screen with RESULT_OK as
 * well. That result reaches whoever started it for a result.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.event.LoginEvent;
import cn.callerio.flowervideo.router.RouterPath;
import cn.callerio.flowervideo.utils.helper.WechatLoginHelper;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description : 微信登录界面, with the way to the phone login. Opened by LoginHelper, or by the
 * router for a route that needs login: its path (RouterPath.PATH) is opened once logged in.
 */
@Route(path = RouterPath.LOGIN_WECHAT)
public class LoginByWechatActivity extends SwipeBackActivity {

    /**
     * Request code that tells the phone login's result apart in onActivityResult.
     */
    public static final int REQUEST_PHONE = 101;

    public static void newIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LoginByWechatActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void newIntentForResult(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, LoginByWechatActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_wechat);
        applyKitKatTranslucency();
        findViewById(R.id.titlebar_close).setOnClickListener(v -> finish());
        findViewById(R.id.iv_wx_login).setOnClickListener(v -> new WechatLoginHelper(this).startLogin());
        findViewById(R.id.tv_phone_login).setOnClickListener(v ->
                startActivityForResult(new Intent(this, LoginByPhoneActivity.class), REQUEST_PHONE));
    }

    @Override
    public boolean canReceiverPush() {
        return false;
    }

    @Override
    public boolean isBusProvider() {
        // Registers this screen on the bus, which is how onLoginEvent receives LoginEvent.
        return true;
    }

    /**
     * A login from either screen continues to the route that asked for it.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // The path was read from the extras, so getExtras is not null inside this branch.
        String path = getIntent().getStringExtra(RouterPath.PATH);
        if (!TextUtils.isEmpty(path)) {
            Bundle extras = getIntent().getExtras();
            // The path itself is removed, so only the caller's other extras are passed on to the
            // target route.
            extras.remove(RouterPath.PATH);
            ARouter.getInstance().build(path).with(extras).navigation(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful phone login closes this screen. A cancelled one returns here, so
        // WeChat login can still be used.
        if (requestCode == REQUEST_PHONE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
