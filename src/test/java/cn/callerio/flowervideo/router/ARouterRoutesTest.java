package cn.callerio.flowervideo.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;

import java.util.Set;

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
    private static final String ROUTES = "com.alibaba.android.arouter.routes.";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the manifest names no versionName yet; ARouter's PackageUtils compares it
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
    }

    @Test
    public void theScanListsTheRouteTables() throws Exception {
        Set<String> tables = ClassUtils.getFileNameByPackageName(app, "com.alibaba.android.arouter.routes");
        assertTrue(tables.toString(), tables.contains(ROUTES + "ARouter$$Interceptors$$app"));
        assertTrue(tables.toString(), tables.contains(ROUTES + "ARouter$$Root$$arouterapi"));
        // ARouter's own group, loaded from the Root table the scan found
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
    }

    @Test
    public void aNativeRouteStartsItsActivity() {
        assumeTrue("ARouter$$Group$$native is still on build/left-out.txt", present(ROUTES + "ARouter$$Root$$app"));
        ARouter.getInstance().build("/native/share").withString("url", "http://127.0.0.1/s").withInt("type", 1)
                .greenChannel().navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("cn.callerio.flowervideo.ui.task.WebShareActivity", started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/s", started.getStringExtra("url"));
        assertEquals(1, started.getIntExtra("type", 0));
    }

    private static boolean present(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
