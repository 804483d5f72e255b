/*
 * Turns link strings into ARouter navigations. navNative strips the onion scheme, sends
 * task-center links to a dialog provider through startDialog, splits links that hold a known path
 * into a route plus string extras, and hands any other link to the fragment-center route. Most
 * navigation overloads attach a LoginNavigationCallbackImpl, so an interrupted navigation opens
 * the LOGIN_WECHAT route. startDialog also records its share type in the static shareType.
 */
package cn.callerio.flowervideo.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.net.URLDecoder;

public class ARouterUtils {


    /**
     * Known route paths. navNative matches them with contains, so a link that holds any of them
     * anywhere counts as a direct path, and VIDEO alone already matches /native/video/home.
     */
    public static final String[] URLS = {RouterPath.MAIN, RouterPath.APP_LAUNCHER, RouterPath.VIDEO_HOME,
            RouterPath.FRAGMENT_CENTER, RouterPath.USER_INFO, RouterPath.LOGIN_PHONE
            , RouterPath.LOGIN_WECHAT, RouterPath.WEBVIEW, RouterPath.SHARE, RouterPath.VIDEO_PUBLISH_SELECT,
            RouterPath.VIDEO_PUBLISH, RouterPath.VIDEO};


    public static void navNative(Context context, String taskUrl) {

        // A null context, or a null or empty link, does nothing.
        if (context == null || TextUtils.isEmpty(taskUrl)) {
            return;
        }

        if (taskUrl.startsWith("onion://native")) {
            taskUrl = taskUrl.replace("onion:/", "");
        }
        // Task-center links open a dialog with the fixed share type 1 instead of an activity, and
        // they run outside the try block below.
        if (taskUrl.startsWith(RouterPath.TASKCENTER)) {
            startDialog(context, taskUrl, DialogIProvider.DIALOG_SHARE_TYPE_HOME_HOME_SHOW_OFF);
            return;
        }


        try {
            boolean isPath = false;
            for (int i = 0; i < URLS.length; i++) {
                if (taskUrl.contains(URLS[i])) {
                    isPath = true;
                    break;
                }

            }

            Bundle bundle = new Bundle();

            if (isPath) {
                // Example: "/native/video?id=5&title=a%20b" gives route "/native/video" and extras
                // id="5", title="a b". Pairs with no value, such as "k" or "k=", are dropped. In
                // "a=b=c" only "b" is kept under "a". Keys are not decoded.
                String[] strings = taskUrl.split("\\?");
                if (strings.length > 1) {
                    String[] params = strings[1].split("&");
                    for (int i = 0; i < params.length; i++) {
                        String[] urlArray = params[i].split("=");
                        if (urlArray.length > 1) {
                            bundle.putString(urlArray[0], URLDecoder.decode(urlArray[1]));
                        }
                    }
                }

                toActivity(context, strings[0], bundle);
                return;
            }
            // Unmatched links, e.g. "/native/withdraw", go whole under to_sub_url to the
            // fragment-center route.
            bundle.putString("to_sub_url", taskUrl);
            toActivity(context, RouterPath.FRAGMENT_CENTER, bundle);


        } catch (Exception e) {
            // Any exception from parsing, decoding or navigation is only printed, and the caller
            // gets no signal.
            e.printStackTrace();
        }

    }

    public static int shareType;

    public static void startDialog(Context context, String url, int shareType) {
        ARouterUtils.shareType = shareType;
        // For a provider route, ARouter returns the provider instance instead of starting an
        // activity. A null result means no provider came back, and no dialog is shown.
        DialogIProvider provider = (DialogIProvider) ARouter.getInstance().build(url).navigation(context, new LoginNavigationCallbackImpl());
        if (provider != null) {
            provider.startDialog(context, shareType);
        }
    }

    public static void toActivity(Context context, String url) {
        toActivity(context, url, new LoginNavigationCallbackImpl());
    }


    public static void toActivityForResult(Activity activity, String url, Bundle bundle, int requestCode) {
        toActivityForResult(activity, url, R.anim.anim_enter, R.anim.anim_exit, bundle, requestCode);
    }


    /**
     * This overload passes no callback, so an interrupted navigation here does not open the login
     * route.
     */
    public static void toActivity(Context context, String url, int flags) {
        ARouter.getInstance().build(url).withFlags(flags).navigation(context);
    }


    public static void toActivityForResult(Activity activity, String url, int enter
            , int exit, Bundle bundle, int requestCode) {
        ARouter.getInstance()
                .build(url)
                .with(bundle)
                .withTransition(enter, exit)
                .navigation(activity, requestCode, new LoginNavigationCallbackImpl());
    }

    public static void toActivity(Context context, String url, NavigationCallback callback) {

        ARouter.getInstance().build(url)
                .navigation(context, callback);
    }

    public static void toActivity(Context context, String url, Bundle bundle) {
        ARouter.getInstance()
                .build(url)
                .with(bundle)
                .navigation(context,
                        new LoginNavigationCallbackImpl());
    }

}
