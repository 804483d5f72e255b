// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): keeps the events it is given in memory
// instead of sending them.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL}

    public static final class Event {
        public final String id;
        public final Map<String, String> attributes;

        Event(String id, Map<String, String> attributes) {
            this.id = id;
            this.attributes = attributes;
        }
    }

    /** Every event recorded, oldest first. */
    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static void setDebugMode(boolean debug) {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, new HashMap<>());
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("label", label);
        onEvent(context, eventId, attributes);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        EVENTS.add(new Event(eventId, new HashMap<>(attributes)));
    }

    /**
     * Does nothing here, where the SDK uses onResume and onPause to time sessions and pages.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * The error is dropped; the SDK reports it.
     */
    public static void reportError(Context context, Throwable error) {
    }

    public static void onKillProcess(Context context) {
    }
}
