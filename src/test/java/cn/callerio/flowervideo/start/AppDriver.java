package cn.callerio.flowervideo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.util.AppUtils;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.network.NetUtils;
import cn.callerio.flowervideo.router.ARouterUtils;
import cn.callerio.flowervideo.ui.video.VideoKit;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.wxapi.WXEntryActivity;
import server.StubServer;

/**
 * The host's part of a run: the server stand-in, the launcher intent, the permissions a user
 * grants, the main looper, the back stack of the activities the app starts (with their results),
 * and a user's taps, typing and back key. The app does the rest.
 */
public class AppDriver {
    public static StubServer server;
    /** The screen on top. */
    public Activity current;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    /** What the app sent to other apps (WeChat), waiting for their answer. */
    private final List<Intent> outside = new ArrayList<>();
    /** Activities that finished in onCreate: as on Android, destroyed without being started or resumed. */
    private final List<Activity> unstarted = new ArrayList<>();
    /** Every activity built since the last launch, by any driver: they end with their process. */
    private static final List<ActivityController<? extends Activity>> process = new ArrayList<>();

    /**
     * Call before the application is created (in a test's @BeforeClass): one server a JVM (the
     * app keeps the first base URL), its data as seeded again for each test class.
     */
    public static StubServer startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        } else {
            server.reseed();
        }
        // a test class with its own @Config runs in another class loader, with its own server
        System.setProperty(NetUtils.SERVER_PROPERTY, server.url());
        System.setProperty(NetUtils.WECHAT_PROPERTY, server.url());
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The launcher, as a user taps the app's icon and grants what the start asks for, in a new
     * process (the last one's activities end) on a device with its external storage mounted, whose
     * decoder knows the server's videos (each lasts a minute) and whose frames go with the clock
     * that {@link #pump} moves: the static fields the last test's app left are cleared first.
     */
    public Activity launch() {
        for (ActivityController<? extends Activity> left : process) {
            Object windows = ReflectionHelpers.getField(left.get().getWindowManager(), "mGlobal");
            for (Object root : (List<?>) ReflectionHelpers.getField(windows, "mRoots")) {
                try { // a test that ended mid-layout left a pass scheduled on the looper reset since
                    ReflectionHelpers.callInstanceMethod(root, "unscheduleTraversals");
                } catch (IllegalStateException goneWithTheLooper) {
                    // nothing left to unschedule
                }
            }
            left.close();
        }
        process.clear();
        MyApp.userId = null;
        MyApp.userInfo = null;
        MyApp.mConfig = null;
        LoginHelper.mLastClickTime = 0;
        SP2Util.mContext = app();
        AppUtils.application = null;
        VideoKit.Companion.setTime(0);
        ToastUtils.mToastValues.clear();
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 100));
        ShadowChoreographer.setPaused(true);
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName()));
    }

    /** A deep link (onion://native/...) through the app's own handling, from the current screen. */
    public Activity openLink(String uri) {
        ARouterUtils.navNative(current, uri);
        pump(500);
        return follow();
    }

    /**
     * Builds the activity the intent names or resolves to (an existing singleTask or clear-top one
     * gets the intent instead), then follows what it starts.
     */
    public Activity start(Intent intent) {
        ActivityInfo info = intent.getComponent() != null ? info(intent) : null;
        if (info == null) {
            ResolveInfo resolved = app().getPackageManager().resolveActivity(intent, 0);
            info = resolved.activityInfo;
        }
        for (int i = 0; i < stack.size(); i++) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().getClass().getName().equals(info.name) && !c.get().isFinishing()
                    && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.size() > i + 1) {
                    stack.get(stack.size() - 1).get().finish();
                    settle();
                }
                c.newIntent(intent);
                pump(300);
                return follow();
            }
        }
        if (current != null && !current.isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> created = Robolectric.buildActivity(type, intent).create();
            if (created.get().isFinishing()) {
                unstarted.add(created.get());
            } else {
                created.start().postCreate(null).resume().visible().topActivityResumed(true);
            }
            stack.add(created);
            process.add(created);
            intents.add(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        current = stack.get(stack.size() - 1).get();
        pump(300);
        return follow();
    }

    private static ActivityInfo info(Intent intent) {
        try {
            return app().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Starts each activity the app asked for, in turn; finished ones leave with their results. */
    public Activity follow() {
        settle();
        List<Intent> pending = new ArrayList<>();
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
            pending.add(0, next); // the most recent comes first: they start in the order asked for
        }
        for (Intent next : pending) {
            if (next.getComponent() != null && !next.getComponent().getPackageName().equals(app().getPackageName())) {
                outside.add(next);
                continue;
            }
            start(next);
            settle();
        }
        return current;
    }

    /** Destroys finished activities on top, handing their results down, and resumes the new top. */
    private void settle() {
        boolean changed = false;
        while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> top = stack.remove(stack.size() - 1);
            Intent started = intents.remove(intents.size() - 1);
            (unstarted.remove(top.get()) ? top : top.pause().stop()).destroy();
            if (!stack.isEmpty()) {
                try {
                    shadowOf(stack.get(stack.size() - 1).get()).receiveResult(started,
                            shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code
                }
            }
            changed = true;
        }
        current = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        if (changed && current != null) {
            stack.get(stack.size() - 1).restart().resume();
            pump(300);
        }
    }

    /** Runs the main looper, the clock going with it, while background work (network, disk) ends. */
    public void pump(int millis) {
        for (int i = 0; i < millis / 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Pumps until the current activity is of the type, the app starting what it starts. */
    public <T extends Activity> T waitFor(Class<T> type, int millis) {
        for (int i = 0; i < millis / 100 && !type.isInstance(current); i++) {
            pump(100);
            follow();
        }
        if (!type.isInstance(current)) {
            throw new AssertionError("reached " + screen() + ", not " + type.getName());
        }
        return type.cast(current);
    }

    public View view(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View view = current.getWindow().getDecorView().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + screen());
        }
        return view;
    }

    /** A user's tap on the view with that id, then what it starts. */
    public Activity tap(String idName) {
        view(idName).performClick();
        pump(300);
        return follow();
    }

    /** A user's tap on the view, or on the nearest view around it that takes taps, then what it starts. */
    public Activity tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        pump(300);
        return follow();
    }

    /** The shown text view under root whose text is exactly text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text shown under the view, in order, each followed by "|". */
    public static String texts(View view) {
        StringBuilder s = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            s.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** A user's typing into the text field with that id. */
    public void type(String idName, String text) {
        ((TextView) view(idName)).setText(text);
        pump(100);
    }

    /** The back key on the current screen, then what it leads to. */
    public Activity back() {
        current.onBackPressed();
        pump(300);
        return follow();
    }

    /**
     * A user's phone login from the current screen: the login screen, its phone button, the
     * number and password, then back where it was opened from.
     */
    public Activity login(String mobile, String password) {
        Activity from = current;
        openLink("onion://native/login/wechat");
        phoneLogin(mobile, password);
        for (int i = 0; i < 30 && current != from; i++) {
            pump(100);
            follow();
        }
        if (current != from) {
            throw new AssertionError("login ended on " + screen());
        }
        return current;
    }

    /** On the login screen: its phone button, the number and password, and the login button. */
    public Activity phoneLogin(String mobile, String password) {
        tap("tv_phone_login");
        type("et_login_phone", mobile);
        type("et_login_pwd", password);
        return tap("tv_login");
    }

    /** The current activity and the fragments shown in it. */
    public String screen() {
        StringBuilder s = new StringBuilder(current == null ? "nothing" : current.getClass().getName());
        if (current instanceof FragmentActivity) {
            fragments(((FragmentActivity) current).getSupportFragmentManager(), s, "  ");
        }
        return s.toString();
    }

    private static void fragments(FragmentManager manager, StringBuilder s, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                s.append('\n').append(indent).append(fragment.getClass().getName());
                fragments(fragment.getChildFragmentManager(), s, indent + "  ");
            }
        }
    }

    /** WeChat is on the device, signed as WeChat (the SDK checks the signature). */
    public static void wechatInstalled() throws Exception {
        Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) field.get(null))};
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /**
     * WeChat's part: takes the request the app sent it last (its extras are returned, with the
     * app id under "appid") and answers resp, under the request's transaction, to the app's
     * WXEntryActivity, as WeChat does.
     */
    public Bundle wechatAnswers(BaseResp resp) throws Exception {
        return wechatAnswers(request -> resp);
    }

    /** The WeChat user named nickname agrees, in WeChat, to sign in to the app that asked. */
    public Bundle wechatSignsIn(String nickname) throws Exception {
        return wechatAnswers(request -> {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = server.wechatCode(request.getString("appid"), nickname, 1);
            resp.state = request.getString("_wxapi_sendauth_req_state");
            return resp;
        });
    }

    private Bundle wechatAnswers(Function<Bundle, BaseResp> answer) throws Exception {
        follow();
        Intent sent = outside.isEmpty() ? null : outside.remove(0);
        if (sent == null || !"com.tencent.mm".equals(sent.getComponent().getPackageName())) {
            throw new AssertionError("nothing was sent to WeChat: " + sent);
        }
        Bundle request = sent.getExtras();
        String appId = Uri.parse(request.getString("_mmessage_content")).getQueryParameter("appid");
        request.putString("appid", appId);
        BaseResp resp = answer.apply(request);
        resp.transaction = request.getString("_wxapi_basereq_transaction");
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + appId;
        int sdk = sent.getIntExtra("_mmessage_sdkVersion", 0);
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", (byte[]) Class.forName("com.tencent.mm.opensdk.channel.a.b")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, sdk, "com.tencent.mm"));
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        start(new Intent(app(), WXEntryActivity.class).putExtras(extras));
        return request;
    }

    /** Draws the current screen into target/screens/<name>.png (with @GraphicsMode(NATIVE)). */
    public File screenshot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
