package cn.callerio.flowervideo.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.callerio.flowervideo.model.event.NetEvent;
import cn.callerio.flowervideo.utils.NetworkUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

/**
 * Follows connectivity changes: keeps the current network in status (10 none, 11 mobile, 12 wifi)
 * and posts a NetEvent when it changes, so downloads pause off wifi and resume on it.
 */
public class NetStatusReceiver extends BroadcastReceiver {
    public static final int NONE = 10;
    public static final int MOBILE = 11;
    public static final int WIFI = 12;
    public static int status = NONE;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int now = !NetworkUtils.isAvailable(context) ? NONE : NetworkUtils.isWifiConnected(context) ? WIFI : MOBILE;
        if (now != status) {
            status = now;
            BusProvider.post(new NetEvent());
        }
    }
}
