/*
 * End-to-end tests under Robolectric against the shared test server. They cover collections, the
 * more sheet's share, copy, report, not-interested and delete actions, saving a video, and an APK
 * download started by a web page's script. Each test signs in, then reaches a video through the
 * home feed with openVideo or a page through a link, and taps views found by id name or shown
 * text. Results are checked in the UI, in Robolectric's shadows and by calling ApiService directly
 * through reply and call. The APK test uses its own HTTP host, which holds back half the file
 * until released.
 */
package cn.callerio.flowervideo.jobs;

import static cn.callerio.flowervideo.start.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.List;

import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.model.ListModel;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.third.download.DownManager;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.feed.model.VideoViewHolder;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity;
import cn.callerio.flowervideo.ui.video.VideoDetail2Fragment;
import cn.callerio.widget.dsbridge.DWebView;
import io.reactivex.Observable;

/** Collections, share / more sheet, save a video, APK download and install. */
@RunWith(RobolectricTestRunner.class)
// the WeChat SDK's classes carry no stack map frames, which the JVM's verifier needs; Robolectric's
// instrumentation writes them
@Config(qualifiers = "w360dp-h640dp")
public class CollectShareDownloadJobsTest {
    /**
     * A fresh driver for each test method.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void collectionSheetChasesAndStarsThenTheOwnerMarksItFinished() {
        VideoDetail2Fragment detail = openVideo("13800000002", 101);
        View bar = detail.requireView().findViewById(id("rl_collect"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("西北自驾", text(detail.requireView(), "tvCollectName"));
        bar.performClick();
        app.pump(800);
        // The sheet is reached through its list id and then its root, since the dialog's views
        // hang from there.
        View sheet = ShadowDialog.getLatestDialog().findViewById(id("rv")).getRootView();
        assertEquals(2, ((RecyclerView) sheet.findViewById(id("rv"))).getAdapter().getItemCount());
        sheet.findViewById(id("subscribeCollection")).performClick();
        sheet.findViewById(id("starCollection")).performClick();
        app.pump(800);
        assertEquals("已追剧", text(sheet, "subscribeCollection"));
        assertEquals("已收藏", text(sheet, "starCollection"));
        // Checked on the server: after chasing, the chase list has one collection, and a second
        // tap on the same button empties it.
        assertEquals(1, call(ApiService.Companion.getInstance().collectionChaseList(null)).items.size());
        // a second tap stops chasing
        sheet.findViewById(id("subscribeCollection")).performClick();
        app.pump(800);
        assertEquals("追剧", text(sheet, "subscribeCollection"));
        assertEquals(0, call(ApiService.Companion.getInstance().collectionChaseList(null)).items.size());

        // my favourites, the collection tab, the collection: the author marks it finished
        ShadowDialog.getLatestDialog().dismiss();
        app.openLink("onion://native/user/collect");
        app.pump(1000);
        tapText(app.current.getWindow().getDecorView(), "合集");
        app.pump(1000);
        tapText(app.current.getWindow().getDecorView(), "西北自驾");
        app.pump(1500);
        app.follow();
        // The collection starts as 合集未完结. A tap on ivOpertion turns it to 合集已完结, and
        // togetherDetail for 201 then reports is_end 1.
        assertEquals("合集未完结", text(app.current.getWindow().getDecorView(), "tvStatus"));
        app.view("ivOpertion").performClick();
        app.pump(800);
        assertEquals("合集已完结", text(app.current.getWindow().getDecorView(), "tvStatus"));
        assertEquals(1, call(ApiService.Companion.getInstance().togetherDetail("201")).is_end);
    }

    @Test
    public void moreSheetSharesToWechatCopiesTheLinkAndDeletesOwnVideo() throws Exception {
        AppDriver.wechatInstalled();
        VideoDetail2Fragment detail = openVideo("13800000001", 103);
        View sheet = moreSheet(detail);
        tapText(sheet, "微信好友");
        app.pump(1000);
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = 0;
        // An errCode of 0 is WeChat's success answer, after which the user's share list on the
        // server holds one item.
        app.wechatAnswers(sent);
        app.pump(1000);
        assertEquals(1, ((ListModel<?>) call(ApiService.Companion.getInstance().userShareList(null))).items.size());

        tapText(moreSheet(detail), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link names the video by video_id=103.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("video_id=103"));

        // the next video, someone else's: report it, then not interested moves on
        ViewPager pager = (ViewPager) app.view("verticalViewPager");
        pager.setCurrentItem(1);
        app.pump(800);
        VideoDetail2Fragment next = page(1);
        tapText(moreSheet(next), "举报");
        // Reporting opens the web report page for the id of the video on page 1.
        app.waitFor(OpenWebViewActivity.class, 2000);
        assertTrue(app.current.getIntent().getStringExtra(OpenWebViewActivity.URL), app.current.getIntent().getStringExtra(OpenWebViewActivity.URL)
                .endsWith("/h5/report.html?type=video&id=" + next.getVideoModel().video.video_id));
        app.back();
        tapText(moreSheet(next), "不感兴趣");
        app.pump(800);
        // Not interested moves the pager on by one, from 1 to 2.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        app.pump(800);

        tapText(moreSheet(detail), "删除");
        app.pump(300);
        // The first 删除 is in the sheet, and the second is the confirm dialog's button.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        app.pump(1000);
        app.follow();
        assertFalse(app.current instanceof VideoDetail2Activity);
        try {
            reply(ApiService.Companion.getInstance().videoDetail(103));
            // Reached only if the detail call succeeds; IllegalStateException is not caught below,
            // so the test fails.
            throw new IllegalStateException("video 103 is still there");
        } catch (AssertionError e) {
            // reply wraps a failed call's error as the cause of an AssertionError, and its message
            // must say the video does not exist.
            assertEquals("视频不存在", e.getCause().getMessage());
        }
    }

    @Test
    public void moreSheetSharesAgainAfterACancelWithTheLinkTaggedOnce() throws Exception {
        AppDriver.wechatInstalled();
        VideoDetail2Fragment detail = openVideo("13800000001", 103);
        View sheet = moreSheet(detail);
        tapText(sheet, "微信好友");
        app.pump(1000);
        SendMessageToWX.Resp cancel = new SendMessageToWX.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        app.wechatAnswers(cancel);
        app.pump(1000);
        tapText(sheet, "微信好友");
        app.pump(1000);
        // The second share after the cancel is answered, and the URL it sent is read from the
        // bundle handed to WeChat.
        String url = app.wechatAnswers(new SendMessageToWX.Resp()).getString("_wxwebpageobject_webpageUrl");
        // indexOf and lastIndexOf agree when share_id= appears at most once, so a tag added again
        // on each share would fail here.
        assertEquals(url, url.indexOf("share_id="), url.lastIndexOf("share_id="));
    }

    @Test
    public void saveShowsProgressAndWritesTheVideo() throws Exception {
        // On Wi-Fi no dialog is tapped here, unlike the APK test on mobile data.
        wifi();
        VideoDetail2Fragment detail = openVideo("13800000001", 102);
        String url = detail.getVideoModel().video.video_url;
        File target = new File(DownManager.getTargetPathVideo(url));
        // Deleted first so that its existence afterwards comes from this save.
        target.delete();
        tapText(moreSheet(detail), "保存本地");
        // Runs whatever services the save started.
        runServices();
        app.pump(1000);
        assertTrue(target.exists());
        assertEquals(24, target.length());
        // saved already: said so, nothing downloads again
        tapText(moreSheet(detail), "保存本地");
        assertEquals("视频已保存至DCIM文件夹", ShadowToast.getTextOfLatestToast());
        // A second save only toasts, and no service is queued.
        assertNull(shadowOf(AppDriver.app()).getNextStartedService());
    }

    @Test
    public void webPageDownloadsAnApkThatPausesFromTheNotificationThenInstalls() throws Exception {
        CountDownLatch rest = new CountDownLatch(1);
        List<String> ranges = new CopyOnWriteArrayList<>();
        // rest holds back the second half of the APK, and ranges records each request's Range
        // header.
        HttpServer host = apkHost(rest, ranges);
        start("13800000002");
        app.openLink("onion://native/webview?url=" + AppDriver.server.url() + "/h5/game.html");
        OpenWebViewActivity web = app.waitFor(OpenWebViewActivity.class, 3000);
        // The host listens on a port chosen at start, which is read back from its address.
        String apk = "http://127.0.0.1:" + host.getAddress().getPort() + "/game.apk";
        // the page's script asks the app's bridge for the download
        ((DWebView) web.findViewById(id("dwebview"))).call("downloadApp",
                "{\"data\":{\"id\":77,\"title\":\"小游戏\",\"url\":\"" + apk + "\",\"pkg\":\"com.example.game\"}}");
        app.pump(300);
        // on mobile data the app asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runServices();
        app.pump(1000);
        // The host has sent 32768 of 65536 bytes and is waiting, so the notification stops at 50%.
        assertEquals("下载中 50%", notificationText(77));
        // Sending the first action's PendingIntent is the tap a user makes; the service it starts
        // is then run so the notification updates.
        notification(77).actions[0].actionIntent.send();
        runServices();
        assertEquals("取消下载 50%", notificationText(77));
        // Releases the host's first response before resuming.
        rest.countDown();
        notification(77).actions[0].actionIntent.send();
        runServices();
        app.pump(1000);
        // Once the file is complete, the app starts an install: ACTION_VIEW with the APK MIME
        // type.
        Intent install = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the second request asks only for the half that is not on disk yet
        assertEquals("[none, bytes=" + HALF + "-]", ranges.toString());
        // The resumed bytes were appended, so the file on disk is 65536 bytes long, the whole APK.
        assertEquals(2 * HALF, new File(DownManager.getTargetPath(apk)).length());
        // The notification is gone after the install starts.
        assertNull(notification(77));
        host.stop(0);
    }

    /**
     * Half the APK in bytes; the whole file is twice this, 65536.
     */
    private static final int HALF = 32768;

