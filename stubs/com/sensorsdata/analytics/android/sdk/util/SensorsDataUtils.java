// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils).
package com.sensorsdata.analytics.android.sdk.util;

import android.os.Build;

public class SensorsDataUtils {
    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
    }
}
