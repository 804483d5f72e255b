/*
 * Drives the app end to end under Robolectric against a test server started once for the class.
 * Each test launches the app, logs in as 13800000001 and then works a screen by its view ids. The
 * tests cover editing a profile, withdrawing to WeChat, the settings page and the customer-service
 * chat, and each checks its effect on the server, in the stores or in toasts. Waiting goes through
 * app.pump in fixed slices, which the helpers until and dialog wrap for a user who waits.
 */
package cn.callerio.flowervideo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

import app.holder.data.local.store.value.PathConfig;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.FeedBackMessage;
import cn.callerio.flowervideo.start.AppDriver;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.usercenter.FeedbackFragment;
import cn.callerio.flowervideo.ui.usercenter.UserInfoActivity;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.helper.FontHelper;
import common.storage.local.prefs.sp.core.BaseSp;
import lib.holder.data.store.prefs.settings.SwitchStore;

/** Edit profile, withdraw, settings, customer service: from the launcher, logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountJobsTest {
    /**
     * A new driver per test, since JUnit makes a new instance of the class for each test method.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        // Static and run once before all tests, so one server answers them all.
        AppDriver.startServer();
    }

    private void start() {
        app.launch();
        // Login is attempted only once MainActivity is in front, as the driver sees it.
        app.waitFor(MainActivity.class, 10000);
        app.login("13800000001", "123456");
    }

    /** Pumps until the app has done it (the server answers while other builds run). */
    private void until(BooleanSupplier done, String what) {
        // At most 60 rounds of pump(100), stopping early as soon as done is true.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            app.pump(100);
        }
        // done is asked once more after the loop. The message carries the last toast and a dump of
        // the screen, so a timeout shows what the app displayed instead.
        assertTrue(what + "; last toast: " + ShadowToast.getTextOfLatestToast() + "; " + app.screen(), done.getAsBoolean());
    }

    private FeedbackFragment chat() {
        // Searches the current activity's fragments and returns the first FeedbackFragment; when
        // there is none, the screen dump becomes the error.
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedbackFragment) {
                return (FeedbackFragment) f;
            }
        }
        throw new AssertionError(app.screen());
    }

    private String text(String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    /** The dialog on top, as a user sees it. */
    private Dialog dialog() {
        // Pumps first so a dialog opened by the last tap is showing before the latest one is read.
        app.pump(300);
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the edit dialog's field and taps its ok button. */
    private void submit(String text) {
        // The edit dialog's custom view is the text field itself, so the view set on it is cast
        // straight to EditText.
        AlertDialog dialog = (AlertDialog) dialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pause after ok lets whatever the button starts run before the caller checks its
        // result.
        app.pump(600);
    }

    /** A picture file as a gallery or file chooser hands it back. */
    private static Intent picture(String name) throws Exception {
        // A 200 by 150 PNG written to the app's cache directory and handed back as a file Uri, as
        // a chooser result would be.
        File file = new File(AppDriver.app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    private static String right(String idName, AppDriver app) {
        return String.valueOf(((cn.callerio.flowervideo.view.BothTextView) app.view(idName)).mRightText);
    }

    /**
     * Native graphics make Bitmap.compress and BitmapFactory real, so the uploaded picture can be
     * decoded again below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileSendsAvatarNicknameSexAndSignature() throws Exception {
        start();
        UserInfoActivity info = (UserInfoActivity) app.openLink("onion://native/user/info");
        // The user id row showing 1001 marks the server's profile as loaded.
        until(() -> "1001".equals(right("bv_user_uid", app)), "profile loaded");

        app.tap("bv_user_name");
        submit("一二三四五六七八");
        // An eight-character nickname gets the res_gcsc toast and is not kept; the three-character
        // one after it is what the profile shows at the end.
        assertEquals(AppDriver.app().getString(cn.callerio.flowervideo.R.string.res_gcsc), ShadowToast.getTextOfLatestToast());
        app.tap("bv_user_name");
        submit("小开心");
        app.tap("bv_user_info");
        submit("");
        // An empty signature is refused with this toast.
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        app.tap("bv_user_info");
        submit("今天也要开心");
        app.tap("bv_user_sex");
        // Item 0 of the sex list; afterwards the stores read 1 under key 15.
        shadowOf((AlertDialog) dialog()).clickOnItem(0);
        app.pump(600);

        info.onContextItemSelected(new RoboMenuItem(UserInfoActivity.GALLERY_ITEM));
        app.pump(300);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The same start is also queued on the application; taking it off keeps later reads of
        // that queue from seeing it.
        shadowOf(AppDriver.app()).getNextStartedActivity();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, picture("avatar.png"));
        // Key 14 holds the avatar URL, which counts as uploaded once it points under
        // /media/upload/.
        until(() -> BaseSp.getString(14).contains("/media/upload/"), "avatar uploaded");
        String fromGallery = BaseSp.getString(14);
        try (InputStream in = new URL(fromGallery).openStream()) {
            // The URL is fetched and its bytes must decode as a bitmap, so a real image reached
            // the server, not just a name.
            byte[] sent = in.readAllBytes();
            assertNotNull(BitmapFactory.decodeByteArray(sent, 0, sent.length));
        }
        info.onContextItemSelected(new RoboMenuItem(UserInfoActivity.CAMERA_ITEM));
        app.pump(300);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(AppDriver.app()).getNextStartedActivity();
        // The camera hands back its picture as a Bitmap in the data extra, 80 by 80 here.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        // Waits for key 14 to change from the gallery URL, which shows the camera picture was sent
        // too.
        until(() -> !BaseSp.getString(14).equals(fromGallery), "camera picture uploaded");

        // The screen again, as the server now answers.
        app.back();
        // A fresh screen reads the profile from the server again, so the checks below see what was
        // saved there rather than the edited rows.
        app.openLink("onion://native/user/info");
        until(() -> "小开心".equals(right("bv_user_name", app)), "profile again");
        assertEquals("小开心", right("bv_user_name", app));
        assertEquals("今天也要开心", right("bv_user_info", app));
        assertEquals(1, BaseSp.getInt(15));
        assertTrue(BaseSp.getString(14), BaseSp.getString(14).contains("/media/upload/"));
    }

    @Test
    public void editProfileShowsTheUsersLevel() {
        start();
        app.openLink("onion://native/user/info");
        // Waits for the level row to become visible before reading its level name.
        until(() -> app.view("bv_level").getVisibility() == android.view.View.VISIBLE, "level row shown");
        assertTrue(text("tv_level_name"), text("tv_level_name").startsWith("Lv"));
    }

    @Test
    public void withdrawBindsWechatAndSendsTheChosenAmount() throws Exception {
        start();
        app.openLink("onion://native/user/withdraw");
        until(() -> !text("tv_score").isEmpty(), "balance");
        // The balance before withdrawing, kept to check the exact drop later.
        int before = Integer.parseInt(text("tv_score"));
        app.tap("tv_sure");
        // Confirming with no amount chosen only gives this toast.
        assertEquals("请选择要提现的金额~", ShadowToast.getTextOfLatestToast());

        assertEquals("立即绑定", text("tv_status"));
        AppDriver.wechatInstalled();
        app.tap("tv_status");
        // The bundle the driver returns from the WeChat sign-in carries the appid the app sent.
        // Signing in as 开开 must then show that name in the status row.
        assertEquals("YOUR_WECHAT_WITHDRAW_APP_ID", app.wechatSignsIn("开开").getString("appid"));
        until(() -> "开开".equals(text("tv_status")), "wechat bound");

        GridView grid = (GridView) app.view("fg_money");
        ListAdapter adapter = grid.getAdapter();
        // Four amounts are on offer; choosing position 1 shows 10000 as the amount needed.
        assertEquals(4, adapter.getCount());
        grid.performItemClick(adapter.getView(1, null, grid), 1, 1);
        assertTrue(text("tv_need_score"), text("tv_need_score").contains("10000"));
        app.tap("tv_sure");
        // A successful withdrawal takes exactly 10000 off the shown balance.
        until(() -> Integer.parseInt(text("tv_score")) == before - 10000, "withdrawn");
        assertEquals("充值申请成功，请耐心等待。", ShadowToast.getTextOfLatestToast());
        app.tap("tv_withdraw_record");
        assertEquals("OpenWebViewActivity", app.current.getClass().getSimpleName());
    }

    @Test
    public void settingsSwitchesFontCacheDebugAndLogout() throws Exception {
        start();
        app.openLink("onion://native/user/setting");
        app.pump(300);
        assertEquals("ID:1001", text("tv_name_info"));
        app.tap("rl_message_push");
        // Switch 0 is on until turned off, so one tap on the push row turns it off.
        assertFalse(SwitchStore.isEnabled(0));
        app.view("iv_sign").performClick();
        // Switch 313 is read with a default of false, so true means the iv_sign tap stored it.
        assertTrue(SwitchStore.getSwitch(313, false));

        app.tap("rl_setting_font");
        RadioGroup options = (RadioGroup) app.view("og_font_size");
        ((RadioButton) options.getChildAt(2)).performClick();
        // The third radio button, index 2, sets the font size index to 2. After going back, the
        // settings row shows the name at that index in the title array.
        assertEquals(2, FontHelper.getFontSizeIndex());
        app.back();
        String[] names = AppDriver.app().getResources().getStringArray(cn.callerio.flowervideo.R.array.array_title_tv_setting_font);
        assertEquals(names[2], ((TextView) app.view("tv_setting_font")).getText().toString());

        app.tap("tv_rate");
        // With no app able to open the market link, tapping rate only toasts no_app_available.
        assertEquals(AppDriver.app().getString(cn.callerio.flowervideo.R.string.no_app_available), ShadowToast.getTextOfLatestToast());
        for (String store : new String[]{"com.store.one", "com.store.two"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.name = store + ".Details";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = store;
            // Registers two stores that answer the market Uri for this package, so rating now has
            // a choice to offer.
            shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                    PackageUtils.marketUri(AppDriver.app().getPackageName())), info);
        }
        app.tap("tv_rate");
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        app.pump(600);
        // Item 1 of the chooser is the second store registered, com.store.two, and rating through
        // it ends with the reward toast checked next.
        assertEquals("com.store.two", shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getPackageName());
        assertEquals("获得100金币奖励", ShadowToast.getTextOfLatestToast());
        app.tap("rl_setting_item_aboutus");
        // About us opens the web page whose URL ends in /h5/about_us.html.
        assertTrue(app.current.getIntent().getStringExtra("OpenWebViewActivity.URL"), app.current.getIntent().getStringExtra("OpenWebViewActivity.URL").endsWith("/h5/about_us.html"));
        app.back();

        app.tap("rl_setting_checknew");
        File cached = new File(PathConfig.cachePath, "old.tmp");
        // A file made in the cache path just before clearing; its being gone afterwards proves the
        // clear ran.
        assertTrue(cached.createNewFile());
        app.tap("tv_clearCache");
        ViewGroup bar = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        // The confirm control is the second child of the first view in the dialog's content.
        bar.getChildAt(1).performClick();
        app.pump(800);
        assertFalse(cached.exists());

        for (int i = 0; i < 5; i++) {
            // Five taps in a row on the push row are what opens DebugFragment.
            app.view("rl_message_push").performClick();
        }
        app.pump(300);
        app.follow();
        assertTrue(app.screen(), app.screen().contains("DebugFragment"));
        app.back();

        app.tap("tv_login_out");
        // Logging out leaves MyApp with no logged-in user.
        assertFalse(MyApp.isLogin());
    }

    @Test
    public void customerServiceSendsTextAndImageAndOpensTheImage() throws Exception {
        start();
        app.openLink("onion://native/customerservice");
        app.pump(500);
        app.type("et_content", "ab");
        // Two characters leave send disabled; the question typed next is long enough to send.
        assertFalse(app.view("tv_send").isEnabled());
        app.type("et_content", "提现多久到账？");
        ListView list = app.view("list").findViewById(android.R.id.list);
        until(() -> chat().isInit, "chat loaded");
        // Row count before sending: one text adds two rows, and a picture adds two more.
        int before = list.getAdapter().getCount();
        app.tap("tv_send");
        until(() -> list.getAdapter().getCount() == before + 2, "text sent");

        Activity host = app.current;
        app.view("img_photo").performClick();
        app.pump(300);
        Intent chooser = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(AppDriver.app()).getNextStartedActivity();
        // The chooser's result is a PNG file, like a pick from the gallery.
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, picture("shot.png"));
        until(() -> list.getAdapter().getCount() == before + 4, "image sent");

        // Again from the start of the chat: the server's pages.
        app.back();
        app.openLink("onion://native/customerservice");
        ListView again = app.view("list").findViewById(android.R.id.list);
        until(() -> chat().isInit, "chat again");
        // Reopened, the chat loads its pages from the server and must show the same four new rows.
        assertEquals(before + 4, again.getAdapter().getCount());
        ListAdapter rows = again.getAdapter();
        int image = -1;
        // Keeps the last row whose message is an image, since later matches overwrite earlier
        // ones; -1 means none was found.
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof FeedBackMessage && ((FeedBackMessage) rows.getItem(i)).is_image == 1) {
                image = i;
            }
        }
        assertTrue(image >= 0);
        View row = rows.getView(image, null, again);
        // The thumbnail's id is resolved by name at run time, and tapping it opens the web image
        // viewer.
        row.findViewById(AppDriver.app().getResources().getIdentifier("message_thumb", "id", AppDriver.app().getPackageName())).performClick();
        app.pump(300);
        app.follow();
        assertTrue(app.screen(), app.screen().contains("ShowWebImageFragment"));
        // the viewer's page counter is the fragment's own textView
        assertEquals("1/1", ((TextView) app.view("textView")).getText().toString());
    }
}
