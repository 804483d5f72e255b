// Stand-in for the Shuzilm (数盟) device-id SDK (cn.shuzilm.core.Main): without the vendor's service there is no id,
// so the query answers with an empty one (callers then fall back to their own id).
package cn.shuzilm.core;

import android.content.Context;

public class Main {
    public static void init(Context context, String key) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler("");
    }
}
