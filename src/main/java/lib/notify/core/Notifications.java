package lib.notify.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Notifications on the app's download channel. */
public class Notifications {

    public static final String CHANNEL_ID = "youtkd";

    /** A notification builder on the download channel, which it creates on Android O and later. */
    public static class NotificationBuilder extends NotificationCompat.Builder {

        public NotificationBuilder(Context context) {
            super(context, CHANNEL_ID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "会话消息", NotificationManager.IMPORTANCE_LOW));
            }
        }
    }
}
