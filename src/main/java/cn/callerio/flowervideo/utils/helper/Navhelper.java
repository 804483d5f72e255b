/*
 * Routes in-app navigation requests to screens. NavAction and Task inputs are each copied into a
 * UserCenterItemModel and passed to nav(Context, UserCenterItemModel), which checks login first
 * and then switches on the action string to open an activity, switch a MainActivity tab or open a
 * web view. Tab switches start MainActivity when the caller is not already it, then post a
 * CheckTapEvent on the bus with the tab index. The Class-based overloads start an activity
 * directly and nest any extras under BUNDLE_DATA.
 */
package cn.callerio.flowervideo.utils.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.model.NavAction;
import cn.callerio.flowervideo.model.Task;
import cn.callerio.flowervideo.model.UserCenterItemModel;
import cn.callerio.flowervideo.model.event.CheckTapEvent;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.usercenter.FeedbackFragment;
import cn.callerio.flowervideo.ui.usercenter.SettingFragment;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

/**
 * 通过响应的nav，跳转到相应的页面
 */
public class Navhelper {

    /**
     * Key under which the caller's whole Bundle is nested, so the target reads it with
     * getBundleExtra(BUNDLE_DATA) and not from the top-level extras.
     */
    public static final String BUNDLE_DATA = "BUNDLE_DATA";

    /**
     * Only action, the login and wap flags and url are carried over into the item.
     */
    public static void nav(Context context, NavAction navAction) {
        UserCenterItemModel item = new UserCenterItemModel();
        item.action = navAction.action;
        item.is_login = navAction.is_login;
        item.is_wap = navAction.is_wap;
        item.url = navAction.url;
        nav(context, item);
    }


    /**
     * Tasks are always marked as needing login, and are marked as web pages only when their url is
     * non-empty; an empty url gives is_wap "0".
     */
    public static void nav(Context context, Task taskModel) {
        UserCenterItemModel item = new UserCenterItemModel();
        item.action = taskModel.getAction();
        item.is_login = "1";
        item.is_wap = TextUtils.isEmpty(taskModel.getUrl()) ? "0" : "1";
        item.url = taskModel.getUrl();
        nav(context, item);
    }

    /**
     * Opens the message tab (index 3) of MainActivity, as a system-message push asks.
     */
    public static void toMyMessage(Context context, int type) {
        if (!(context instanceof MainActivity)) {
            MainActivity.newInstance(context);
        }
        // The event is posted whether MainActivity was already showing or was just started.
        BusProvider.post(new CheckTapEvent(3));
    }

    public static void nav(Context context, Class<?> c) {
        nav(context, c, null);
    }

    public static void nav(Context context, Class<?> c, Bundle mBundle) {
        Intent mIntent = new Intent(context, c);
        // A null bundle leaves the intent with no extras at all.
        if (mBundle != null) {
            mIntent.putExtra(BUNDLE_DATA, mBundle);
        }

        // Starting an activity from an Application context, which has no task of its own, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws; Activity contexts keep the default task.
        if (context instanceof Application) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }


    /**
     * Both model-based overloads end up here, so every login check and action routing for them
     * happens in this method.
     */
    public static void nav(Context context, UserCenterItemModel item) {
        //如果没有登陆
        if (!MyApp.isLogin() && item.needLogin() && !"user_setting".equals(item.action)) {
            // The settings screen is exempt from login. For other items, the login callback
            // ignores its result and calls nav again with the same item, so the login check runs
            // once more before any routing.
            LoginHelper.toLogin(context, result -> {
                nav(context, item);
            });
            return;
        }

        // An item flagged as web that has a non-empty url returns here and never reaches the
        // switch; with an empty url it is routed by its action.
        if (item.isWap() && !TextUtils.isEmpty(item.url)) {
            return;
        }
        String action = item.action;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // An action not listed below passes through the switch with no effect.
        switch (action) {
            //兑换
            case "exchange": {
                MoreActivity.toWithDraw(context, null);
                break;
            }
            //意见反馈
            case "feedback":
            // Both feedback actions open the same FeedbackFragment hosted in MoreActivity.
            case "reward_feedback": {
                MoreActivity.toActivity(context, FeedbackFragment.class, null);
                break;
            }
            //通知
            case "message_center":
                break;
            case "to_video_page": {
                // to_video_page and to_home_page both select tab 0, and tab_task_center selects
                // tab 1.
                if (!(context instanceof MainActivity)) {
                    MainActivity.newInstance(context);
                }
                BusProvider.post(new CheckTapEvent(0));
                break;
            }
            case "read_schedule": {
                break;
            }
            //我的收藏
            case "collect": {
                break;
            }
            //应用市场评星
            case "user_review": {
                // Sends the user to an app market listing to rate the app.
                PackageUtils.customInstallFromMarket(context);
                break;
            }
            //设置
            case "user_setting": {
                // Reachable while logged out because of the user_setting exemption in the login
                // check.
                MoreActivity.toActivity(context, SettingFragment.class, null);
                break;
            }
            case "fill_invite_code": {
                break;
            }
            case "start_game": {
                break;
            }
            case "letu": {
                // Passes item.url unchanged to OpenWebViewActivity.
                OpenWebViewActivity.Companion.newIntent(context, item.url);
                break;
            }
            case "welfare_mall": {
                // Records only a jumpMall analytics event with source 我的; no screen is opened
                // here.
                SensorsUtils.$().p("source", "我的").track("jumpMall");
                break;
            }
            case "tab_task_center": {
                if (!(context instanceof MainActivity)) {
                    MainActivity.newInstance(context);
                }
                BusProvider.post(new CheckTapEvent(1));
                break;
            }
            case "to_home_page": {
                if (!(context instanceof MainActivity)) {
                    MainActivity.newInstance(context);
                }
                BusProvider.post(new CheckTapEvent(0));
                break;
            }
        }

    }


}
