/*
 * Receives broadcasts with the action intent.action.ACTION_LEB_IPC and re-posts their payload on
 * the in-process ZdEvent bus. The "key" extra names the channel, and the decoder turns the whole
 * intent into the posted value.
 */
package cn.callerio.event.ipc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import cn.callerio.event.ZdEvent;
import cn.callerio.event.ipc.decode.DecodeException;
import cn.callerio.event.ipc.decode.IDecode;
import cn.callerio.event.ipc.decode.ValueDecode;

@Keep
public class LebIpcReceiver extends BroadcastReceiver {

    public IDecode decoder;

    public LebIpcReceiver() {
        this.decoder = new ValueDecode();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("intent.action.ACTION_LEB_IPC".equals(intent.getAction())) {
            String key = intent.getStringExtra("key");
            try {
                Object v = this.decoder.decode(intent);
                // Decoding runs before the key check, so a decode failure is printed even when the
                // key is missing; a null key posts nothing.
                if (key != null) {
                    ZdEvent.get().with(key).post(v);
                }
            } catch (DecodeException e) {
                e.printStackTrace();
            }
        }
    }
}
