/*
 * Polls the running process list about once a second on the watcher thread and follows its own
 * process's importance. lastState is 0 before the first sighting, 1 while the process is in the
 * foreground and -1 otherwise. Only a change between these states triggers scheduleReport on entry
 * or writeAliveLog on exit.
 */
package app.alive.monitor;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.alive.log.Logger;

public final class ProcessWatcher extends AliveWatcher {

  public int lastState = 0;
  /**
   * Volatile so that stopWatching, called from another thread, ends the loop after the current
   * sleep.
   */
  public volatile boolean running = true;

  public ProcessWatcher(Context context) {
    super(context);
  }

  @Override
  public final void startWatching() {
    long curStayTime = 0;

    while (running) {
      // 获取android当前可运行的进程（一般来说是正在运行或者刚刚运行完）
      ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = am.getRunningAppProcesses();

      for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
        if (appProcessInfo.processName.equals(context.getPackageName())) {
          new StringBuilder("My App is ").append(appProcessInfo.importance);

          if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {     // report & begin timer & stay in
            if (lastState != 1) {
              lastState = 1;
              Logger.info("App Start");

              scheduleReport();

              curStayTime = 0;
            } else {
              // Counts foreground polls, which is roughly seconds: polls at 0 through 5 seconds
              // leave 5, and that value is written on the next non-foreground poll.
              curStayTime++;
            }
          } else {      // stop timer & record stay time
            if (lastState != -1) {
              lastState = -1;
              Logger.info("App Stop");

              writeAliveLog(curStayTime);
            }
          }
        }
      }

      try {
        Thread.sleep(1000);
      } catch (InterruptedException ignored) {
      }
    }

  }

  @Override
  public final void stopWatching() {
    running = false;
  }
}
