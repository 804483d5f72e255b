/*
 * Holds the string constants used when tracking analytics events: camelCase event keys such as
 * "search" or "appStart", most of them paired with a Chinese display name in a constant whose name
 * is the key's name plus _CH or _NAME. The class has no methods and no state beyond these
 * compile-time constants. Java copies such constants into the code that uses them, so changing a
 * value only takes effect in callers that are recompiled.
 */
package cn.callerio.flowervideo.common.sensors;

public class SensorKey2 {

    /**
     * Event keys and their Chinese names are matched by constant-name stem, not by position,
     * because the keys come first and most Chinese names start at SEARCH_CH.
     */
    public static final String SEARCH = "search";
    public static final String FAVORITE = "favorite";
    public static final String DOWN = "down";
    public static final String APPSTART = "appStart";
    public static final String APPEND = "appEnd";
    public static final String APPVIEW = "appView";
    public static final String EXITPAGE = "exitPage";
    public static final String MODULEDURATION = "moduleDuration";
    public static final String AWESOME = "awesome";
    public static final String CHASE = "chase";
    public static final String REPORT = "report";
    public static final String SEARCH_CH = "搜索";
    public static final String FAVORITE_CH = "收藏";
    /**
     * The suffix varies: DOWN, AWESOME, CHASE and REPORT pair with _NAME constants, and the other
     * keys pair with _CH constants.
     */
    public static final String DOWN_NAME = "下载保存";
    /**
     * SHARE and NOTINTERESTED are event keys placed among the Chinese names; their counterparts
     * are SHARE_CH further down and NOTINTERESTED_CH.
     */
    public static final String SHARE = "share";
    public static final String NOTINTERESTED = "notInterested";
    public static final String APPSTART_CH = "App启动";
    public static final String APPEND_CH = "App退出";
    public static final String APPVIEW_CH = "APP页面浏览";
    public static final String EXITPAGE_CH = "离开页面";
    public static final String MODULEDURATION_CH = "模块停留时长";
    public static final String AWESOME_NAME = "视频点赞";
    public static final String CHASE_NAME = "追剧";
    public static final String REPORT_NAME = "视频举报";
    public static final String NOTINTERESTED_CH = "不感兴趣";




    public static final String SHARE_CH = "内容分享";
    public static final String BINDING = "binding";
    public static final String BINDING_CH = "绑定第三方账号";

    public static final String LOGIN = "login";//登录
    public static final String LOGIN_CH = "登录";
    /**
     * App激活
     */
    public static final String APPACTIVATE = "appActivate";
    public static final String APPACTIVATE_CH = "App激活";

    public static final String END_PLAY_VIDEO = "endPlayVideo";//结束视频播放
    public static final String END_PLAY_VIDEO_CH = "结束视频播放";
    public static final String ELEMENT_CLICK = "elementClick";//元素点击
    public static final String ELEMENT_CLICK_CH = "元素点击";
    public static final String EXIT_CONTENT_DETAIL = "exitContentDetail";//退出内容详情页
    public static final String EXIT_CONTENT_DETAIL_CH = "退出内容详情页";
    public static final String POST_CONTENT_COMMENT = "postContentComment";//发布内容评论
    public static final String POST_CONTENT_COMMENT_CH = "发布内容评论";
    public static final String SENDINVITE = "sendInvite";//邀请好友
    public static final String SENDINVITE_CH = "邀请好友";

    public static final String WITHDRAW = "withdraw";//提现
    public static final String WITHDRAW_CH = "提现";
    public static final String SONTASKCOMMIT = "sonTaskCommit";//完成任务
    public static final String SONTASKCOMMIT_CH = "完成任务";
    /**
     * 广告错误信息
     */
    public static final String AD_ERROR_MESSAGE = "ad_error_message";
    /**
     * Unlike the camelCase event keys around it, this key's value is snake_case, so anything
     * matching on the string must use it exactly as written.
     */
    public static final String AD_ERROR_MESSAGE_CH = "广告错误信息";
    /**
     * 点击频道
     */
    public static final String CLICK_CHANNEL = "clickChannel";
    public static final String CLICK_CHANNEL_CH = "点击频道";
    /**
     * 内容展示
     */
    public static final String CONTENT_SHOW = "contentShow";
    public static final String CONTENT_SHOW_CH = "内容展示";
    /**
     * 进入内容详情页
     */
    public static final String CONTENT_CLICK = "contentClick";
    /**
     * The constants after this pair hold snake_case values and have no Chinese counterpart in this
     * class.
     */
    public static final String CONTENT_CLICK_CH = "进入内容详情页";

    /**
     * 视频详情页浮层分享面板
     */
    public static final String VIDEO_DETAIL_SHARE_PANEL = "video_detail_share_panel";
    /**
     * 视频下完成浮层分享
     */
    public static final String VIDEO_COMPLETE_DETAIL_SHARE = "video_complete_detail_share";
    /**
     * 视频详情页 分享点赞收藏下载
     */
    public static final String VIDEO_DETAIL_BOTTOM = "video_detail_bottom";
        /**
     * 视频瀑布流列表分享点赞收藏下载
     */
    public static final String VIDEO_LIST_PAGE = "video_list_page";
    /**
     * 文章详情浮层分享面板
     */
    public static final String ARTICLE_DETAIL_SHARE_PANEL = "article_detail_share_panel";
    /**
     * 文章详情页 分享点赞收藏下载
     */
    public static final String ARTICLE_DETAIL_BOTTOM = "article_detail_bottom";

    /**
     * 文章详情页 分享点赞收藏下载
     */
    public static final String ARTICLE_DETAIL_BOTTOM_MENU = "article_detail_bottom_menu";

}
