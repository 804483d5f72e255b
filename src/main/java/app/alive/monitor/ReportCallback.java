/*
 * Handles the result of an alive report: success clears the local log and records the time, while
 * failure is only logged.
 */
package app.alive.monitor;

import android.content.Context;
import android.text.TextUtils;

import app.alive.core.ResultCallback;
import app.alive.log.Logger;
import app.alive.response.Response2;
import app.alive.response.ResultCode;

public final class ReportCallback implements ResultCallback {

  public AliveReporter reporter;

  public ReportCallback(AliveReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public final void onResult(Response2 response) {
    if (response.getCode() == ResultCode.SUCCESS) {
      // The log is deleted only on success, so after a failure the next report resends all the
      // stored records.
      AliveReporter.getWatcher(reporter).deleteAliveLog();

      Context context = AliveReporter.getContext(reporter);
      long nowMills = System.currentTimeMillis();
      // scheduleReport compares this stored time against the period; apply writes it
      // asynchronously.
      context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).edit().putLong("FM_last_time", nowMills).apply();

      Logger.info("reportAlive success");

      if (!TextUtils.isEmpty(response.getMessage())) {
        Logger.warning(("reportAlive warning : " + response.getMessage()));
      }
    } else {
      Logger.info("reportAlive fail : " + response.getMessage());
    }
  }
}
