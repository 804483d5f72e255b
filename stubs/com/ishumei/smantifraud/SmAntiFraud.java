// Stand-in for the ShuMei device-fingerprint SDK (com.ishumei.smantifraud.SmAntiFraud): keeps the options it was
// created with; no fingerprint is collected or sent.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {
    public static SmOption option;

    public static class SmOption {
        private String organization;
        private String channel;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrganization() {
            return organization;
        }

        public String getChannel() {
            return channel;
        }
    }

    public static void create(Context context, SmOption smOption) {
        option = smOption;
    }
}
