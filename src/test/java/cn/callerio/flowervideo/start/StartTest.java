/*
 * Drives the launcher with the real MyApp against a server started once for the class, then checks
 * what start-up leaves behind and how the main tabs respond. Each test launches through its own
 * AppDriver and waits for MainActivity before asserting anything; the second test also shows that
 * the message tab opens LoginByWechatActivity until app.login has run.
 */
package cn.callerio.flowervideo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.usercenter.LoginByWechatActivity;
import cn.callerio.flowervideo.utils.SP2Util;
import common.storage.base.data.local.prefs.KeyValueStore;

/** Bootstrap, splash, main tabs: the launcher with the real MyApp, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh driver, while the
     * server from server() is shared by both tests.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void launcherRegistersTheDeviceAndFillsTheHomeFeed() {
        assertTrue(AppDriver.app() instanceof MyApp);
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        // By the time MainActivity is reached, key 61 of the key-value store must hold a non-empty
        // string and the saved system_config must contain a "data" field.
        assertFalse(KeyValueStore.getString(61, "").isEmpty());
        assertTrue(SP2Util.getString("system_config", "").contains("\"data\""));
        // The feed is read only after a further pump, and it must then hold more than one item.
        app.pump(1000);
        RecyclerView feed = (RecyclerView) app.view("recyclerView");
        assertTrue(feed.getAdapter().getItemCount() > 1);
    }

    @Test
    public void tabsSwitchAndMessagesAskForLogin() {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        app.tap("find");
        // The screen text is also the failure message, so a failed check prints where the app
        // actually is.
        assertTrue(app.screen(), app.screen().contains("FindFragment"));
        app.tap("user");
        assertTrue(app.screen(), app.screen().contains("UserFragment"));
        app.tap("message");
        // Without a login, the message tab opens this activity instead of a fragment; after back
        // and login, the same tap must show MessageFragment.
        assertEquals(LoginByWechatActivity.class, app.current.getClass());
        app.back();
        app.login("13800000002", "123456");
        app.tap("message");
        assertTrue(app.screen(), app.screen().contains("MessageFragment"));
    }
}
