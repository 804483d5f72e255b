/*
 * Runtime exception whose getMessage joins the public source, code and message fields, e.g. "S 3 m
 * " with a trailing space.
 */
package cn.callerio.flowervideo.third.ad;

public class AdThrowable extends RuntimeException {
    public String source;
    public int code;
    public String message;

    @Override
    public String getMessage() {
        return String.format("%s %s %s ", source, code, message);
    }
}
