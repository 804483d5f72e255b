/*
 * Multipurpose event whose integer type, one of the constants 1 to 24, tells a receiver which
 * other field matters: position, shareType or bundle. Each constructor sets type and at most one
 * payload field, so the rest keep their defaults of zero or null. The static busPost helpers build
 * an event carrying a bundle and hand it straight to BusProvider.post, so callers need not
 * construct one themselves.
 */
package cn.callerio.flowervideo.model.event;

import android.os.Bundle;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.utils.db.provider.BusProvider;

@Keep
public class SampleEvent {

    public int type;

    public int position;

    public String shareType;

    public Bundle bundle;

    public static final String VIDEO_INDEX = "video_id";
    public static final int BIND_SUCCESS = 1;
    public static final int SHARE_CALLBACK = 2;
    public static final int COLLECT_CALLBACK = 3;
    public static final int INSTALL_CALLBACK = 4;
    public static final int CLICK_CALLBACK = 5;
    public static final int LOAD_FAIL_CALLBACK = 6;
    public static final int REFRESH_PLAY_TIMES = 7;
    public static final int REFRESH_LIKE_TIMES = 8;
    public static final int REFRESH_COMMENT_COUNT = 9;
    public static final int ARTICLE_REWARD_COMPLETE = 10;  // 文章阅读完成
    public static final int HIDE_SMALL_REDPACKAGE = 11;
    public static final int SHARE_NOT_INSTERT = 12;
    public static final int SHIELD_ONE = 13;
    public static final int SHIELD_ZERO = 14;
    public static final int SEARCH_RESULT = 15;  // 开始搜索
    public static final int SEARCH_REFRESH_COLLECTION = 16; //刷新已搜索到的信息列表
    public static final int COMMENT = 17;
    public static final int VIDEO_DEL = 18;
    public static final int VIDEO_USER = 19;
    public static final int USER_UN_FOLLOW = 20;
    public static final int USER_FOLLOW = 21;   //订阅
    public static final int USER_VIDEO_DEL = 22;  // 删除视频
    public static final int USER_VIDEO_DIGG_DEL = 23;
    public static final int QQ_SHARE = 24;


    public SampleEvent(int type) {
        this.type = type;
    }

    /**
     * Forces type to SHARE_CALLBACK and records the share type; position stays 0 and bundle null.
     */
    public SampleEvent(String shareType) {
        this.type = SHARE_CALLBACK;
        this.shareType = shareType;
    }

    public SampleEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public SampleEvent(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }


    /**
     * Posts with a null bundle; for example busPost(VIDEO_DEL) sends type 18, position 0, bundle
     * null.
     */
    public static void busPost(int type) {
        busPost(type, null);
    }

    public static void busPost(int type, Bundle bundle) {
        BusProvider.post(new SampleEvent(type, bundle));
    }
}
