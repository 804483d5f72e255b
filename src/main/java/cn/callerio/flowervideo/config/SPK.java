/*
 * Defines the key names for values saved through SP2Util, plus small helpers that read and then
 * update those entries. The helpers cover once-per-day checks that compare a stored date string
 * with today's, one-time boolean flags, and counters that increment when read. getConfigModel
 * parses the JSON stored under INIT_CONFIG once and keeps the result in the static configModel
 * field for later calls.
 */
package cn.callerio.flowervideo.config;

import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.CommentPopupBean;
import cn.callerio.flowervideo.third.ad.ad.AdConfigNew;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.SP2Util;

import app.util.DateUtils;

import app.holder.common.data.db.store.UrlStore;

/**
 * The string values of these constants are the names under which data is already stored, so
 * changing a value leaves earlier saved data unreachable under the new name.
 */
public class SPK {
    public static final String TAG = "SPK";
    public static final String USER_TOKEN = "USER_TOKEN";
    public static final String NOVICE_SCORE = "NOVICE_SCORE";
    //发现旧用户;
    public static final String OLD_P = "OLD_P";
    public static final String USER_LEVEL = "user_level";
    //新用户升级累计天数;
    public static final String LEVE_TIME = "LEVE_TIME";
    public static final String START_COUNT = "START_COUNT";
    //登录成功次数;
    public static final String LOGIN_COUNT = "LOGIN_COUNT";
    //是否已经显示过老用户弹框;
    public static final String OLD_P_SHOW = "OLD_P_SHOW";
    public static final String CIRCLE_SHARE_COUNT = "CIRCLE_SHARE_COUNT";
    public static final String CIRCLE_SHARE_COUNT_RESET = "CIRCLE_SHARE_COUNT_RESET";
    public static final String TIPS_COUNT = "TIPS_COUNT";
    public static final String TIPS_SHOW_COUNT_RESET = "TIPS_SHOW_COUNT_RESET";
    public static final String SYSTEM_CONFIG = "system_config";
    public static final String TUI_A = "TUI_A";
    public static final String HOME_SHOW_COUNT = "HOME_SHOW_COUNT";
    //是否是提测状态
    public static final String IS_CHECKING = "IS_CHECKING";
    public static final String TASK_MENU_CONFIG = "TASK_MENU_CONFIG";
    //挂载广告源
    public static final String TASK_FULL_SCREEN_SOURCE = "TASK_FULL_SCREEN_SOURCE";
    public static final String NEED_HOT_UPDATE_TIME = "NEED_HOT_UPDATE_TIME";
    public static final String HOT_UPDATE_TIME = "HOT_UPDATE_TIME";
    //默认广告配置;
    public static final String AD_CONFIG = "{\"wall_ad\":\"1\",\"flowad_ad\":\"1\",\"third_screen_ad\":\"2\",\"home_flowad\":\"1\",\"home_pos\":\"2\",\"home_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"home_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"home_ad3\":{\"off\":\"0\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"cat_ad3\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"sub_channel_flowad\":\"1\",\"sub_channel_pos\":\"2\",\"rank_list_flowad\":\"1\",\"rank_list_pos\":\"3\",\"screen_ad\":\"1\",\"banner_download\":\"1\",\"banner_ad\":\"1\",\"ads_show_time\":\"180\",\"display_show_time\":\"3600\",\"home_ad_interval\":\"3\",\"home_ad_from_position\":\"2\"}";
    //广告配置信息;
    public static AdConfigNew adConfigNew;
    public static final String USER_TOKEN_ID = "USER_TOKEN_ID";
    public static final String DETAIL_COUNT = "DETAIL_COUNT";
    //分享过当前阶段;
    public static final String CURRENT_PERIOD_HAS_SHAEE = "CURRENT_PERIOD_HAS_SHAEE";
    //分享红包次数;
    public static final String SHARE_RED_TIMES = "SHARE_RED_TIMES";
    public static final String IS_EXCHANGE_WECHAT = "IS_EXCHANGE_WECHAT";
    public static final String ARTICLE_IS_SHARED = "ARTICLE_IS_SHARED";
    public static final String ARTICLE_HAS_SHOW_TIPS = "ARTICLE_HAS_SHOW_TIPS";
    public static final String CHANNEL_TIMESTAMP = "CHANNEL_TIMESTAMP";
    public static final String DEBUG_STATE_OPEN = "DEBUG_STATE_OPEN";

    public static final String HOME_TASK_PROMPT = "HOME_TASK_PROMPT";
    public static final String IS_TO_SETTING = "IS_TO_SETTING";
    //本地记录时间和阅读次数;
    public static final String READ_TIME_RECORD = "READ_TIME_RECORD";
    // 提示分享;
    public static final String ARTICLE_SHARE_PROMPT = "ARTICLE_SHARE_PROMPT";
    public static final String web_ad_use_alone_process = "web_ad_use_alone_process";

    public static final String LOCATION_NO_REMBER = "LOCATION_NO_REMBER";
    public static final String SHU_MENG_DEVICE_SPK = "shu_meng_device_spk";
    public static final String APP_CRASH_TIME = "APP_CRASH_TIME";
    public static final String IS_BSG = "is_bsg";
    public static final String USER_OLD_SCORE = "USER_OLD_SCORE";
//是否展示过滑动提示;
    public static final String LITTILE_GUIDE_GUIDE_SLIDE = "LITTILE_GUIDE_GUIDE_SLIDE";

