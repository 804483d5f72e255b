/*
 * Base class for stay watchers: subclasses detect when the app enters and leaves the foreground,
 * then call scheduleReport and writeAliveLog. Each stay is appended to AliveLog.txt in the app
 * files directory as a semicolon-terminated record. scheduleReport posts the AliveReporter on the
 * handler once the period has passed since the last successful report, whose time ReportCallback
 * stores in shared preferences. Because the class is a Thread, start() runs startWatching on a new
 * thread.
 */
package app.alive.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public abstract class AliveWatcher extends Thread {

  public Context context;
  public AliveReporter reporter;

  /**
   * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
   * constructs the watcher, and that thread must have one.
   */
  public Handler handler;

  /**
   * Report period in seconds; null disables reporting, so scheduleReport returns without posting.
   */
  public Long period = null;

  public AliveWatcher(Context context) {
    handler = new Handler();

    this.context = context;
    this.reporter = new AliveReporter(context, this);
  }

  public abstract void startWatching();

  public abstract void stopWatching();

  public final void reset() {
    this.stopWatching();
    this.period = null;
    this.deleteAliveLog();
  }

  public final void scheduleReport() {
    long nowMills = System.currentTimeMillis();

    // Disk reads and writes are allowed only around the preferences read, and then the caller's
    // policy is restored.
    StrictMode.ThreadPolicy gfgPolicy = StrictMode.getThreadPolicy();
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(gfgPolicy).permitDiskWrites().permitDiskReads().build());
    long lastReportTime = context.getSharedPreferences("FM_config", Context.MODE_PRIVATE).getLong("FM_last_time", 0L);
    StrictMode.setThreadPolicy(gfgPolicy);

    new StringBuilder("diff time is ").append((nowMills - lastReportTime) / 1000).append("s , the period is ").append(this.period);

    Long period = this.period;
    if (period == null) {
      return;
    }

    // 第一次启动
    if (lastReportTime == 0) {
      handler.post(reporter);
    } else {
      // In this branch the report runs only when more than period seconds have passed. With a
      // period of 3600 and the last success 7,200,000 ms ago, 3,600,000 is less than 7,200,000, so
      // any pending reporter is removed and posted again.
      if (period * 1000 < nowMills - lastReportTime) {
        handler.removeCallbacks(reporter);
        handler.post(reporter);
      }
    }
  }

  public final void setPeriod(Long period) {
    this.period = period;
  }

  public final void writeAliveLog(long staySecond) {
    synchronized (this) {
      // Stays under one second are dropped; a 42-second stay appends the current millisecond time
      // followed by ",42;".
      if (staySecond < 1) {
        return;
      }

      String log = System.currentTimeMillis() + "," + staySecond + ";";

      FileWriter writer = null;
      BufferedWriter buffwriter = null;

      try {
        File file = new File(context.getFilesDir(), "AliveLog.txt");

        if (!file.exists()) {
          file.getParentFile().mkdirs();
          file.createNewFile();
        }
        writer = new FileWriter(file, true);
        buffwriter = new BufferedWriter(writer);

        buffwriter.write(log);
        buffwriter.flush();
      } catch (IOException e) {
        // Something went wrong writing to the file
      } finally {
        try {
          if (buffwriter != null) {
            buffwriter.close();
          }
          if (writer != null) {
            writer.close();
          }
        } catch (IOException ignore) {
        }
      }

      // Every stay that reaches this point also checks whether a report is due, even when the
      // write failed.
      scheduleReport();
    }
  }

  public final String getAliveLog() {
    return readAliveLog();
  }

  public final void deleteAliveLog() {
    File file = new File(context.getFilesDir(), "AliveLog.txt");

    if (file.exists()) {
      file.delete();
    }
  }

  public final String readAliveLog() {
    FileReader reader = null;
    BufferedReader buffreader = null;

    File file = new File(context.getFilesDir(), "AliveLog.txt");
    if (!file.exists()) {
      return "";
    }

    StringBuilder log = new StringBuilder();

    try {
      reader = new FileReader(file);
      buffreader = new BufferedReader(reader);

      String inputLine;
      // readLine strips line breaks, but the writer adds none, so the ';' terminators keep the
      // records apart in the joined result.
      while ((inputLine = buffreader.readLine()) != null) {
        log.append(inputLine);
      }
    } catch (IOException e) {
      // Something went wrong reading the file
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
        if (buffreader != null) {
          buffreader.close();
        }
      } catch (IOException ignore) {
      }
    }

    return log.toString();
  }

  @Override
  public void run() {
    startWatching();
  }
}
