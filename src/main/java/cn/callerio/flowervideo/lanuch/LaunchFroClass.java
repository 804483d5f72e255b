/*
 * Forces a class to load and run its static initializers through Class.forName with initialize
 * true on ForName's class loader. The load is wrapped in a SystemTraceUtils section that finally
 * always closes. Any Throwable, including initializer errors, is logged under SafeClassLoader and
 * swallowed.
 */
package cn.callerio.flowervideo.lanuch;

import cn.callerio.flowervideo.utils.SystemTraceUtils;

import app.util.LogUtils;

public class LaunchFroClass {

    public static final ForName CLASS_FOR_NAME = new LaunchFroClass.ForName();

    public final static class ForName {

        private ForName() {
        }

        public final void forName(Class<?> clazz) {
            try {
                SystemTraceUtils.begin(clazz.getName());
                try {
                    Class.forName(clazz.getName(), true, ForName.class.getClassLoader());
                } finally {
                    SystemTraceUtils.end();
                }
            } catch (Throwable throwable) {
                LogUtils.logInfo("SafeClassLoader", "load " + clazz.getName() + " failed.", throwable);
            }
        }
    }

}