    public static final String INIT_CONFIG = "init_config";
    public static final String HOT_SHARE_UNIFY_ICON = "hot_share_unify_icon";
    public static final String SENSORS_ANALY_TAP = "sensors_analy_tap";
    public static final String HOME_PAGE_NAME = "home_page_name";
    public static final String HOME_PAGE_TIME = "home_page_time";
    public static final String ARTICLE_SHARE_CONFIG = "ARTICLE_SHARE_CONFIG";
    public static final String PROMPT_CAT_MANAGER = "prompt_cat_manager";
    public static final String ENTER_APP_TIME = "enter_app_time";
    public static final String POP_TODAY_SHOW_HOME = "pop_today_show_home";
    public static final String POP_TODAY_SHOW_MINE = "pop_today_show_mine";
    public static final String ARTICLE_SHARE_POP = "artcle_share_pop";
    public static final String UPLOAD_FILE = "upload_file";
    public static final String ACTIVITY_SHOW = "ACTIVITY_SHOW";
    public static final String COOKIE_VALUE = "c_value";
    public static final String WINDOW_GAP_TIME = "window_gap_time";
    public static final String USER_POPUP = "USER_POPUP";
    public static final String UPLOAD_VIDEO_TIPS = "UPLOAD_VIDEO_TIPS";

    /**
     * Cache filled by getConfigModel; once it is non-null, later writes to INIT_CONFIG in storage
     * are not seen unless this field is set back to null.
     */
    public static CommentPopupBean configModel;

    /**
     * Returns the resource id of the white color, not a color value, and always the same id.
     */
    public static int getServerColor() {
        return R.color.white;
    }

    /**
     * 是否正在测试
     *
     * @return
     */
    public static boolean isDebugUrl() {
        // The result depends only on whether a non-empty string is stored in this slot; what the
        // string contains is never checked.
        String consultModel = UrlStore.getUrl(71);
        if (TextUtils.isEmpty(consultModel)) {
            return false;
        }
        return true;
    }

    /**
     * 初始化配置;
     *
     * @return
     */
    public static CommentPopupBean getConfigModel() {
        // Storage is read and parsed only on the first call, or after the cache is cleared.
        if (configModel != null) return configModel;
        String json = SP2Util.getString(SPK.INIT_CONFIG);
        configModel = JsonUtils.getObject(json, CommentPopupBean.class);
        // When parsing yields null, a default bean takes its place, so this method never returns
        // null.
        if (configModel == null) {
            // The fallback bean is cached too, so a config saved later is ignored for the rest of
            // the process unless configModel is reset.
            configModel = new CommentPopupBean();
        }
        return configModel;
    }

    /**
     * 判断是否是今天显示了;
     *
     * @param spk
     * @return
     */
    public static boolean isTodayShow(String spk) {
        // Passes isSet as true, so any logged-in user gets false and the stored date is left
        // unchanged.
        return isTodayShow(spk, true);
    }

    /**
     * 判断是否是今天显示了;
     *
     * @param spk
     * @return
     */
    public static boolean checkTodayShow(String spk) {
        // Read-only check that never writes. It returns true only when the stored date string
        // equals today's. A stored date from yesterday returns false, and the next call still
        // returns false.
        String curren = DateUtils.getTodayDateString();
        String today = SP2Util.getString(spk);
        // A key that was never written counts as not shown today.
        if (TextUtils.isEmpty(today)) return false;
        if (today.equals(curren)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是今天显示了;
     *
     * @param spk
     * @return
     */
    public static boolean isTodayShow(String spk, boolean isSet) {
        //加入是否登录的判断;
        if (isSet && MyApp.isLogin()) return false;
        // Returns true at most once per calendar day for each key, and saves today's date as a
        // side effect. Example: the stored date is yesterday, so the first call writes today and
        // returns true, and a second call the same day sees a match and returns false.
        String curren = DateUtils.getTodayDateString();
        String today = SP2Util.getString(spk);
        // First call for a key: the date is recorded and the item counts as not yet shown.
        if (TextUtils.isEmpty(today)) {
            SP2Util.putString(spk, curren);
            return true;
        }
        boolean isShowed = today.equals(curren);
        // Storage is written only when the date changes, so repeat calls on the same day do no
        // write.
        if (!isShowed) {
            SP2Util.putString(spk, curren);
        }
        return !isShowed;
    }

    /**
     * 判断是否显示;
     *
     * @param spk
     * @return
     */
    public static boolean isShowed(String spk) {
        // The sense is the reverse of isTodayShow: this returns false exactly once per key, on the
        // first call, and true from then on, because the flag is set before returning.
        if (SP2Util.getBoolean(spk)) {
            return true;
        }
        SP2Util.putBoolean(spk, true);
        return false;
    }

    /**
     * Returns the value before the increment, and uses the default when the key is missing.
     * Example: missing key with default 0 returns 0 and stores 1, and the next call returns 1 and
     * stores 2.
     */
    public static int incCount(String spk, int getDefalutCount) {
        int count = SP2Util.getInt(spk, getDefalutCount);
        // At Integer.MAX_VALUE the stored value wraps to Integer.MIN_VALUE under int arithmetic.
        SP2Util.putInt(spk, count + 1);
        return count;
    }

    /**
     * 添加登录次数;
     */
    public static void addLoginCount() {
        // Same effect as incCount(LOGIN_COUNT, 0), but the previous count is discarded.
        int count = SP2Util.getInt(SPK.LOGIN_COUNT, 0);
        SP2Util.putInt(SPK.LOGIN_COUNT, count + 1);
    }

}
