/*
 * Holds an int action code and the id of the article it applies to.
 */
package cn.callerio.flowervideo.model;

public class LikeInterace {
    /**
     * 操作标识
     */
    public int action;
    /**
     * 文章id
     */
    public String article_id;
}
