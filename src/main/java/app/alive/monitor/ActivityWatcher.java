/*
 * Watches activity starts and stops by registering an ActivityLifecycleListener on the
 * Application, which uses activityCount as its shared counter.
 */
package app.alive.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class ActivityWatcher extends AliveWatcher {
 
  public Application application;
  public int activityCount;

  public Application.ActivityLifecycleCallbacks lifecycleCallbacks;


  public ActivityWatcher(Context context) {
    super(context);

    // Only an Application or an Activity yields an application; any other context leaves it null,
    // and then both startWatching and stopWatching return at once.
    if (context instanceof Application) {
      this.application = (Application) context;
    } else if (context instanceof Activity) {
      this.application = ((Activity) context).getApplication();
    }
  }

  public static int getActivityCount(ActivityWatcher watcher) {
    return watcher.activityCount;
  }

  /**
   * Post-increment returns the count from before the change, and the listener ignores the result.
   */
  public static int incrementActivityCount(ActivityWatcher watcher) {
    return watcher.activityCount++;
  }

  public static int decrementActivityCount(ActivityWatcher watcher) {
    return watcher.activityCount--;
  }

  @Override
  public final void startWatching() {
    if (application == null) {
      return;
    }

    // The count is reset before registering, so the listener starts from zero visible activities.
    activityCount = 0;
    lifecycleCallbacks = new ActivityLifecycleListener(this);
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  @Override
  public final void stopWatching() {
    if (application == null) {
      return;
    }

    activityCount = 0;
    if (lifecycleCallbacks != null) {
      application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      // Clearing the reference keeps a repeated stop from unregistering a second time.
      lifecycleCallbacks = null;
    }
  }

}
