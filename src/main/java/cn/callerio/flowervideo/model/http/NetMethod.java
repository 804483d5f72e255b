/*
 * String constants for the two HTTP method names, with a source-retained StringDef annotation so
 * lint limits an annotated String to GET or POST.
 */
package cn.callerio.flowervideo.model.http;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * HTTP methods named in recorded network exceptions (ExceptionUtils.net).
 */
public class NetMethod {
    public static final String GET = "GET";
    public static final String POST = "POST";

    @StringDef({GET, POST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Method {
    }
}
