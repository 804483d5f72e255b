package cn.callerio.flowervideo.start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.callerio.flowervideo.ui.MainActivity;

/**
 * The README's start command (not a test: surefire runs it only when named):
 * mvn -o -q test -Dtest=StartApp [-Dlink=onion://native/...] [-Dtaps=id,id]
 * Launcher, MainActivity, then the deep link and the taps; prints each screen reached and writes
 * target/screens/start-<n>.png of each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    private final AppDriver app = new AppDriver();
    private int step;

    @BeforeClass
    public static void server() throws Exception {
        System.out.println("server stand-in: " + AppDriver.startServer().url());
    }

    @Test
    public void run() throws Exception {
        app.launch();
        app.waitFor(MainActivity.class, 10000);
        show();
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            app.openLink(link);
            show();
        }
        for (String id : System.getProperty("taps", "").split(",")) {
            if (!id.isEmpty()) {
                app.tap(id);
                show();
            }
        }
    }

    private void show() throws Exception {
        app.pump(1500);
        app.follow();
        System.out.println("screen " + step + ": " + app.screen() + "\n  -> " + app.screenshot("start-" + step++));
    }
}
