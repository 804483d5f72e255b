/*
 * Static log entry points that read the shared enabled flag and then return.
 */
package app.alive.log;

public final class Logger {

  public static boolean enabled = true;

  public static void info(String message) {
    boolean isEnabled = enabled;
  }

  public static void warning(String message) {
    boolean isEnabled = enabled;
  }
}
