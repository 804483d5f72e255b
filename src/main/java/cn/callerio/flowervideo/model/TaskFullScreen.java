/*
 * Plain holder for one full-screen task rule: enable flag, counts, limits, last time and source.
 */
package cn.callerio.flowervideo.model;

public class TaskFullScreen {
    public int enable, count, limitCount, limitTime;
    public long lastTime;

    public String source;
}