    /**
     * A download host that sends half of the file, then the rest once released; it answers a Range
     * request with the bytes from that offset on, and keeps each request's Range.
     */
    private static HttpServer apkHost(CountDownLatch rest, List<String> ranges) throws Exception {
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets the second request be served while the first still waits on the
        // latch.
        host.setExecutor(Executors.newCachedThreadPool());
        host.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(range == null ? "none" : range);
            // Strips all non-digits from the Range, so "bytes=32768-" becomes 32768; without a
            // Range the start is 0.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // Answers 206 for a range request and 200 otherwise. The length is what remains: 65536
            // - 32768 = 32768 for the resumed one.
            exchange.sendResponseHeaders(range == null ? 200 : 206, 2 * HALF - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // A full request sends the first half and flushes it so the app sees 50%, then
                // waits up to ten seconds for release.
                if (from == 0) {
                    out.write(new byte[HALF]);
                    out.flush();
                    rest.await(10, TimeUnit.SECONDS);
                }
                // Sends the rest from the later of the range start and the half. That is 32768
                // bytes either way, so a full request totals 65536.
                out.write(new byte[2 * HALF - Math.max(from, HALF)]);
            } catch (Exception hungUp) {
                // the app paused
            }
        });
        host.start();
        return host;
    }

    private static Notification notification(int id) {
        // The app's notification with that id, taken from the notification manager's shadow.
        return shadowOf((NotificationManager) AppDriver.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String notificationText(int id) {
        return notification(id).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    // ---- the host's part ----

    /** Logs in from the home feed and taps the card of the video; the detail page of that video. */
    private VideoDetail2Fragment openVideo(String mobile, int videoId) {
        start(mobile);
        // Scrolls the feed card by card, pumping so each holder is bound before its video id is
        // compared.
        RecyclerView feed = (RecyclerView) app.view("recyclerView");
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            app.pump(100);
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
            if (holder instanceof VideoViewHolder && ((VideoViewHolder) holder).binding.mVideo.video.video_id == videoId) {
                ((VideoViewHolder) holder).itemView.performClick();
                app.waitFor(VideoDetail2Activity.class, 3000);
                app.pump(1000);
                // The detail activity may hold pages for other videos too, so the one whose video
                // id matches is returned.
                for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
                    if (f instanceof VideoDetail2Fragment && ((VideoDetail2Fragment) f).getVideoModel().video.video_id == videoId) {
                        return (VideoDetail2Fragment) f;
                    }
                }
            }
        }
        // Reached only when no card in the feed has that video id.
        throw new AssertionError("no card of video " + videoId + " on " + app.screen());
    }

    /** The video's more sheet, opened from its button. */
    private View moreSheet(VideoDetail2Fragment video) {
        video.requireView().findViewById(id("iv_more")).performClick();
        app.pump(500);
        // The sheet's root view, found through its other_rv list.
        return ShadowDialog.getLatestDialog().findViewById(id("other_rv")).getRootView();
    }

    /** The detail page at that place in the pager. */
    private VideoDetail2Fragment page(int position) {
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            // Integer.equals compares with getPosition's value without unboxing it, so a null
            // position just fails to match.
            if (f instanceof VideoDetail2Fragment && Integer.valueOf(position).equals(((VideoDetail2Fragment) f).getPosition())) {
                return (VideoDetail2Fragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The app from its icon, signed in. */
    private void start(String mobile) {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login(mobile, "123456");
        // The extra pause lets the home feed load before openVideo reads it.
        app.pump(1000);
    }

    private static int id(String name) {
        // Resolves an id by its name at run time; getIdentifier gives 0 for an unknown name.
        return AppDriver.app().getResources().getIdentifier(name, "id", AppDriver.app().getPackageName());
    }

    private static String text(View root, String idName) {
        return ((TextView) root.findViewById(id(idName))).getText().toString();
    }

    /** A tap on the clickable view that shows the text. */
    private void tapText(View root, String text) {
        // Throws with the screen dump when nothing shows the text.
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + app.screen());
        }
        app.tap(view);
    }

    /** The reply of an API call, made as the app is signed in. */
    private <T> BaseResponseModel<T> reply(Observable<BaseResponseModel<T>> call) {
        Object[] box = new Object[1];
        // The box takes either the response or the error, whichever the call delivers.
        call.subscribe(r -> box[0] = r, e -> box[0] = e);
        // Waits at most 20 rounds of 100; if nothing arrives, the cast below yields null.
        for (int i = 0; i < 20 && box[0] == null; i++) {
            app.pump(100);
        }
        if (box[0] instanceof Throwable) {
            // An error becomes the cause of an AssertionError, which the delete test reads back.
            throw new AssertionError((Throwable) box[0]);
        }
        @SuppressWarnings("unchecked") BaseResponseModel<T> r = (BaseResponseModel<T>) box[0];
        return r;
    }

    private <T> T call(Observable<BaseResponseModel<T>> call) {
        return reply(call).data;
    }

    /** The device is on Wi-Fi. */
    private static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network becomes a connected Wi-Fi network in the connectivity shadow.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs each service the app started, as the system would. */
    private void runServices() {
        Intent intent;
        // Drains the queue of started services, including any started while one runs, since each
        // turn reads the next entry.
        while ((intent = shadowOf(AppDriver.app()).getNextStartedService()) != null) {
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                // Only IntentService subclasses are built and handled, synchronously; any other
                // service is taken off the queue and not run.
                if (IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent();
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Pumps after each service so work it posted to the main thread is done before the
            // next.
            app.pump(300);
        }
    }
}
