/*
 * Robolectric tests that drive the whole app through AppDriver against one local test server, and
 * act as a user would: tapping view ids and visible text, then reading what the screen shows. They
 * cover the user centre, profile pages and follows, the likes, comments and favourites lists,
 * phone and WeChat login, logout, password reset and phone binding. Each test begins with start(),
 * which reaches the main screen and opens the user tab. Waits go through until(), which pumps the
 * looper in 100 ms steps and calls app.follow() until a condition holds or time runs out. find()
 * and click() locate views by contained text, and items() counts the rows of a child page's Epoxy
 * list.
 */
package cn.callerio.flowervideo.jobs;

import static cn.callerio.flowervideo.start.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.feed.model.ErrorEpoxyModel_;
import cn.callerio.flowervideo.ui.user.UserProfileFragment;
import cn.callerio.flowervideo.ui.user.UserProfileVideoFragment;
import cn.callerio.flowervideo.ui.usercenter.BindPhone2Activity;
import cn.callerio.flowervideo.ui.usercenter.LoginByPhoneActivity;
import cn.callerio.flowervideo.ui.usercenter.LoginByWechatActivity;
import cn.callerio.flowervideo.ui.usercenter.LoginByPhoneSetPasswordActivity;
import cn.callerio.flowervideo.ui.usercenter.UserInfoActivity;
import cn.callerio.flowervideo.utils.SP2Util;
import lib.common.base.util.store.prefs.SpHelper;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import cn.callerio.flowervideo.R;

