package app.holder.report;

import lib.stats.sdk.report.util.core.StatsUtils;

/** Reports a numbered statistics event with a numeric value. */
public class Reporter {

    public static void report(int type, int value) {
        StatsUtils.report(type, String.valueOf(value));
    }
}
