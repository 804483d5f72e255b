/*
 * Models one node of a comment list: a user comment with its replies, or a header, title, ad or
 * article row chosen by type. Each constructor fills only the fields for its row kind and leaves
 * the rest at their defaults. Replies hang off reply, and parent links a node to the comment that
 * owns it. clone copies the comment payload into a new node.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;

import java.util.List;

@Keep
public class ArticleComment implements Cloneable {

    /**
     * Starts at -1 instead of the default zero, so an unset state can be told apart from a real
     * one.
     */
    public int commentState = -1;
    public int type;
    public String id;
    public String uid;
    public String ruid;
    public String nickname;
    public String rnickname;
    public String moble_model;
    public String content;

    public int support;
    public long add_time;
    public int is_support;

    public String avatar;
    public List<ArticleComment> reply;
    public String title;
    public boolean isBottom;

    /**
     * 是否可隐藏 0 否
     */
    public int display;

    public int floor;
    public boolean isHot;
    public boolean isHeader;
    public boolean isLoading;
    public boolean isLoad;
    public boolean isLast;
    public boolean isReplay;
    public int floorNumber = 0;
    public int currentFloor;
    public int currentCount;
    public int floorCount = 0;

    public AdExpend adExpend;

   public ArticleComment parent;//自己及孩子的父节点

    public ArticleComment() {
    }

    public ArticleComment(int type) {
        this.type = type;
    }

    public ArticleComment(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public ArticleComment(String title) {
        this.title = title;
    }

    public ArticleComment(Article article) {
        this.article = article;
    }


    public ArticleComment(AdExpend adExpend) {
        this.adExpend = adExpend;
    }

    public ArticleComment(AdExpend adExpend, int type) {
        this.adExpend = adExpend;
        this.type = type;
    }

    /**
     * Wraps the ad position in a new AdExpend, so ad rows built from either source share the
     * adExpend field.
     */
    public ArticleComment(AdPosition adExpend, int type) {
        this.adExpend = new AdExpend(adExpend);
        this.type = type;
    }

    public ArticleComment(Article article, int type) {
        this.type = type;
        this.article = article;
    }

    public Article article;

    /**
     * Builds a fresh node instead of calling super.clone. type, title, article, parent, the row
     * flags, the floor counters and commentState are not copied and stay at their defaults. reply
     * is the same list object, so changes to it show in both nodes.
     */
    @Override
    public ArticleComment clone() {
        ArticleComment articleComment = new ArticleComment();
        articleComment.id = this.id;
        articleComment.uid = this.uid;
        articleComment.ruid = this.ruid;
        articleComment.nickname = this.nickname;
        articleComment.rnickname = this.rnickname;
        articleComment.moble_model = this.moble_model;
        articleComment.content = this.content;
        articleComment.support = this.support;
        articleComment.add_time = this.add_time;
        articleComment.avatar = this.avatar;
        articleComment.reply = this.reply;
        articleComment.display = this.display;
        articleComment.floor = this.floor;
        articleComment.adExpend = this.adExpend;
        articleComment.is_support = this.is_support;
        return articleComment;
    }
}
