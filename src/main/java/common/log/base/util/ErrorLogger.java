package common.log.base.util;

import app.util.LogUtils;

/** Logs a failure with its message: what BindPhone2Activity calls when an account request fails. */
public class ErrorLogger {

    public static void logError(Throwable error, String message) {
        LogUtils.logError(error, message);
    }
}
