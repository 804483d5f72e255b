package cn.callerio.flowervideo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.view.badgeview.BadgeTextView;
import cn.callerio.flowervideo.start.AppDriver;

/** J22 messages, J23 task centre, J24 prompt dialogs: from the launcher, against the server stand-in. */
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
        View v = find(app.current.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.pump(300);
        app.follow();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, in order. */
    private static String texts(View view) {
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            s.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                s.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return s.toString();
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
