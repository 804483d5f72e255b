// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android.sdk.SAConfigOptions): start-up options.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * These setters drop values the SDK's options keep.
     */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        return this;
    }

    public SAConfigOptions setFlushBulkSize(int flushBulkSize) {
        return this;
    }
}
