package cn.callerio.flowervideo.utils;

import android.os.Trace;

/**
 * Marks launch tasks as systrace sections.
 */
public class SystemTraceUtils {
    public static void begin(String name) {
        Trace.beginSection(name);
    }

    public static void end() {
        Trace.endSection();
    }
}
