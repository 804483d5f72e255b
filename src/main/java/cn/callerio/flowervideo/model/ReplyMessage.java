/*
 * Represents one comment or reply in a thread, holding server fields, a nested reply list and UI
 * flags used while listing and loading. The constructors cover an empty message, a title-only row
 * and an AdExpend entry. clone copies only the server-side fields into a fresh object.
 */
package cn.callerio.flowervideo.model;

import java.util.List;

public class ReplyMessage implements Cloneable {
    public AdExpend adExpend;
    public String id;
    public String uid;
    public String moble_model;
    public String nickname;
    public String content;
    public int support;
    public long add_time;
    public String avatar;
    public List<ReplyMessage> reply;
    public int display; // 在回复列表中，display = 1为加入的子评论， display = 2为楼层评论。
    public int floor;
    public String article_id;
    public String title; //文章标题
    public String account_id; // 公众号id
    public String url;
    public String thumb;
    public String commentid; // 楼层评论评论回复的主评论id

    /**
     * These loading and layout flags start false, and clone does not copy them.
     */
    public boolean isLoad;
    public boolean isLoading;
    public boolean isBottom; // 大于1是否加载更多
    public boolean isHeader;

    public int currentCount; // 评论的评论的下标
    public int currentFloor; // 评论的评论的楼层
    public ReplyMessage parent;

    public String is_read;

    public ReplyMessage() {
    }

    public ReplyMessage(String title) {
        this.title = title;
    }

    public ReplyMessage(AdExpend adExpend) {
        this.adExpend = adExpend;
    }

    /**
     * These defaults matter because clone does not copy them: a clone always starts with
     * commentState -1 and both floor counts at 0.
     */
    public int commentState = -1; // 可见状态
    public int floorNumber = 0;  // 楼层id
    public int floorCount = 0;  // 包含子评论实际楼层个数
    public int is_support;

    @Override
    public ReplyMessage clone() {
        // Built field by field rather than through Object.clone. adExpend, parent, is_read,
        // currentCount, currentFloor and the UI flags are left at their defaults.
        ReplyMessage message = new ReplyMessage();
        message.id = id;
        message.uid = uid;
        message.nickname = nickname;
        message.moble_model = moble_model;
        message.content = content;
        message.support = support;
        message.add_time = add_time;
        message.avatar = avatar;
        // The reply list is shared by reference, so adding to the clone's replies also changes the
        // original's replies.
        message.reply = reply;
        message.display = display;
        message.floor = floor;

        message.article_id = article_id;
        message.title = title;
        message.account_id = account_id;
        message.url = url;
        message.thumb = thumb;

        message.commentid = commentid;
        message.is_support = is_support;
        return message;
    }
}
