// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): keeps each tracked
// event, with the super properties merged into its properties, in memory instead of sending it.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {
    public enum DebugMode {DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK}

    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    /** Every event tracked, oldest first. */
    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject mSuperProperties = new JSONObject();
    private SensorsDataDynamicSuperProperties mDynamicSuperProperties;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Arguments are ignored and nothing is set up; the SDK initialises itself from them.
     */
    public static SensorsDataAPI sharedInstance(Context context, String serverUrl, DebugMode debugMode) {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    private static void merge(JSONObject from, JSONObject into) {
        if (from == null) return;
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                into.put(key, from.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized void registerSuperProperties(JSONObject superProperties) {
        merge(superProperties, mSuperProperties);
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
        mDynamicSuperProperties = dynamicSuperProperties;
    }

    /**
     * The loginId is dropped and only $SignUp is recorded; the SDK also makes it the user's
     * distinct ID.
     */
    public void login(String loginId, JSONObject properties) {
        track("$SignUp", properties);
    }

    public void track(String eventName, JSONObject properties) {
        // No preset properties are added, unlike the SDK.
        JSONObject all = new JSONObject();
        synchronized (this) {
            merge(mSuperProperties, all);
        }
        if (mDynamicSuperProperties != null) merge(mDynamicSuperProperties.getDynamicSuperProperties(), all);
        merge(properties, all);
        events.add(new Event(eventName, all));
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean) {
    }

    public void setFlushNetworkPolicy(int networkType) {
    }

    public void setFlushBulkSize(int flushBulkSize) {
    }

    public void setMaxCacheSize(long maxCacheSize) {
    }

    public void setFlushInterval(int flushInterval) {
    }
}
