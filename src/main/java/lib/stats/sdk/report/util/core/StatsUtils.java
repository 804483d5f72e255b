package lib.stats.sdk.report.util.core;

import com.umeng.analytics.MobclickAgent;

import app.holder.AppHolder;

/** Reports a numbered statistics event with a value, as an analytics event named by the number. */
public class StatsUtils {

    public static void report(int type, String value) {
        MobclickAgent.onEvent(AppHolder.getContext(), String.valueOf(type), value);
    }
}
