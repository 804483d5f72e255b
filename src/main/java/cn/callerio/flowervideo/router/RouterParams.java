/*
 * Holds the shared extra key string "url".
 */
package cn.callerio.flowervideo.router;

public class RouterParams {


    public static final String URL = "url";

}
