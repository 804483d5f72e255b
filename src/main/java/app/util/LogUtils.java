/*
 * Static wrappers that route app logging through the Logger library.
 */
package app.util;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

/**
 * Every method forwards unchanged to Logger.
 */
public class LogUtils {
    /**
     * Writes at debug level through Logger.d.
     */
    public static void logInfo(String text,Object... args){
        Logger.d(text, args);
    }

    /**
     * Writes at error level through Logger.e with a null throwable.
     */
    public static void logDebug(String text,Object... args){
        Logger.e(null, text, args);
    }

    public static void logError(Throwable throwable, String text,Object... args){
        Logger.e(throwable, text, args);
    }

    /**
     * Writes at info level through Logger.i.
     */
    public static void logWarning(String text,Object... args){
        Logger.i(text, args);
    }

    /**
     * Passes tag to Logger.json, which logs it as JSON content; no tag is set.
     */
    public static void setLogTag(String tag){
        Logger.json(tag);
    }

    public static Printer getLogger(String tag){
        return Logger.t(tag);
    }

    public static void logVerbose(String text, Object... args){
        Logger.v(text,args);
    }

    /**
     * Writes at warning level through Logger.w.
     */
    public static void logFatal(String text, Object... args){
        Logger.w(text, args);
    }
}