/** User centre, profile, likes/favourites/comments, login, bind phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class UserAndLoginJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver while the
     * server below is shared.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Static and run once before any test of the class, so every test talks to the same server and
     * anything a test changes there (follows, likes, a bound number) may still be there for later
     * tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Shared opening of every test: launch, wait up to 10 s for MainActivity, then switch to the
     * user tab.
     */
    private void start() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.tap("user");
        // Waits until the menu no longer contains "系统数据", the text the first test asserts is
        // absent once the menu has loaded; until() returns quietly on timeout, so callers still
        // assert.
        until(() -> !texts(app.view("recycler_view")).contains("系统数据"), 5000);
    }

    @Test
    public void userCentreShowsServerMenuMoneyAndCopiesInviteCode() {
        start();
        String menu = texts(app.view("recycler_view"));
        // The assert message is the whole menu text, so a failure shows what was listed; "--" is
        // checked while no one is signed in.
        assertTrue(menu, menu.contains("我的作品") && !menu.contains("系统数据") && menu.contains("--"));
        // Tapping this entry while signed out must land on the WeChat login screen, checked on the
        // next line.
        click(app.view("recycler_view"), "我的收藏");
        assertEquals(LoginByWechatActivity.class, app.current.getClass());
        // After phone login the app goes on to the entry that was asked for, whose fragment the
        // next wait looks for in the screen dump.
        app.phoneLogin("13800000001", "123456");
        until(() -> app.screen().contains("TabUserStarCollectionFragment"), 5000);
        assertTrue(app.screen(), app.screen().contains("TabUserStarCollectionFragment"));
        app.back();
        // Back on the user centre the menu refills for the signed-in user; the wait is keyed on
        // one figure, then both figures and the name are checked together.
        until(() -> texts(app.view("recycler_view")).contains("32000"), 5000);
        String centre = texts(app.view("recycler_view"));
        assertTrue(centre, centre.contains("花小开") && centre.contains("32000") && centre.contains("3.20"));
        // Tapping the invite code puts that exact text on the system clipboard.
        click(app.view("recycler_view"), "I1001");
        ClipboardManager clip = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("I1001", clip.getText().toString());
        // A fixed 500 ms pump rather than until(), so a slower profile load fails the assert
        // below.
        click(app.view("recycler_view"), "花小开");
        app.pump(500);
        assertTrue(app.screen(), app.screen().contains("UserProfileFragment"));
    }

    @Test
    public void profileTabsFansAndFollowAnotherUser() {
        start();
        app.login("13800000001", "123456");
        click(app.view("recycler_view"), "花小开");
        // The own profile is ready once the fans count reads "1"; up to 10 s because the profile
        // loads several parts from the server.
        until(() -> text("tvFansCount").equals("1"), 10000);
        assertEquals("花小开", ((TextView) app.view("tvName")).getText().toString());
        assertEquals(texts(app.current.getWindow().getDecorView()), "1", text("tvFansCount"));
        String own = texts(app.current.getWindow().getDecorView());
        assertTrue(own, own.contains("2 作品") && own.contains("2 动态") && own.contains("点赞"));
        // items() returns -1 while the video page has no view yet, so this wait covers both
        // loading and drawing the list.
        until(() -> items(UserProfileVideoFragment.class) == 2, 3000);
        assertEquals(2, items(UserProfileVideoFragment.class));
        // Opens the fans list, waits for the follower to appear in it, then opens that user's
        // profile.
        app.tap("llFans");
        until(() -> find(app.current.getWindow().getDecorView(), "厨房里的猫") != null, 5000);
        click(app.current.getWindow().getDecorView(), "厨房里的猫");
        // The other user's profile is recognised by its fans count "0" before the name is checked.
        until(() -> text("tvFansCount").equals("0"), 5000);
        assertEquals("厨房里的猫", ((TextView) app.view("tvName")).getText().toString());
        assertTrue(app.view("rl_erv_collection").getVisibility() == View.VISIBLE);
        // The profile is taken to be the first fragment of the current activity; its chase list is
        // read straight from the fragment.
        UserProfileFragment profile = (UserProfileFragment) ((FragmentActivity) app.current).getSupportFragmentManager().getFragments().get(0);
        until(() -> profile.getChaseList().size() == 1, 3000);
        assertEquals("一周晚餐", profile.getChaseList().get(0).title);
        until(() -> items(UserProfileVideoFragment.class) == 3, 3000);
        assertEquals(3, items(UserProfileVideoFragment.class));
        // Follow toggles both ways: the button text changes and the fans count goes 0 to 1, then
        // back to 0 on the second tap.
        app.tap("tvAction2");
        until(() -> text("tvAction2").equals("取消关注"), 3000);
        assertEquals("取消关注", ((TextView) app.view("tvAction2")).getText().toString());
        assertEquals("1", ((TextView) app.view("tvFansCount")).getText().toString());
        app.tap("tvAction2");
        until(() -> text("tvAction2").equals("＋ 关注"), 3000);
        assertEquals("＋ 关注", ((TextView) app.view("tvAction2")).getText().toString());
        assertEquals("0", ((TextView) app.view("tvFansCount")).getText().toString());
    }

    @Test
    public void ownProfileShowsTodaysNewFans() {
        start();
        // User 13800000005 follows uid 1004 through the API directly; the number 13800000004 signs
        // in as uid 1004, as the password test asserts.
        app.login("13800000005", "123456");
        AtomicInteger done = new AtomicInteger();
        // The request runs asynchronously, so a counter in the callback and until() make sure the
        // follow reached the server before switching user.
        ApiService.Companion.getInstance().userFollow("1004").subscribe(x -> done.incrementAndGet());
        until(() -> done.get() == 1, 5000);
        app.login("13800000004", "123456");
        click(app.view("recycler_view"), "小镇摄影师");
        // The own profile of the followed user then shows "+1" in today_fans, and that view must
        // be visible.
        until(() -> text("today_fans").equals("+1"), 10000);
        assertEquals("+1", text("today_fans"));
        assertEquals(View.VISIBLE, app.view("today_fans").getVisibility());
    }

    @Test
    public void likesSharesFavouritesAndMyComments() {
        start();
        app.login("13800000002", "123456");
        // Sets up the data through the API as the signed-in user: two likes and two favourites,
        // then waits for all four answers (counter reaches 4).
        ApiService api = ApiService.Companion.getInstance();
        AtomicInteger done = new AtomicInteger();
        api.videoLike(103).subscribe(x -> done.incrementAndGet());
        api.videoLike(105).subscribe(x -> done.incrementAndGet());
        api.videoCollect(101, 0).subscribe(x -> done.incrementAndGet());
        api.videoCollect(107, 0).subscribe(x -> done.incrementAndGet());
        until(() -> done.get() == 4, 5000);
        click(app.view("recycler_view"), "赞与分享");
        // both tabs answer from the server: the likes list and the shares tab's empty text
        until(() -> find(app.current.getWindow().getDecorView(), "三分钟的葱油拌面") != null
                && find(app.current.getWindow().getDecorView(), "暂未分享任何作品") != null, 5000);
        // The likes tab must show both liked videos and the shares tab its empty text.
        String likes = texts(app.current.getWindow().getDecorView());
        assertTrue(likes, likes.contains("猫咪第一次见到黄瓜") && likes.contains("三分钟的葱油拌面") && likes.contains("暂未分享任何作品"));
        // Back to the user centre before each next menu entry, since click() searches the current
        // screen's list.
        app.back();
        click(app.view("recycler_view"), "我的评论");
        // find() matches by contained text, so the short fragment matches the full comment checked
        // below.
        until(() -> find(app.current.getWindow().getDecorView(), "吓坏了") != null, 5000);
        String comments = texts(app.current.getWindow().getDecorView());
        assertTrue(comments, comments.contains("哈哈哈，吓坏了"));
        app.back();
        click(app.view("recycler_view"), "我的收藏");
        until(() -> find(app.current.getWindow().getDecorView(), "雨后的古镇") != null, 5000);
        String favourites = texts(app.current.getWindow().getDecorView());
        assertTrue(favourites, favourites.contains("雨后的古镇") && favourites.contains("日落时的茶卡盐湖"));
    }

    @Test
    public void phoneLoginStoresUserLogoutAndNewPasswordLogsIn() {
        start();
        app.login("13800000002", "123456");
        // Login must leave the uid, the stored values under keys 13 and 11, and a non-empty token
        // behind.
        assertEquals("1002", MyApp.getUid());
        assertEquals("山海旅人", SpHelper.get(13, ""));
        assertEquals("13800000002", SpHelper.get(11, ""));
        assertFalse(SP2Util.getString("USER_TOKEN", "").isEmpty());
        // Both analytics SDKs must have recorded the login: a successful phone-number login event
        // and a "__login" event carrying the uid.
        assertTrue(SensorsDataAPI.sharedInstance().events.stream().anyMatch(e -> e.name.equals("login")
                && "是".equals(e.properties.optString("is_success")) && "手机号".equals(e.properties.optString("login_method"))));
        assertTrue(MobclickAgent.EVENTS.stream().anyMatch(e -> e.id.equals("__login") && "1002".equals(e.attributes.get("userid"))));

        app.openLink("onion://native/user/info");
        // Signing out happens on the user info screen reached by its route.
        app.tap("tv_login_out");
        assertFalse(MyApp.isLogin());
        assertEquals("", SpHelper.get(228, ""));
        // the app's requests carry no token now: the server knows no user
        List<Object> answer = new ArrayList<>();
        // Both callbacks add to the list, so success or error ends the wait; the first entry must
        // be an ApiError with code 200100.
        ApiService.Companion.getInstance().userInfo().subscribe(answer::add, answer::add);
        until(() -> !answer.isEmpty(), 3000);
        assertEquals(200100, (int) ((ApiError) answer.get(0)).getCode());

        app.openLink("onion://native/login/wechat");
        // A wrong password keeps the user on LoginByPhoneActivity with the password error toast.
        app.phoneLogin("13800000002", "000000");
        until(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertTrue(app.current instanceof LoginByPhoneActivity);
        assertEquals(AppDriver.app().getString(R.string.password_is_error), ShadowToast.getTextOfLatestToast());
        // The reset screen starts with the number typed on the login screen.
        app.tap("tv_forgot_pwd");
        assertEquals("13800000002", text("et_login_phone"));
        // the number corrected on the reset screen comes back to the login screen
        app.type("et_login_phone", "13800000004");
        // Resets the password for the corrected number and signs in with it, which the uid 1004
        // check confirms.
        newPassword("13800000004", "000000");
        assertEquals("1004", MyApp.getUid());

        // a user with no password: the login's dialog sets one, with a code sent to that number
        app.openLink("onion://native/user/info");
        app.tap("tv_login_out");
        app.openLink("onion://native/login/wechat");
        // This number has no password, so the login shows a dialog; its continue button leads to
        // the password screen, reached by follow().
        app.phoneLogin("13800000003", "000000");
        until(() -> ShadowDialog.getLatestDialog() != null, 3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        app.follow();
        // The code is sent to this same number and the new password then signs in as uid 1003.
        newPassword("13800000003", "654321");
        assertEquals("1003", MyApp.getUid());
    }

    /** On the password screen: the code sent to mobile, the password, then signing in with it. */
    private void newPassword(String mobile, String password) {
        // Asks for a code, then waits until the test server has one recorded for this number
        // before typing it.
        app.tap("tv_login_code");
        until(() -> AppDriver.server.smsCode(mobile) != null, 3000);
        app.type("et_login_phone_code", AppDriver.server.smsCode(mobile));
        app.type("et_login_pwd", password);
        // Submitting the new password returns to LoginByPhoneActivity, where the password is typed
        // again and used to sign in, ending on MainActivity.
        app.tap("tv_login");
        until(() -> app.current instanceof LoginByPhoneActivity, 5000);
        app.type("et_login_pwd", password);
        app.tap("tv_login");
        until(() -> app.current instanceof MainActivity, 5000);
        assertTrue(app.screen(), app.current instanceof MainActivity);
    }

    @Test
    public void wechatLoginThroughWechatsConsent() throws Exception {
        start();
        app.openLink("onion://native/login/wechat");
        // Without WeChat installed the button only shows the unsupported toast.
        app.tap("iv_wx_login");
        assertEquals(AppDriver.app().getString(R.string.unsupport), ShadowToast.getTextOfLatestToast());

        AppDriver.wechatInstalled();
        app.tap("iv_wx_login");
        // A cancel answer from WeChat shows the denial toast and leaves the user signed out.
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = SendAuth.Resp.ErrCode.ERR_USER_CANCEL;
        app.wechatAnswers(cancel);
        assertEquals(AppDriver.app().getString(R.string.user_wx_authorize_deny), ShadowToast.getTextOfLatestToast());
        assertFalse(MyApp.isLogin());

        app.tap("iv_wx_login");
        // wechatSignsIn returns the request the app sent to WeChat; its app id is checked, then
        // login must finish on MainActivity.
        assertEquals("YOUR_WECHAT_APP_ID", app.wechatSignsIn("微信小花").getString("appid"));
        until(() -> MyApp.isLogin() && app.current instanceof MainActivity, 5000);
        assertTrue(app.screen(), app.current instanceof MainActivity);
        assertEquals("微信小花", SpHelper.get(13, ""));
        assertTrue(SensorsDataAPI.sharedInstance().events.stream().anyMatch(e -> e.name.equals("login")
                && "是".equals(e.properties.optString("is_success")) && "wechat".equals(e.properties.optString("login_method"))));
        // The uid is kept to compare with the second WeChat login; a fresh WeChat user has no
        // bound mobile.
        String uid = MyApp.getUid();
        assertFalse(MyApp.getUser_2().isBindMobile());

        // the same WeChat user again, from the phone login screen's WeChat button: the same account
        app.openLink("onion://native/user/info");
        app.tap("tv_login_out");
        app.openLink("onion://native/login/wechat");
        // The WeChat button on the phone login screen must sign in to the same account, so the uid
        // matches.
        app.tap("tv_phone_login");
        app.tap("iv_wx_login");
        app.wechatSignsIn("微信小花");
        until(() -> MyApp.isLogin(), 5000);
        assertEquals(uid, MyApp.getUid());
    }

    @Test
    public void bindPhoneSendsCodeAndBindsIt() throws Exception {
        start();
        AppDriver.wechatInstalled();
        app.openLink("onion://native/login/wechat");
        app.tap("iv_wx_login");
        app.wechatSignsIn("微信小草");
        until(() -> MyApp.isLogin() && app.current instanceof MainActivity, 5000);

        app.openLink("onion://native/user/info");
        app.tap("dl_bind_phone");
        // Empty number: the enter-number toast; ten digits: the phone error toast; eleven digits
        // move on to BindPhone2Activity.
        app.tap("tv_login");
        assertEquals(AppDriver.app().getString(R.string.text_login_enter_phone_number), ShadowToast.getTextOfLatestToast());
        app.type("et_login_phone", "1380000000");
        app.tap("tv_login");
        assertEquals(AppDriver.app().getString(R.string.text_phone_error), ShadowToast.getTextOfLatestToast());
        app.type("et_login_phone", "13800000009");
        app.tap("tv_login");
        until(() -> app.current instanceof BindPhone2Activity, 5000);
        // The code the test server recorded for this number, four characters, one per box
        // et_code_0 to et_code_3.
        String code = AppDriver.server.smsCode("13800000009");
        // A wrong code that surely differs: real code "0000" gives "1111", any other code (e.g.
        // "4821") gives "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        for (int i = 0; i < 4; i++) {
            app.type("et_code_" + i, wrong.substring(i, i + 1));
        }
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Clears the boxes from the last to the first before typing the right code.
        for (int i = 3; i >= 0; i--) {
            app.type("et_code_" + i, "");
        }
        for (int i = 0; i < 4; i++) {
            app.type("et_code_" + i, code.substring(i, i + 1));
        }
        // The right code returns to UserInfoActivity with the success toast, the number stored
        // locally and marked bound.
        until(() -> app.current instanceof UserInfoActivity, 5000);
        assertEquals("成功绑定手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000009", SpHelper.get(11, ""));
        assertTrue(MyApp.getUser_2().isBindMobile());
        java.util.concurrent.atomic.AtomicReference<String> onServer = new java.util.concurrent.atomic.AtomicReference<>();
        // The server's user info must carry the same number, so the binding reached the server and
        // not only local storage.
        ApiService.Companion.getInstance().userInfo().subscribe(m -> onServer.set(m.data.mobile));
        until(() -> onServer.get() != null, 3000);
        assertEquals("13800000009", onServer.get());
    }

    // ----- helpers: waiting as a user waits, what a user reads and taps on a list

    /** Pumps until the condition holds (the server answers), at most the given time. */
    private void until(java.util.function.BooleanSupplier condition, int millis) {
        // Checks the condition before each 100 ms pump, so a condition already true costs no
        // pumping; 5000 ms gives at most 50 rounds, and under 100 ms gives none.
        for (int i = 0; i < millis / 100 && !condition.getAsBoolean(); i++) {
            app.pump(100);
            app.follow();
        }
    }

    /** The rows the list of a shown page (a fragment inside the current screen's fragment) holds, without the end row
     *  (ErrorEpoxyModel_) that a shown list adds when it asks for a next page and gets none. */
    private int items(Class<? extends Fragment> page) {
        // Searches the children of each top-level fragment and returns the count of the first page
        // of the given type that has a view.
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(c) && c.getView() != null) {
                    RecyclerView list = c.getView().findViewById(R.id.recycler_view);
                    // 0 when the list has no adapter yet, -1 when no such page exists; error end
                    // rows are left out of the count.
                    return list.getAdapter() == null ? 0 : (int) ((EpoxyControllerAdapter) list.getAdapter())
                            .getCopyOfModels().stream().filter(m -> !(m instanceof ErrorEpoxyModel_)).count();
                }
            }
        }
        return -1;
    }

    private String text(String idName) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) app.view(idName)).getText().toString();
    }

    /** Taps the text containing the given words, or the nearest clickable view around it. */
    private void click(View root, String words) {
        // Fails with the root's visible texts in the message, so a missing label shows what was
        // there instead.
        View view = find(root, words);
        if (view == null) {
            throw new AssertionError("no \"" + words + "\" in " + texts(root));
        }
        app.tap(view);
    }

    /**
     * Depth-first in child order, so the first visible match wins; views that are INVISIBLE or
     * GONE are skipped with their whole subtree.
     */
    private static View find(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match is "contains", not equality, so a short piece finds a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(words)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
