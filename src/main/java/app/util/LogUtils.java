package app.util;

import f.s.a.f_2;
import f.s.a.i_2;

/**
 * Every method forwards unchanged to f_2.
 */
public class LogUtils {
    public static void logInfo(String text,Object... args){
        f_2.b(text, args);
    }

    public static void logDebug(String text,Object... args){
        // Takes the same call as logError with a null throwable.
        f_2.c(null, text, args);
    }

    public static void logError(Throwable throwable, String text,Object... args){
        f_2.c(throwable, text, args);
    }

    public static void logWarning(String text,Object... args){
        f_2.d(text, args);
    }

    public static void setLogTag(String tag){
        f_2.e(tag);
    }

    public static i_2 getLogger(String tag){
        return f_2.f(tag);
    }

    public static void logVerbose(String text, Object... args){
        f_2.g(text,args);
    }

    public static void logFatal(String text, Object... args){
        f_2.h(text, args);
    }
}
