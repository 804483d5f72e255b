/*
 * Navigation callback that ignores found, lost and arrival events. When a navigation is
 * interrupted, it starts the LOGIN_WECHAT route, carrying the original extras plus the blocked
 * path under the "path" key. Subclasses, as in UrlSchemeActivity, override the empty handlers.
 */
package cn.callerio.flowervideo.router;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginNavigationCallbackImpl implements NavigationCallback {

    public static final String TAG = "LoginNavigation";

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        String path = postcard.getPath();
        Bundle bundle = postcard.getExtras();
        ARouter.getInstance().build(RouterPath.LOGIN_WECHAT)
                .with(bundle)
                .withString(RouterPath.PATH, path)
                .navigation();
    }


}
