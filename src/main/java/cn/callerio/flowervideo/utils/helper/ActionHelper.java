package cn.callerio.flowervideo.utils.helper;

import cn.callerio.flowervideo.utils.SP2Util;

public class ActionHelper {
    /**
     * Runs the action while the flag stored under key is still true (its default); the code that
     * completes the action sets the key to false.
     */
    public static void fistTODO(String key, Runnable runnable) {
        if (SP2Util.getBoolean(key, true)) {
            runnable.run();
        }
    }
}
