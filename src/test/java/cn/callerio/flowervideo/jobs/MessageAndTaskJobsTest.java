package cn.callerio.flowervideo.jobs;

import static cn.callerio.flowervideo.start.AppDriver.find;
import static cn.callerio.flowervideo.start.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.wxkd.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.feed.model.VideoViewHolder;
import cn.callerio.flowervideo.ui.usercenter.LoginByWechatActivity;
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.view.badgeview.BadgeTextView;
import cn.callerio.flowervideo.start.AppDriver;

/** Messages, task centre, prompt dialogs: from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageAndTaskJobsTest {
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void messagesShowWhatOthersDidAndOpenEachList() throws Exception {
        // Another user (13800000002) follows 13800000001, likes and comments on its video 103.
        String token = post("user/v1/mobile/login", null, "mobile=13800000002&password=123456")
                .replaceAll("(?s).*\"token\":\"([^\"]+)\".*", "$1");
        post("user/v1/user/follow", token, "auth_id=1001");
        post("video/v1/video/like", token, "video_id=103");
        post("comment/v1/comment/put", token, "video_id=103&content=" + java.net.URLEncoder.encode("好可爱的猫", "UTF-8"));

        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000001", "123456");
        app.tap("message");
        app.pump(1000);
        View page = app.current.getWindow().getDecorView();
        // 1 new fan, 1 like, 2 comments on the video (the seed's and this one): the tab shows their sum.
        assertEquals(4, ((BadgeTextView) app.view("messagCount")).mBadgeCount);
        assertEquals("1,1,2", badges(page));
        String[] lists = {"粉丝列表|山海旅人|", "赞|山海旅人|赞了你的作品|", "评论回复|山海旅人|好可爱的猫|"};
        for (int k = 0; k < 3; k++) {
            page.findViewWithTag("" + (k + 1)).performClick();
            app.pump(1500);
            app.follow();
            assertTrue(texts(app.current.getWindow().getDecorView()), texts(app.current.getWindow().getDecorView()).startsWith(lists[k]));
            app.back();
        }
        app.pump(1000);
        // Each list read clears its count: the header shows none when the tab is shown again.
        assertEquals("0,0,0", badges(app.current.getWindow().getDecorView()));
        tapText("小助手");
        app.pump(1500);
        assertTrue(app.screen(), app.screen().contains("AssistantFragment"));
        assertTrue(texts(app.current.getWindow().getDecorView()).startsWith("葱花小助手|欢迎来到葱花视频|"));
    }

    @Test
    public void taskCentrePaysEachTask() throws Exception {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000002", "123456");
        app.tap("find");
        app.tap("rlTask");
        app.pump(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        int score = Integer.parseInt(((TextView) sheet.findViewById(R.id.tvMyScore)).getText().toString().replace("我的金币：", ""));
        // The daily red packet: the reward dialog shows what the server paid and the new total.
        tapTask(sheet, "每日红包");
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(texts(reward.getWindow().getDecorView()), texts(reward.getWindow().getDecorView()).startsWith("+200|"));
        assertEquals("" + (score + 200), ((TextView) reward.findViewById(R.id.tv_time_taps)).getText().toString());
        reward.dismiss();
        app.pump(1000);
        // Sharing's reward before any share: the server refuses and the app says why; the first upload pays.
        tapTask(sheet, "分享视频");
        assertEquals("分享视频后再来领取", ShadowToast.getTextOfLatestToast());
        tapTask(sheet, "首次发布作品");
        assertEquals("获得500金币", ShadowToast.getTextOfLatestToast());
        app.pump(1000);
        assertEquals("我的金币：" + (score + 700), ((TextView) sheet.findViewById(R.id.tvMyScore)).getText().toString());
        assertTrue(texts(sheet.getWindow().getDecorView()), texts(sheet.getWindow().getDecorView()).startsWith("每日红包|+200|每天领一次红包|1/1|"));
        // Inviting: without WeChat the app says so; with it, WeChat gets the server's invite share and its answer counts a share.
        tapTask(sheet, "邀请好友");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        AppDriver.wechatInstalled();
        tapTask(sheet, "邀请好友");
        Bundle invite = app.wechatAnswers(ok());
        assertEquals("葱花视频|邀请好友来看视频|0", invite.getString("_wxobject_title") + "|" + invite.getString("_wxobject_description")
                + "|" + invite.getInt("_wxapi_sendmessagetowx_req_scene"));
        assertTrue(invite.getString("_wxwebpageobject_webpageUrl").startsWith(AppDriver.server.url() + "/h5/share.html?invite=1002&share_id=1002"));
        app.pump(1000);
        assertEquals(1, SP2Util.getInt("SHARE_RED_TIMES", 0));
        // Withdraw opens with the new total.
        sheet.findViewById(R.id.llMoneyRedStatus).performClick();
        app.pump(300);
        app.follow();
        app.pump(1000);
        assertTrue(app.screen(), app.screen().contains("WithDrawFragment"));
        assertTrue(texts(app.current.getWindow().getDecorView()).startsWith((score + 700) + "|"));
        app.back();
        // Watching videos: the sheet closes and the home feed's first video plays.
        tapTask(sheet, "看视频");
        assertFalse(sheet.isShowing());
        assertTrue(app.screen(), app.current instanceof VideoDetail2Activity);
        app.back();
    }

    @Test
    public void promptDialogsOfTheFirstLaunch() throws Exception {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.pump(1000);
        // index_config's popup for a new person; its button asks for login first, then opens the task centre.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("新人红包|去领取||关闭|", texts(popup.getWindow().getDecorView()));
        popup.findViewById(R.id.dialog_btn).performClick();
        app.pump(300);
        app.follow();
        assertTrue(app.screen(), app.current instanceof LoginByWechatActivity);
        app.phoneLogin("13800000001", "123456");
        app.waitFor(MainActivity.class, 3000);
        app.pump(1000);
        assertFalse(popup.isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(sheet.getWindow().getDecorView()), ((TextView) sheet.findViewById(R.id.tvMyScore)).getText().toString().startsWith("我的金币："));
        sheet.dismiss();
        // The first back key of the first launch shows the exit dialog instead of leaving.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        app.current.dispatchKeyEvent(back);
        app.pump(300);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != sheet && exit.isShowing());
        assertFalse(app.current.isFinishing());
        exit.findViewById(R.id.btn_close).performClick();
        // Back from a first video: the find prompt, whose button opens the find tab.
        app.openLink("onion://native/video?video_id=101");
        assertTrue(app.screen(), app.current instanceof VideoDetail2Activity);
        app.back();
        app.pump(500);
        Dialog find = ShadowDialog.getLatestDialog();
        assertTrue(find != exit && find.isShowing());
        find.findViewById(R.id.btn_close).performClick();
        app.pump(500);
        assertTrue(app.screen(), app.screen().contains("FindFragment"));
        // signed out, the next start shows the new person's popup again: its 关闭 closes it
        app.openLink("onion://native/user/info");
        app.tap("tv_login_out");
        AppDriver next = new AppDriver();
        next.launch();
        next.waitFor(MainActivity.class, 10000);
        next.pump(1000);
        popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != find && popup.isShowing());
        popup.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void sharePromptAndPublishPrompts() throws Exception {
        AppDriver.wechatInstalled();
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000002", "123456");
        app.pump(1000);
        RecyclerView feed = (RecyclerView) app.view("recyclerView");
        for (int k = 0; !(app.current instanceof VideoDetail2Activity); k++) {
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(k);
            if (holder instanceof VideoViewHolder) {
                ((VideoViewHolder) holder).itemView.performClick();
                app.waitFor(VideoDetail2Activity.class, 3000);
            }
        }
        app.pump(1000);
        // A share WeChat answers at once (the app's 3 s rule: not really shared) shows no prompt; one that took its time does.
        Dialog before = ShadowDialog.getLatestDialog();
        app.tap("ll_share");
        app.wechatAnswers(ok());
        app.pump(1000);
        assertTrue(ShadowDialog.getLatestDialog() == before);
        app.tap("ll_share");
        app.pump(3200);
        app.wechatAnswers(ok());
        app.pump(1000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt != before && prompt.isShowing());
        // Its coin opens the task centre, where the share's reward is paid.
        prompt.findViewById(R.id.ic_coin).performClick();
        app.pump(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertFalse(prompt.isShowing());
        int score = Integer.parseInt(((TextView) sheet.findViewById(R.id.tvMyScore)).getText().toString().replace("我的金币：", ""));
        tapTask(sheet, "分享视频");
        assertEquals("获得100金币", ShadowToast.getTextOfLatestToast());
        assertEquals("我的金币：" + (score + 100), ((TextView) sheet.findViewById(R.id.tvMyScore)).getText().toString());
        sheet.dismiss();
        app.back();
        // The publish tab: get_stat's pup_config (the first upload task) as a prompt whose button opens the task centre.
        app.tap("ivUpload");
        app.pump(1500);
        Dialog find = ShadowDialog.getLatestDialog();
        assertEquals("首次发布作品|+500|发布你的第一个视频|去完成|关闭|", texts(find.getWindow().getDecorView()));
        find.findViewById(R.id.dialog_btn).performClick();
        app.pump(1000);
        assertFalse(find.isShowing());
        Dialog centre = ShadowDialog.getLatestDialog();
        assertEquals("我的金币：" + (score + 100), ((TextView) centre.findViewById(R.id.tvMyScore)).getText().toString());
        centre.findViewById(R.id.iv_close).performClick();
        // The rules link: the activity rule as a prompt.
        app.tap("tvIntro");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).endsWith("|每天发布作品即可参与|"));
    }

    private static SendMessageToWX.Resp ok() {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        return resp;
    }

    /** A user's tap on the task row with that title, scrolled to in the task list. */
    private void tapTask(Dialog sheet, String title) {
        RecyclerView list = sheet.findViewById(R.id.rv);
        View row = null;
        for (int k = 0; row == null && k < list.getAdapter().getItemCount(); k++) {
            list.scrollToPosition(k);
            app.pump(200);
            row = find(list, title);
        }
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        clickable(row).performClick();
        app.pump(1000);
        app.follow();
    }

    private String badges(View page) {
        StringBuilder s = new StringBuilder();
        for (int k = 1; k <= 3; k++) {
            ViewGroup entry = (ViewGroup) page.findViewWithTag("" + k);
            BadgeTextView badge = (BadgeTextView) entry.getChildAt(1);
            s.append(k > 1 ? "," : "").append(badge.mBadgeShown ? badge.mBadgeCount : 0);
        }
        return s.toString();
    }

    /** A user's tap on the row showing the text. */
    private void tapText(String text) {
        app.tap(find(app.current.getWindow().getDecorView(), text));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Another user's client calling the server stand-in. */
    private static String post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
