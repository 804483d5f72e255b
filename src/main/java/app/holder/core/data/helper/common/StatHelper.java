package app.holder.core.data.helper.common;

import lib.stats.sdk.report.util.core.StatsUtils;

/** Reports a numbered statistics event with a value. */
public class StatHelper {

    public static void report(int type, String value) {
        StatsUtils.report(type, value);
    }
}
