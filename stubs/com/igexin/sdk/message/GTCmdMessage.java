// Stand-in for the GeTui push SDK (com.igexin.sdk.message.GTCmdMessage): the result of a command sent to the SDK.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final String clientId;

    public GTCmdMessage(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
