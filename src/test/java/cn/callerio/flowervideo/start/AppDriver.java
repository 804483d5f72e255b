package cn.callerio.flowervideo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cn.callerio.flowervideo.network.NetUtils;
import cn.callerio.flowervideo.router.ARouterUtils;
import server.StubServer;

/**
 * The host's part of a run: the server stand-in, the launcher intent, the permissions a user
 * grants, the main looper, and building each activity the app starts. The app does the rest.
 */
public class AppDriver {
    public static StubServer server;
    public Activity current;

    /** Call before the application is created (in a test's @BeforeClass). */
    public static StubServer startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty(NetUtils.SERVER_PROPERTY, server.url());
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher, as a user taps the app's icon and grants what the start asks for. */
    public Activity launch() {
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        return start(intent);
    }

    /** A deep link (onion://native/...) through the app's own handling, from the current screen. */
    public Activity openLink(String uri) {
        ARouterUtils.navNative(current, uri);
        pump(500);
        return follow();
    }

    /** Builds the activity the intent names or resolves to, then follows what it starts. */
    public Activity start(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            name = info.activityInfo.name;
        }
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        pump(300);
        return follow();
    }

    /** Starts each activity the app asked for, in turn. */
    public Activity follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            start(next);
        }
        return current;
    }

    /** Runs the main looper, the clock going with it, while background work (network, disk) ends. */
    public void pump(int millis) {
        for (int i = 0; i < millis / 20; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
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

    /** Draws the current screen into target/screens/<name>.png. */
    public File screenshot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
