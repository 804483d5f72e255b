package cn.callerio.flowervideo.utils;

import cn.callerio.flowervideo.model.http.ErrorType;
import cn.callerio.flowervideo.model.http.NetMethod;

public class ExceptionUtils {

    public static boolean OPEN_EXCEPTION;

    /**
     * json解析发生异常了
     *
     * @param jsonString 解析的json
     */
    public static void jsonError(String message, String jsonString) {
        // All helpers go through exceptionRecord with a fixed type code: 2 json, 4 net, 6 action,
        // 7 log. Here the JSON text is the info argument.
        exceptionRecord(2, null, null, message, null, jsonString);
    }

    /**
     * @param url          请求的url
     * @param method       关于网络方法，参见{@link NetMethod}的定义
     * @param message      异常的信息或其他描述信息
     * @param responseCode 错误状态码
     * @param response     服务返回的错误信息
     */
    public static void net(String url, @NetMethod.Method String method, String message, String responseCode, String response) {
        exceptionRecord(4, url, method, message, responseCode, response);
    }

    /**
     * 日志输出异常信息
     *
     * @param message 异常的信息
     * @param method  描述信息
     */
    public static void log(String message, String method) {
        // The description goes in as info, not as method, which stays null.
        exceptionRecord(7, null, null, message, null, method);
    }

    /**
     * 操作异常
     *
     * @param message 异常的信息
     */
    public static void actionError(String message) {
        exceptionRecord(6, null, null, message, null, null);
    }

    /**
     * @param type
     * @param url
     * @param method
     * @param message
     * @param code
     * @param info
     */
    public static void exceptionRecord(@ErrorType.Type int type, String url, @NetMethod.Method String method, String message, String code, String info) {
    }

    public static void setExceptionEnable(boolean exceptionEnable) {
        // OPEN_EXCEPTION is static, so this setting applies to the whole process.
        OPEN_EXCEPTION = exceptionEnable;
    }
}
