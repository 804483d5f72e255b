/*
 * Bound service that gives every client the binder of one shared Messenger. Its handler is tied to
 * the looper of the thread that constructs the service, and messages reach handleMessage there.
 */
package cn.callerio.event.ipc.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.Keep;

@Keep
public class MesengerService extends Service {

    public static class MesengerServiceHandler extends Handler {
        public MesengerServiceHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    }

    public final Messenger mMessenger = new Messenger(new MesengerServiceHandler());

    @Override
    public IBinder onBind(Intent intent) {
        return this.mMessenger.getBinder();
    }
}
