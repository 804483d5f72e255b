/*
 * Holds the fixed tags that name the screen a piece of content was viewed from, and offers two
 * checks that compare a given tag against the home feed and favorites values.
 */
package cn.callerio.flowervideo.third.sensor;

/**
 * 内容浏览的来源
 */
public class ContentLookFrom {

    /**
     * Calls equals on the constant rather than on the argument, so a null lookFrom returns false
     * instead of throwing; the match is exact and case-sensitive.
     */
    public static boolean isFromHome(String lookFrom) {
        return HOME_FEED.equals(lookFrom);
    }

    /**
     * Works the same way as isFromHome: null gives false, and only exactly "my_favorite" gives
     * true.
     */
    public static boolean isFromFavorite(String lookFrom) {
        return MY_FAVORITE.equals(lookFrom);
    }

    //首页推荐
    public static final String HOME_FEED = "home_feed";
    //搜索
    public static final String SEARCH = "search";
    //首页发现
    public static final String FIND_RECOMMEND_FEED = "find_recommend_feed";
    //首页发现
    public static final String FIND_DETAILS_FEED = "find_details_feed";
    // 首页发现热点追踪列表
    public static final String FIND_CHASE_FEED = "find_chase_feed";
    //视频播放
    public static final String video_PLAY_FEED = "video_play_feed";
    // 个人中心
    public static final String PERSONAL_HOMEPAGE = "personal_homepage";
    // 个人中心点赞和转发
    public static final String MY_LIKE_AND_SHARE = "my_like_and_share";
    // 个人中心我的发布
    public static final String MY_VIDEOS = "my_videos";
    // 个人中心我的评论
    public static final String MY_COMMENT = "my_comment";
    // 个人中心我的收藏
    public static final String MY_FAVORITE = "my_favorite";
    // 个人中心我的收藏详情
    public static final String COLLECTION_DETAILS_PAGE = "collection_details_page";
    // 个人中心浏览历史
    public static final String BROWSING_HISTORY = "browsing_history";
    //消息-评论
    public static final String MESSAGE_COMMENT_FEED = "message_comment_feed";
    //消息-喜欢
    public static final String MESSAGE_LIKE_FEED = "message_like_feed";
    //收藏弹窗
    public static final String COLLECTION_POP = "collection_pop";
}
