/*
 * One notice record; the transient comment and article links are skipped by serialization.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

public class SystemNotice {

    //是否已读
    public String is_read;
    public long add_time;
    public String id;
    public int jump_type;
    public String jump_url;
    public String note;
    public String title;
    public int type;

    transient public ReplyMessage comment;
    transient public Article articledata;

    /**
     * True only for the exact string "1"; anything else, null included, counts as unread.
     */
    public boolean isRead() {
        return !TextUtils.isEmpty(is_read) && "1".equals(is_read);
    }
}
