/*
 * Copies id, uid and nickname out of an ArticleComment; passing a null bean throws
 * NullPointerException.
 */
package cn.callerio.flowervideo.model;

public class RelevantComment {

    public String id;
    public String uid;
    public String nickname;

    public RelevantComment(ArticleComment bean) {

        this.id = bean.id;
        this.uid = bean.uid;
        this.nickname = bean.nickname;

    }
}
