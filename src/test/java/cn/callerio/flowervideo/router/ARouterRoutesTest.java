/*
 * Initializes ARouter against the plain test application before each test, then navigates one
 * route and reads the activity it started from the application's shadow, checking its class and
 * both extras.
 */
package cn.callerio.flowervideo.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The real ARouter finds the route tables through ShadowDexFile and routes by them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the plain Application: no start
public class ARouterRoutesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so the route tables are loaded before any build call.
        ARouter.init(app);
    }

    @Test
    public void aNativeRouteStartsItsActivity() {
        // greenChannel skips ARouter's interceptors, so only the route table decides the target.
        ARouter.getInstance().build("/native/share").withString("url", "http://127.0.0.1/s").withInt("type", 1)
                .greenChannel().navigation(app);
        // Runs any work the navigation posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.callerio.flowervideo.ui.task.WebShareActivity", started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/s", started.getStringExtra("url"));
        // Default 0 differs from the expected 1, so a missing extra fails here.
        assertEquals(1, started.getIntExtra("type", 0));
    }
}
