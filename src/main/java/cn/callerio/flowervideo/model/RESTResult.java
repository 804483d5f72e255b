/*
 * Generic response envelope: a payload items of type T plus a success flag, an error code and a
 * message.
 */
package cn.callerio.flowervideo.model;

public class RESTResult<T> {
    public T items;
    public boolean success;
    public String error_code;
    public String message;
}
