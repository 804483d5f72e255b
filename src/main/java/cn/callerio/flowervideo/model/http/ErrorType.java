/*
 * Int constants for the recorded exception kinds, with a source-retained IntDef annotation so lint
 * flags an annotated int given any other value.
 */
package cn.callerio.flowervideo.model.http;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kinds of recorded exceptions (ExceptionUtils): 2 json, 4 net, 6 action, 7 log.
 */
public class ErrorType {
    public static final int JSON = 2;
    public static final int NET = 4;
    public static final int ACTION = 6;
    public static final int LOG = 7;

    @IntDef({JSON, NET, ACTION, LOG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
