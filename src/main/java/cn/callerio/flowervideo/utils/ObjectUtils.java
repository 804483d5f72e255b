package cn.callerio.flowervideo.utils;

public class ObjectUtils {
    /**
     * null gives "", anything else its toString.
     */
    public static String nullStrToEmpty(Object str) {
        return str == null ? "" : (str instanceof String ? (String) str : str.toString());
    }
}
