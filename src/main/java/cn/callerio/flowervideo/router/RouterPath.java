/*
 * Holds ARouter route paths under /native, plus a few int and string constants used with them.
 * ARouterUtils lists a subset of the paths in URLS and matches links against it by substring.
 * LoginNavigationCallbackImpl sends interrupted navigations to LOGIN_WECHAT.
 */
package cn.callerio.flowervideo.router;

public class RouterPath {

    public static final String WEBVIEW = "/native/webview";

    public static final int NORMAL_LOGIN = 0;
    public static final int STATE_NEED_LOGIN = 1;
    public static final int FRAGMENT_LOGIN = 2;
    /**
     * Extra key under which LoginNavigationCallbackImpl stores the path of an interrupted
     * navigation.
     */
    public static final String PATH = "path";

    public static final String APP_LAUNCHER = "/native/launcher";
    public static final String APP_LAUNCHER_DESC = "启动";


    public static final String LOGIN_PHONE = "/native/login/phone";
    public static final String LOGIN_WECHAT = "/native/login/wechat";


    public static final String MAIN = "/native/main";

    public static final String VIDEO_HOME = "/native/video/home";


    /**
     * Prefix of VIDEO_HOME, VIDEO_PUBLISH and VIDEO_PUBLISH_SELECT, so navNative's substring check
     * matches all of them through this entry alone.
     */
    public static final String VIDEO = "/native/video";
    public static final String VIDEO_PUBLISH_SELECT = "/native/video/publish/select";
    public static final String VIDEO_PUBLISH = "/native/video/publish";


    /**
     * navNative's fallback for unknown links; it receives the whole link in to_sub_url.
     */
    public static final String FRAGMENT_CENTER = "/native/fragment/center";

    public static final String USER_INFO = "/native/user/info";

    public static final String USER_PROFILE = "/native/user/profile";
    public static final String USER_SETTING = "/native/user/setting";
    public static final String USER_COMMENT = "/native/user/comment";
    public static final String USER_COLLECT = "/native/user/collect";
    public static final String USER_WORK = "/native/user/work";
    public static final String USER_DIGG_SHARE = "/native/user/digg_share";
    public static final String USER_WITHDRAW = "/native/user/withdraw";


    /**
     * navNative treats links that start with this path as a dialog provider route, not an
     * activity.
     */
    public static final String TASKCENTER  ="/native/taskcenter";

    public static final String WITHDRAW = "/native/withdraw";

    public static final String SHARE = "/native/share";



    //消息
    public static final String MESSAGE_NEWS = "/native/message/news";
    public static final String MESSAGE_FANS = "/native/message/fans";
    public static final String MESSAGE_COMMENT = "/native/message/comment";
    public static final String MESSAGE_DIGG = "/native/message/digg";
    public static final String MESSAGE_NOTICE = "/native/message/notice";

    public static final String MESSAGE_ASSISTANT = "/native/message/assistant";

    public static final String USER_DETAIL = "/native/user/detail";
    public static final String USER_FEEDBACK = "/native/customerservice";

}
