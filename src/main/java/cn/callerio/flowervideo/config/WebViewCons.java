/*
 * Holds only public static final String constants with no methods or state. The values mix
 * camelCase and snake_case, and several differ from their field names, so code that matches them
 * depends on the exact text of each value, not on the field name.
 */
package cn.callerio.flowervideo.config;

/**
 * All fields are compile-time constants that callers inline, so changing a value requires
 * recompiling every user.
 */
public class WebViewCons {

    public static final String REWARD_VIDEO_AD = "rewardVideoAd"; // 跳转视频看广告激励视频

    public static final String REWARD_VIDEO_AD_VIEW = "rewardVideoAdView"; // 看广告激励视频(段子)

    /**
     * The value reads "tout" while the field name reads TOU, so matching must use the value as
     * written.
     */
    public static final String YUE_TOU_TIAO = "yue_tout_tiao";  // 跳转阅头条

    public static final String CHAT_WITH_QQ = "chat_with_qq"; // 跳转跟qq聊

    /**
     * SHOWIMGAD and HIDEIMGAD form a show/hide pair and differ only in the first word of their
     * values.
     */
    public static final String SHOWIMGAD = "showImgAd";

    public static final String HIDEIMGAD = "hideImgAd";

    public static final String SET_BACK_LISTENER = "setBackListener"; // 重写back键

    /**
     * Some fields, such as cancelTask and openVideo, use lowercase names; each value equals its
     * field name.
     */
    public static final String cancelTask = "cancelTask";  // 取消任务

    public static final String CLOSE_WINDOW = "closeWindow";    // 关闭窗体

    public static final String openVideo = "openVideo";    // 打开视频页

    /**
     * shareQhy is a prefix of shareQhyMore, so only a whole-string comparison keeps these two
     * apart.
     */
    public static final String SHARE_QHY_MORE = "shareQhyMore"; // 分享到朋友圈调出微信分享有问题时的按钮分享

    public static final String SHARE_WXHY = "shareWxhy"; // 微信朋友分享

    public static final String SHARE_QHY = "shareQhy"; // 分享到朋友圈

    /**
     * shareWxf and shareImgWxf below are separate values; neither is a prefix of the other.
     */
    public static final String SHARE_WXF = "shareWxf";

    public static final String SHARE_IMG_WX = "shareImgWx"; // 分享本地图片到微信

    public static final String SHARE_IMG_WXF = "shareImgWxf"; // 分享本地图片到指定平台

    public static final String START_SETTING = "startSetting";   // 前往指定app设置页

    public static final String CACHE_IMG = "cacheImg"; // 分享图片

    /**
     * saveImage is a prefix of saveImageNoTips, in the same way savePic is a prefix of
     * savePicDirect further down.
     */
    public static final String SAVE_IMAGE = "saveImage";

    public static final String SAVE_IMAGE_NO_TIPS = "saveImageNoTips";

    public static final String openHideIntent = "openHideIntent";

    public static final String openDkHideIntent = "openDkHideIntent";

    public static final String RECEIVE_NEW_RED = "receive_new_red";

    public static final String FILL_INVITE_CODE = "fill_invite_code"; // 填写邀请码

    public static final String bindAlipay = "bindAlipay"; // 绑定支付宝

    /**
     * bindAlipay is a prefix of this callback value, so a prefix match on the former would catch
     * both.
     */
    public static final String BINDALIPAYCALLBACK = "bindAlipayCallback"; // 绑定支付宝回调   （close）

    public static final String openSome = "openSome"; // 假激励功能   callback

    public static final String REWARD_TWO_AD = "reward_two_ad";   // 奖励点位

    /**
     * The three *_callback values differ only in their middle word (ad, reward_ad, img_ad).
     */
    public static final String SHOW_AD_CALLBACK = "show_ad_callback"; // 显示广告回调

    public static final String SHOW_REWARD_AD_CALLBACK = "show_reward_ad_callback";

    public static final String SHOW_IMG_AD_CALLBACK = "show_img_ad_callback"; // 显示广告信息

    public static final String SHOW_AD = "show_ad";

    public static final String SHOW_ARTICLEBAR = "showArticleBar";

    public static final String SHOWIMAGE2AD = "showImage2Ad";

    public static final String DOWNLOAD_APP = "downloadApp";

    /**
     * The field name is spelled HIE, but the value is the full word "hideArticleBar".
     */
    public static final String HIE_ARTICLEBAR = "hideArticleBar";

    public static final String JUMP_TO_WEAPP_AD = "jumpToWeappAd";

    public static final String DOWNLOAD_OTHER = "downloadOther";

    public static final String JUMP_INVITE = "jumpInvite";

    public static final String START_GAME = "start_game";

    public static final String START_SHAKE = "start_shake";

