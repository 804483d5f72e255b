// Stand-in for Tencent Bugly's upgrade module (Beta): with no Bugly server here, no upgrade is ever
// known, so getUpgradeInfo() stays null and checkUpgrade() finds nothing.
package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();
    private static UpgradeInfo upgradeInfo;

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static void checkUpgrade() {
    }
}
