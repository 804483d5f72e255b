/*
 * Holds pool settings with chained setters. keepAliveTime defaults to 30 * 1000 = 30000,
 * queueCapacity to 1000 and allowCoreThreadTimeout to false, and queueCapacity has no setter.
 */
package cn.callerio.flowervideo.lanuch;

public final class TheedPoolSize {

    public long keepAliveTime;
    public int queueCapacity;
    public boolean allowCoreThreadTimeout;

    public TheedPoolSize() {
        this.keepAliveTime = 30 * 1000L;
        this.queueCapacity = 1000;
    }

    public TheedPoolSize setKeepAliveTime(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        return this;
    }

    public TheedPoolSize setAllowCoreThreadTimeout(boolean allowCoreThreadTimeout) {
        this.allowCoreThreadTimeout = allowCoreThreadTimeout;
        return this;
    }
}
