/*
 * Keeps one shared instance around the GeTui PushManager. init must run first, with a context: it
 * starts the SDK with GeTuiPushService and registers GeTuiIntentService for its events. The alias
 * calls then act through the application context. The client id lives in a field backed by a
 * private "push" preferences file, so a new process reads it from disk on its first getClientId.
 */
package cn.callerio.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import cn.callerio.push.getui.service.GeTuiIntentService;
import cn.callerio.push.getui.service.GeTuiPushService;

import com.igexin.sdk.PushManager;

import app.util.AppUtils;

/**
 * The app's push entry: starts GeTui with the app's push services, binds the user id as alias,
 * and keeps the client id GeTui hands to GeTuiIntentService (saved, so it outlives the process).
 */
@Keep
public class Push {
    private static final Push INSTANCE = new Push();
    private static final String PREFS = "push";
    private String channel;
    private String clientId;

    public static Push getInstance() {
        return INSTANCE;
    }

    public Push setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public void init(Context context) {
        PushManager.getInstance().initialize(context, GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(context, GeTuiIntentService.class);
    }

    public void bindAlias(String alias) {
        PushManager.getInstance().bindAlias(AppUtils.getApplication(), alias);
    }

    public void unBindAlias(String alias) {
        PushManager.getInstance().unBindAlias(AppUtils.getApplication(), alias, true);
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
        // apply writes in the background, but the field is set first, so reads in this process see
        // the new id at once.
        prefs().edit().putString("client_id", clientId).apply();
    }

    public String getClientId() {
        // Disk is read only while the field is null; if nothing was ever saved, it stays null and
        // is looked up again on the next call.
        if (clientId == null) {
            clientId = prefs().getString("client_id", null);
        }
        return clientId;
    }

    private static SharedPreferences prefs() {
        return AppUtils.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
