/*
 * Counts the application's started activities so that a change from zero to one marks the app
 * coming to the foreground and a change from one to zero marks it leaving. On entry it records an
 * elapsed-realtime start and asks its ActivityWatcher whether a report is due. On exit it turns
 * the gap into whole seconds and passes them to writeAliveLog. The count itself lives in the
 * watcher.
 */
package app.alive.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

  public ActivityWatcher watcher;
  public long lastStartTime;

  public ActivityLifecycleListener(ActivityWatcher watcher) {
    this.watcher = watcher;
    lastStartTime = 0L;
  }

  @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityCreated");
  }

  @Override public final void onActivityStarted(Activity activity) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityStarted");

    // The check runs before the increment, so only the first visible activity starts a new stay.
    if (ActivityWatcher.getActivityCount(watcher) == 0) {
      lastStartTime = SystemClock.elapsedRealtime();     // 从设备开机到现在的时间(毫秒数)包括休眠时间

      watcher.scheduleReport();
    }
    ActivityWatcher.incrementActivityCount(watcher);
  }

  @Override public final void onActivityResumed(Activity activity) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityResumed");
  }

  @Override public final void onActivityPaused(Activity activity) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityPaused");
  }

  @Override public final void onActivityStopped(Activity activity) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityStopped");

    // Decrementing before the check means zero is seen only when the last started activity stops.
    ActivityWatcher.decrementActivityCount(watcher);
    if (ActivityWatcher.getActivityCount(watcher) == 0) {
      // Integer division truncates: a start at 5000 ms and a stop at 12500 ms gives 7.
      long staySecond = (SystemClock.elapsedRealtime() - lastStartTime) / 1000;     // 从开始到停止的时间长度：停留时间（秒）

      watcher.writeAliveLog(staySecond);
    }
  }

  @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public final void onActivityDestroyed(Activity activity) {
    new StringBuilder().append(activity.getClass().getSimpleName()).append(" : onActivityDestroyed");
  }
}
