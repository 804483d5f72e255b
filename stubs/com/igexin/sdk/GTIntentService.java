// Stand-in for the GeTui push SDK (com.igexin.sdk.GTIntentService): the service through which the SDK hands the app
// its client id and pass-through messages. deliver(..) does what the push server would: it starts the app's
// subclass with a client id and/or a payload.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    private static final String EXTRA_CLIENT_ID = "gt_client_id";
    private static final String EXTRA_PAYLOAD = "gt_payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    public static void deliver(Context context, Class<? extends GTIntentService> service, String clientId, byte[] payload) {
        context.startService(new Intent(context, service).putExtra(EXTRA_CLIENT_ID, clientId).putExtra(EXTRA_PAYLOAD, payload));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
        byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
        onReceiveServicePid(this, Process.myPid());
        if (clientId != null) {
            onReceiveClientId(this, clientId);
            onReceiveOnlineState(this, true);
        }
        if (payload != null) onReceiveMessageData(this, new GTTransmitMessage(clientId, payload));
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
