// Stand-in for the OpenInstall SDK (com.fm.openinstall.model.AppData): the channel code and data that came with an
// install or a wake-up link.
package com.fm.openinstall.model;

public class AppData {
    public final String channel;
    public final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
