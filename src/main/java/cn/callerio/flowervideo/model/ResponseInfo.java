/*
 * General response holder with a success flag, a message and a numeric error_code; RESTResult
 * keeps its error_code as a string instead.
 */
package cn.callerio.flowervideo.model;

//通用返回
public class ResponseInfo {
    public boolean success;
    public int error_code;
    public String message;
}
