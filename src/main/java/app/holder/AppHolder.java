/*
 * Keeps one process-wide Application in a static field so code without a Context can reach it;
 * getContext returns null until init or setApplication runs.
 */
package app.holder;

import android.app.Application;
import android.content.Context;

public class AppHolder {

    public static Application application;

    public static Context setApplication(Application app) {
        application = app;
        return application;
    }

    public static android.content.Context getContext() {
        return application;
    }

    public static void init(Application app){
        setApplication(app);
    }
}
