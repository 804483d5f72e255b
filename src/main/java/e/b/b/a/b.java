package e.b.b.a;

import android.content.Intent;
import android.os.Bundle;

import app.holder.AppHolder;

/**
 * The app's activity starter that PushManager calls under this name: starts the activity from the
 * application with the bundle as its extras.
 */
public class b {

    public static void f(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(AppHolder.getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHolder.getContext().startActivity(intent);
    }
}
