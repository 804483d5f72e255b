/*
 * Robolectric tests that drive the app through AppDriver against one shared test server. They
 * cover the in-app web page and its script bridge, WeChat sharing from a page, GeTui push delivery
 * and push clicks, the fragment host and debug tools, routing of page links, analytics events,
 * install and wake-up link data, and the IPC event broadcast. jsCall() calls the bridge object the
 * page's script would call, and push() hands a delivery to the app's GeTui intent service and runs
 * it. Most steps wait by pumping the looper for fixed times and then calling app.follow(), so an
 * asynchronous step slower than its pump fails the next assert.
 */
package cn.callerio.flowervideo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.nio.charset.StandardCharsets;

import cn.callerio.flowervideo.network.NetUtils;
import cn.callerio.flowervideo.router.ARouterUtils;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.SplashActivity;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.event.ZdEvent;
import cn.callerio.event.ipc.service.MesengerService;
import cn.callerio.push.activity.PushActivity;
import cn.callerio.push.getui.service.GeTuiIntentService;
import cn.callerio.widget.dsbridge.DWebView;
import com.igexin.sdk.GTIntentService;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import app.holder.store.data.pref.core.HolderStore;
import common.storage.base.data.local.prefs.KeyValueStore;

/** Web pages, push, event IPC, attribution, keep-alive, analytics, debug, fragment host, helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebPushDebugJobsTest {
    /**
     * A new instance per test method, so each test has its own driver while the server below is
     * shared.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Runs once before the class's tests; all tests use the same server and its data.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Returns the MainActivity that waitFor found, or whatever waitFor gives after 10 s.
     */
    private MainActivity launch() {
        app.launch();
        return app.waitFor(MainActivity.class, 10000);
    }

    /** The app's routes to activities ask for a signed-in user (LoginInterceptorImpl). */
    private void launchSignedIn() {
        launch();
        app.login("13800000001", "123456");
    }

    /** What the page's script does: window._dsbridge.call(name, JSON.stringify({data, _dscbstub})). */
    private static String jsCall(DWebView web, String method, Object data) throws Exception {
        // The bridge is the object registered under the name "_dsbridge" on the web view's shadow.
        Object bridge = shadowOf((WebView) web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets invoke succeed even when the bridge's class is not public.
        call.setAccessible(true);
        // The argument is the JSON the page would send, with "cb1" as its callback stub; callers
        // parse the returned string for "code" (0 for a known method, -1 for an unknown one in the
        // tests).
        return (String) call.invoke(bridge, method, new JSONObject().put("data", data).put("_dscbstub", "cb1").toString());
    }

    @Test
    public void webPageLoadsFromTheServerAndItsBridgeRunsTheAppsMethods() throws Exception {
        launchSignedIn();
        // The url parameter is a percent-encoded relative path, and the page must load it against
        // the server's URL.
        app.openLink("onion://native/webview?url=%2Fh5%2Frule.html%3Fcolor%3D1");
        OpenWebViewActivity page = app.waitFor(OpenWebViewActivity.class, 2000);
        DWebView web = page.findViewById(com.quavanor.wxkd.R.id.dwebview);
        ShadowWebView shadow = shadowOf((WebView) web);
        assertEquals(AppDriver.server.url() + "/h5/rule.html?color=1", shadow.getLastLoadedUrl());
        // copyText answers through the page's callback
        assertEquals(0, new JSONObject(jsCall(web, "copyText", "invite-8842")).getInt("code"));
        // The pump lets the bridge finish on the looper: the clipboard is set and the callback
        // script calling cb1 is evaluated.
        app.pump(200);
        ClipboardManager clip = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-8842", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().contains("cb1(") );
        // an unknown method is refused
        assertEquals(-1, new JSONObject(jsCall(web, "noSuchMethod", "x")).getInt("code"));
        // a plain http link opens a new page
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, AppDriver.server.url() + "/h5/task.html");
        Intent next = shadowOf(AppDriver.app()).peekNextStartedActivity();
        assertEquals(OpenWebViewActivity.class.getName(), next.getComponent().getClassName());
        app.follow();
        // A new page on top, and back returns to the very same page instance.
        assertTrue(app.current != page);
        app.back();
        assertTrue(app.current == page);
        // the page's file input: the system picker, then the picked image handed to the page
        Uri[][] picked = new Uri[1][];
        // The chooser callback stores the picked URIs; the chooser is read from the page's
        // started-for-result queue.
        shadow.getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Takes the same start off the app's queue so later checks of that queue see only new
        // starts.
        shadowOf(AppDriver.app()).getNextStartedActivity();
        File image = new File(page.getCacheDir(), "pick.png");
        // Returning a file URI as the chooser's result must hand that file's path to the page's
        // callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(image.getPath(), picked[0][0].getPath());
        // openNewWebView opens the page in a new web view, and this one stays
        jsCall(web, "openNewWebView", AppDriver.server.url() + "/h5/task.html");
        app.pump(200);
        Intent opened = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(AppDriver.server.url() + "/h5/task.html", opened.getStringExtra(OpenWebViewActivity.URL));
        // openNewWebView starts a new page with the URL as its extra and leaves this page running.
        assertFalse(page.isFinishing());
    }

    /** The page asks the app to share (its bridge's jumpToPage with the share route), WeChat answers resp. */
    private Bundle shareFromPage(DWebView web, BaseResp resp) throws Exception {
        // The server URL is encoded so it sits in the share route as a single query value.
        String base = Uri.encode(AppDriver.server.url());
        assertEquals(0, new JSONObject(jsCall(web, "jumpToPage", "onion://native/share?share_title=" + Uri.encode("来看看")
                + "&share_abstract=" + Uri.encode("好看的视频") + "&share_cover_image=" + base + "%2Fmedia%2Fthumb%2F101.png&url="
                + base + "%2Fh5%2Fshare.html%3Finvite%3D1001&type=0")).getInt("code"));
        app.pump(200);
        // jumpToPage answers code 0 and runs cb1 before the share screen acts.
        assertTrue(shadowOf((WebView) web).getLastEvaluatedJavascript().contains("cb1("));
        // Fixed pumps around WeChat's answer: before it for the share to be sent, after it for the
        // app to handle the answer.
        app.pump(1300);
        Bundle sent = app.wechatAnswers(resp);
        app.pump(800);
        return sent;
    }

    @Test
    public void webPageSharesToWechatFriendsAndCountsOnlyTheSharesWechatConfirms() throws Exception {
        AppDriver.wechatInstalled();
        launchSignedIn();
        app.openLink("onion://native/webview?url=%2Fh5%2Finvite.html");
        OpenWebViewActivity page = app.waitFor(OpenWebViewActivity.class, 3000);
        DWebView web = page.findViewById(com.quavanor.wxkd.R.id.dwebview);
        Bundle sent = shareFromPage(web, new SendMessageToWX.Resp());
        // The bundle sent to WeChat: friend-chat scene, the page's title and text, and the shared
        // URL with share_id, share_wap=wx and a time parameter added.
        assertEquals("YOUR_WECHAT_APP_ID", sent.getString("appid"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertEquals("来看看", sent.getString("_wxobject_title"));
        assertEquals("好看的视频", sent.getString("_wxobject_description"));
        String url = sent.getString("_wxwebpageobject_webpageUrl");
        assertTrue(url, url.startsWith(AppDriver.server.url() + "/h5/share.html?invite=1001&share_id=1001") && url.contains("&share_wap=wx&time="));
        // the share screen is gone and the confirmed share was counted
        assertTrue(app.screen(), app.current == page);
        // One confirmed share gives the count 1; the cancelled share below leaves it at 1.
        assertEquals(1, SP2Util.getInt("SHARE_RED_TIMES"));
        // a share the user cancels in WeChat is not counted
        SendMessageToWX.Resp cancel = new SendMessageToWX.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        shareFromPage(web, cancel);
        assertTrue(app.screen(), app.current == page);
        assertEquals(1, SP2Util.getInt("SHARE_RED_TIMES"));
    }

    /** What GeTui's server does: hands a client id and/or a payload to the app's intent service, which runs it. */
    private void push(String clientId, String payload) {
        // A null payload is passed as null rather than empty bytes.
        GTIntentService.deliver(AppDriver.app(), GeTuiIntentService.class, clientId,
                payload == null ? null : payload.getBytes(StandardCharsets.UTF_8));
        Intent started;
        // Skips services started by others until the GeTui service's start, then builds and runs
        // that service with it.
        do {
            started = shadowOf(AppDriver.app()).getNextStartedService();
        } while (!GeTuiIntentService.class.getName().equals(started.getComponent().getClassName()));
        Robolectric.buildIntentService(GeTuiIntentService.class, started).create().startCommand(0, 1);
        // Gives the service's work time on the looper.
        app.pump(300);
    }

    @Test
    public void pushFromGeTuiNotifiesAndItsClickOpensThePageOrTheMessageTab() throws Exception {
        // The client id is pushed before launch and must reach the server after launch.
        push("cid-4711", null);
        launch();
        assertEquals("cid-4711", AppDriver.server.pushClientId());
        app.login("13800000001", "123456");
        // with the app in front: a notification whose click opens the pushed link in the app
        push(null, "{\"push_title\":\"新活动\",\"push_content\":\"点我看看\",\"action\":10,\"is_clear\":true,"
                + "\"content\":{\"url\":\"onion://native/webview?url=%2Fh5%2Fevent.html\"}}");
        NotificationManager nm = (NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification, which the last check expects to stay the only one.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新活动", shadowOf(n).getContentTitle().toString());
        assertEquals("点我看看", shadowOf(n).getContentText().toString());
        // Sends the notification's content intent as a tap would.
        n.contentIntent.send();
        app.pump(300);
        OpenWebViewActivity page = app.waitFor(OpenWebViewActivity.class, 2000);
        assertEquals(AppDriver.server.url() + "/h5/event.html",
                shadowOf((WebView) page.findViewById(com.quavanor.wxkd.R.id.dwebview)).getLastLoadedUrl());
        app.back();
        // a vendor click (PushActivity) on a system-message push: the start screen, then the message tab
        app.start(new Intent(AppDriver.app(), PushActivity.class).putExtra("content",
                "{\"push_title\":\"系统消息\",\"action\":3,\"type\":1}"));
        app.waitFor(MainActivity.class, 10000);
        app.pump(500);
        assertTrue(app.screen(), app.screen().contains("MessageFragment"));
        // a withdraw push: the start screen, then the withdraw page over the main screen
        app.start(new Intent(AppDriver.app(), PushActivity.class).putExtra("content",
                "{\"push_title\":\"提现到账\",\"action\":34}"));
        app.waitFor(MoreActivity.class, 10000);
        assertTrue(app.screen(), app.screen().contains("WithDrawFragment"));
        app.back();
        assertTrue(app.screen(), app.current instanceof MainActivity);
        // a payload that is not JSON shows nothing
        push(null, "not json");
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void pushClickWithoutContentLeavesNoBlankScreen() {
        launch();
        // a vendor click whose push has no content, or content that is not JSON: back where it was
        app.start(new Intent(AppDriver.app(), PushActivity.class));
        assertTrue(app.screen(), app.current instanceof MainActivity);
        app.start(new Intent(AppDriver.app(), PushActivity.class).putExtra("content", "not json"));
        assertTrue(app.screen(), app.current instanceof MainActivity);
    }

    @Test
    public void fragmentHostOpensByRouteAndByClassAndForwardsBack() {
        launchSignedIn();
        app.openLink("onion://native/user/setting");
        // The settings route opens MoreActivity hosting SettingFragment, as the screen dump lists
        // it.
        assertTrue(app.screen(), app.screen().contains("MoreActivity\n  cn.callerio.flowervideo.ui.usercenter.SettingFragment"));
        // five quick taps on the push row open the debug menu (by class)
        for (int i = 0; i < 4; i++) {
            app.tap("rl_message_push");
        }
        assertTrue(app.screen(), app.screen().contains("SettingFragment"));
        app.tap("rl_message_push");
        assertTrue(app.screen(), app.screen().contains("DebugFragment"));
        // Two backs close the debug page and then the settings host.
        app.back();
        app.back();
        app.waitFor(MainActivity.class, 1000);
        // the home's channel button: the channel editor, whose back the host hands to it (onOperate 5)
        app.tap("iv_add_category");
        assertTrue(app.screen(), app.screen().contains("ChannelEditFragment"));
        app.back();
        app.waitFor(MainActivity.class, 1000);
        // a route that names no fragment: the host closes quietly
        app.openLink("onion://native/no/such/page");
        assertTrue(app.screen(), app.current instanceof MainActivity);
    }

    private void item(int position) {
        // Clicks a row of the debug list by position, using the position as the row id, then pumps
        // and follows any started screen.
        ListView list = (ListView) app.view("list_view");
        list.performItemClick(null, position, position);
        app.pump(300);
        app.follow();
    }

    @Test
    public void debugToolsShowTheAppInfoSwitchTheServerAndOpenAPage() {
        launchSignedIn();
        app.openLink("onion://native/user/setting");
        // Five taps open the debug menu, then a pump for it to show.
        for (int i = 0; i < 5; i++) {
            app.tap("rl_message_push");
        }
        app.pump(600);
        item(1);
        // Row 1 shows the app info, whose device id text must contain the value stored under key
        // 61.
        assertTrue(((TextView) app.view("deviceId")).getText().toString().contains(KeyValueStore.getString(61)));
        app.back();
        // the other tools: a page typed without its scheme opens in the debug web view
        item(4);
        app.tap("tv_web_normal_progress");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        // The address has no scheme; the page loaded equals the server URL plus the path, so the
        // tool adds the scheme.
        field.setText("127.0.0.1:" + Uri.parse(AppDriver.server.url()).getPort() + "/h5/help.html");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.pump(300);
        app.follow();
        WebView web = app.current.findViewById(com.quavanor.wxkd.R.id.webview);
        assertEquals(AppDriver.server.url() + "/h5/help.html", shadowOf(web).getLastLoadedUrl());
        app.back();
        app.back();
        // the config: the debug build's server address (key 358) becomes the override, then the app restarts
        String debugUrl = "http://localhost:" + Uri.parse(AppDriver.server.url()).getPort();
        KeyValueStore.putString(358, debugUrl);
        item(2);
        assertTrue(((TextView) app.view("tv_test")).getText().toString().contains(debugUrl));
        // The button makes that address the override and restarts the app; after MainActivity
        // returns, NetUtils must report it.
        app.tap("btn_debug_url");
        app.waitFor(MainActivity.class, 10000);
        assertEquals(debugUrl, NetUtils.getServerUrl());
    }

    @Test
    public void pageLinksRouteByTheirPath() throws Exception {
        launchSignedIn();
        app.openLink("onion://native/webview?url=%2Fh5%2Fhelp.html%3Fcolor%3D0");
        OpenWebViewActivity page = app.waitFor(OpenWebViewActivity.class, 3000);
        assertEquals(AppDriver.server.url() + "/h5/help.html?color=0",
                shadowOf((WebView) page.findViewById(com.quavanor.wxkd.R.id.dwebview)).getLastLoadedUrl());
        // a path outside the route table: a fragment in the host
        jsCall(page.findViewById(com.quavanor.wxkd.R.id.dwebview), "jumpToPage", "onion://native/message/fans");
        app.pump(500);
        app.follow();
        assertTrue(app.screen(), app.screen().contains("MoreActivity\n  cn.callerio.flowervideo.ui.message.MessageFansFragment"));
        app.back();
        // a user's page: the main screen's user tab
        jsCall(page.findViewById(com.quavanor.wxkd.R.id.dwebview), "jumpToPage", "onion://native/user/detail");
        app.pump(500);
        app.follow();
        app.pump(300);
        assertTrue(app.screen(), app.screen().startsWith("cn.callerio.flowervideo.ui.MainActivity")
                && app.screen().contains("UserFragment"));
    }

    @Test
    public void analyticsGetTheClickThePageViewAndTheTabDuration() throws Exception {
        launch();
        List<SensorsDataAPI.Event> events = SensorsDataAPI.sharedInstance().events;
        // Only events recorded after this index count, so earlier launch events do not satisfy the
        // asserts.
        int from = events.size();
        app.tap("rlSearch");
        app.back();
        app.tap("find");
        StringBuilder seen = new StringBuilder();
        // subList is a view of the live list, so it is read while holding the list's monitor.
        synchronized (events) {
            for (SensorsDataAPI.Event e : events.subList(from, events.size())) {
                seen.append(e.name).append(e.properties).append('\n');
            }
        }
        String all = seen.toString();
        // A click event for the search box, a page view of the search page and a tab duration
        // event.
        assertTrue(all, all.contains("elementClick") && all.contains("\"element_name\":\"home_search_textbox\""));
        assertTrue(all, all.contains("appView") && all.contains("home_search_page"));
        assertTrue(all, all.contains("moduleDuration"));
    }

    private void grant() {
        // Grants the permissions before the splash starts, so the start path runs with them
        // already held.
        shadowOf(AppDriver.app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    @Test
    public void installAndWakeUpLinksLeaveTheirChannel() {
        grant();
        String install = "{\"invite_code\":\"I9999\"}";
        // A view intent aimed at SplashActivity whose channelCode is URL-encoded JSON with an
        // invite code.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/app?channelCode=" + Uri.encode(install) + "&bind=u1001"))
                .setClass(AppDriver.app(), SplashActivity.class));
        app.waitFor(MainActivity.class, 10000);
        // The raw JSON is kept under both keys 131 and 322.
        assertEquals(install, HolderStore.getString(131));
        assertEquals(install, HolderStore.getString(322));
        // signing in sends the install's invite code: no user has it, so the server refuses it and it stays
        app.login("13800000001", "123456");
        app.pump(500);
        assertEquals(install, HolderStore.getString(131));
        // Signing in leaves the stored JSON in place and the user not invited.
        assertEquals(0, MyApp.getUser_2().is_invited);
    }

    @Test
    public void ipcBroadcastReachesTheEventChannel() {
        launch();
        // The broadcast's key and value reach the ZdEvent channel of that key.
        AppDriver.app().sendBroadcast(new Intent("intent.action.ACTION_LEB_IPC").putExtra("key", "finish").putExtra("value", 34));
        app.pump(300);
        assertEquals(34, ZdEvent.get().with("finish").getValue());
        // a broadcast without a value is dropped
        AppDriver.app().sendBroadcast(new Intent("intent.action.ACTION_LEB_IPC").putExtra("key", "empty"));
        app.pump(300);
        assertEquals(null, ZdEvent.get().with("empty").getValue());
        // The messenger service must hand back a binder when bound.
        assertNotNull(Robolectric.buildService(MesengerService.class).create().get().onBind(new Intent()));
    }
}
