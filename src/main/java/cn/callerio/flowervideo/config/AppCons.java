package cn.callerio.flowervideo.config;

/**
 * App-wide values: the screen size (set by BaseApplication), the big-image width cache, the
 * screenshot flag MoreActivity keeps, and the version names Bugly and PackageUtils report.
 */
public class AppCons {
    public static int sWidth;
    public static int sHeight;
    public static int mBigImageWidth;
    public static boolean forbidScreenshot;

    public static final String BUGLY_VERSION = "1.0.0";
    public static final String INNER_VERSION = "1.0.0";
}