    public static final String JUMP_UPPER = "jumpUpper";

    public static final String SEND_SMS = "sendSMS"; // 分享到短信

    public static final String LOAD_AD = "load_ad"; // 加载广告

    public static final String SHOW_DK_VIDEO = "show_dk_video";

    public static final String OPEN_SOURCE_URL = "openSourceUrl";

    public static final String REFRESH_RED_PACKAGE_STATUS = "refreshRedPackageStatus";

    public static final String BIND_PHONE_NUMBER = "bindPhoneNumber";

    public static final String TO_EXCHANGE = "toExchange";

    public static final String TO_EXCHANGE_RECORD = "toExchangeRecord";

    public static final String WECHAT_WITHDRAW = "wechat_withdraw";

    public static final String ACTIVITY_TAKE_IN = "activityTakeIn";
    public static final String YTT_WEBCHAT_PLAY = "ytt_webchat_play";
    /**
     * The field name has a double underscore, but the value has only one.
     */
    public static final String YTT_CPA__PLAY = "ytt_cpa_play";
    public static final String YTT_APP_ID = "YOUR_YTT_APP_ID";
    public static final String YTT_APP_KEY = "YOUR_YTT_APP_KEY";
    /**
     * The value starts with an uppercase J, unlike the other camelCase values, and a
     * case-sensitive comparison will not match "jumpGoodsDetail".
     */
    public static final String JUMP_GOODS_DETAIL = "JumpGoodsDetail";
    public static final String SHOW_REWARD_VIDEO_AD = "showRewardVideoAd";
    public static final String XM_JUMPTO_AD = "xmJumpToAd";
    public static final String GET_TUIA_ID = "getTuiaId";
    public static final String GET_VERSION_NAME = "get_version_name";
    public static final String OPEN_RECORD = "openRecord";
    public static final String BIND_PAY = "bindPay";
    public static final String SAVE_PIC = "savePic";
    public static final String SAVE_PIC_DIRECT = "savePicDirect";
    public static final String WAP_LOGIN = "wap_login";
    /**
     * copyText, declared later, is a prefix of this value, so the two must be matched as whole
     * strings.
     */
    public static final String COPY_TEXT_WITHOUT_PROMPT = "copyTextWithoutPrompt";

    public static final String GET_COMMON_PARAMS = "get_common_params";
    public static final String GET_PAGE_LIST = "getPageList";
    public static final String BIND_WECHAT_CALLBACK = "bindWechatCallback";
    public static final String GET_ADVIDEO_DATA = "getAdVideoData";
    //是否安装app;
    public static final String IS_INSTALL = "isInstall";
    public static final String TASK_SIGN_OK = "task_sign_ok";


    public static final String COPY_TEXT = "copyText";
    public static final String TO_HOME_PAGE = "to_home_page";
    public static final String TO_VIDEO_PAGE = "to_video_page";
    public static final String TO_HOT_ARTICLE = "to_hot_article";
    public static final String TO_ARTICLE = "to_article";
    public static final String TO_ME_PAGE = "to_me_page";
    public static final String START_WX = "startWx";
    /**
     * Shares the to_ prefix with the page values above it; only the full text tells them apart.
     */
    public static final String TO_TASK_CENTER_PAGE = "to_task_center_page";
    public static final String openFullScreenAd = "openFullScreenAd";
    public static final String REWARD_ZHUANPAN = "reward_zhuanpan";
    public static final String NEED_CALL_BACK= "needCallBack";
    public static final String IS_NOTIFICATION_ENABLED= "isNotificationEnabled";
    public static final String TO_APP_SETTING= "toAppSetting";
    public static final String GRAB_RED_ENVELOPE = "grab_red_envelope";
    public static final String BIND_WECHAT = "bindWechat";
    /**
     * The value is all lowercase ("islogin"), unlike the camelCase style of most other values.
     */
    public static final String ISLOGIN = "islogin";
    public static final String REWARD_FEEDBACK = "reward_feedback";
    public static final String JOIN_QQ_GROUP = "joinQQGroup";
    public static final String SHARE_QZONE = "shareQzone";
    /**
     * The three share2WeChat values differ only in the words between "share2WeChat" and
     * "ByOneKey".
     */
    public static final String SHARE_2_WE_CHAT_TIMELINE_BY_ONE_KEY = "share2WeChatTimelineByOneKey";
    public static final String SHARE_2_WE_CHAT_FRIENDS_BY_ONE_KEY = "share2WeChatFriendsByOneKey";
    public static final String SHARE_2_WE_CHAT_FRIENDS_PIC_BY_ONE_KEY = "share2WeChatFriendsPicByOneKey";
    /**
     * The value is camelCase and matches no other value here.
     */
    public static final String GET_FONT_SIZE = "getFontSize";


}
