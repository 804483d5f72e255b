/*
 * Runnable posted by AliveWatcher that sends the accumulated stay log through ReportManager.
 * Success handling is left to ReportCallback, which reaches the watcher and context through the
 * static accessors.
 */
package app.alive.monitor;

import android.content.Context;
import android.text.TextUtils;

import app.alive.core.ReportManager;

public final class AliveReporter implements Runnable {

  public Context context;
  public AliveWatcher watcher;

  public AliveReporter(Context context, AliveWatcher watcher) {
    this.context = context;
    this.watcher = watcher;
  }

  public static AliveWatcher getWatcher(AliveReporter reporter) {
    return reporter.watcher;
  }

  public static Context getContext(AliveReporter reporter) {
    return reporter.context;
  }

  @Override
  public final void run() {
    String aliveInfo = watcher.getAliveLog();

    // TextUtils.isEmpty covers both null and an empty string, so no event is sent when there is no
    // log.
    if (TextUtils.isEmpty(aliveInfo)) {
      return;
    }

    ReportManager.getInstance().reportEvent(aliveInfo, new ReportCallback(this));
  }
}
