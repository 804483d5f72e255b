/*
 * Hands out one Builder per notification, each with its own id. The caller sets the text, icon,
 * sound, vibration, lights and an optional tap target, then build posts the notification on the
 * "push" channel. The id ties the pieces together: it names the notification for notify and clear,
 * serves as the PendingIntent request code, and travels in the tap intent so the receiver can pass
 * it to clear.
 */
package cn.callerio.push.widget;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;

import app.util.AppUtils;

/**
 * Shows push notifications. A tap sends the given action with the bundle to the given receiver
 * class; the intent carries the notification id under "notification" so the receiver can clear it.
 */
@Keep
public class ZdNotification {
    public static final String CHANNEL_ID = "push";
    private static final ZdNotification INSTANCE = new ZdNotification();
    /**
     * Ids start from the seconds count at class load and go up by one per create; if that count
     * were 5000, the first notification would get 5001 and the next 5002.
     */
    private int lastId = (int) (System.currentTimeMillis() / 1000);

    public static ZdNotification getInstance() {
        return INSTANCE;
    }

    public Builder create() {
        return new Builder(++lastId);
    }

    public void clear(int id) {
        manager(AppUtils.getApplication()).cancel(id);
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Keep
    public static class Builder {
        private final int id;
        private String title;
        private String content;
        private boolean isClear;
        private boolean isRing;
        private boolean lights;
        private boolean vibrate;
        private int icon;
        private Intent intent;

        Builder(int id) {
            this.id = id;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setIsClear(boolean isClear) {
            this.isClear = isClear;
            return this;
        }

        public Builder setIsRing(boolean isRing) {
            this.isRing = isRing;
            return this;
        }

        public Builder setLights(boolean lights) {
            this.lights = lights;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setVibrate(boolean vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        /**
         * Uses the id fixed at create. The "notification" extra is put after the bundle, so it
         * replaces any bundle entry with that key.
         */
        public Builder setClass(String action, Bundle bundle, Class<?> receiver) {
            Context context = AppUtils.getApplication();
            intent = new Intent(context, receiver).setAction(action);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.putExtra("notification", id);
            return this;
        }

        public void build() {
            Context context = AppUtils.getApplication();
            NotificationManager manager = manager(context);
            // Channels exist from Android O on; creating one that already exists does not change
            // its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
            }
            // For example, with isRing and lights set and vibrate not, this gives DEFAULT_SOUND |
            // DEFAULT_LIGHTS. These defaults apply before O; from O on, the channel decides sound
            // and vibration.
            int defaults = (isRing ? NotificationCompat.DEFAULT_SOUND : 0)
                    | (vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0)
                    | (lights ? NotificationCompat.DEFAULT_LIGHTS : 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setDefaults(defaults)
                    .setAutoCancel(isClear)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            // Without setClass, the notification has no tap action.
            if (intent != null) {
                // Using the id as request code keeps each notification's PendingIntent apart,
                // since intents that differ only in extras would otherwise match and share one.
                // FLAG_UPDATE_CURRENT puts this intent's extras into it.
                builder.setContentIntent(PendingIntent.getBroadcast(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            manager.notify(id, builder.build());
        }
    }
}
