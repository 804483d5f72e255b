// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.ScreenUtils), not served: the screen's density.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ScreenUtils {
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }
}
