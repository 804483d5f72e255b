// Stand-in for the GeTui push SDK (com.igexin.sdk.message.GTNotificationMessage): a notification shown or clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String clientId;
    private final String content;

    public GTNotificationMessage(String clientId, String content) {
        this.clientId = clientId;
        this.content = content;
    }

    public String getClientId() {
        return clientId;
    }

    public String getContent() {
        return content;
    }
}
