// Stand-in for the GeTui push SDK (com.igexin.sdk.PushService): the push connection service the app declares; here
// it keeps no connection (see GTIntentService.deliver for handing the app a client id or a message).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
