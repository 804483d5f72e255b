// Stand-in for the ShuMei device-fingerprint SDK (com.ishumei.smantifraud.SmAntiFraud): no fingerprint is collected
// or sent.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {
    public static class SmOption {
        public void setOrganization(String organization) {
        }

        public void setChannel(String channel) {
        }
    }

    public static void create(Context context, SmOption smOption) {
    }
}
