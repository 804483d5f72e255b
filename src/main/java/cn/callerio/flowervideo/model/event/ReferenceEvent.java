/*
 * Carries a type code, SUBSCRIBE_TYPE or ARTICLE_TYPE; isType lets a receiver compare it without
 * reading the field.
 */
package cn.callerio.flowervideo.model.event;

/**
 * describe : 刷新文章列表或关注列表
 */
public class ReferenceEvent {

    public int type;
    public static final int SUBSCRIBE_TYPE = 1;
    public static final int ARTICLE_TYPE = 2;

    public ReferenceEvent(int type) {
        this.type = type;
    }

    public boolean isType(int type) {
        return this.type == type;
    }
}
