/*
 * Saves a position in an article list as an id, a sort value and a step count.
 */
package cn.callerio.flowervideo.model;

/**
 * 用于保存最后一篇文章的配置
 */

public class LastArticleConfig {
    /**
     * 文章Id
     */
    public String oid;
    /**
     * 文章排序值
     */
    public long behot_time;
    public int step;

    /**
     * Argument order is behot_time first, then oid, then step.
     */
    public LastArticleConfig(long behot_time, String oid, int step) {
        this.behot_time = behot_time;
        this.oid = oid;
        this.step = step;
    }
}
