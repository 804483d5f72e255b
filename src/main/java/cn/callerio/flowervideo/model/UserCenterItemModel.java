/*
 * One entry of a user-center list, read by Gson and kept through shrinking by @Keep; entries can
 * nest children of the same type in item_data. getItemType maps the item_type string to one of ten
 * int view-type constants for a multi-item list adapter. Small helpers turn the string and int
 * flags into booleans, each testing for one exact value.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class UserCenterItemModel implements MultiItemEntity, Serializable {

    /**
     * View-type codes returned by getItemType; INVATE through NEW_USER run from 1 to 10 with no
     * gaps.
     */
    public static final int INVATE = 1;
    public static final int ITEM = 2;
    public static final int LINE = 3;
    public static final int BANNER = 4;
    public static final int SHARE = 5;
    public static final int HEADER = 6;
    public static final int GRID = 7;
    public static final int ACTIVE = 8;
    public static final int LIST = 9;
    public static final int NEW_USER = 10;

    public int red_animation;
    public String item_type;
    /**
     * Gson fills this from a "name" key, or from a "title" key when the JSON uses that name
     * instead.
     */
    @SerializedName(value = "name", alternate = {"title"})
    public String name;
    public String desc;
    public String button;
    public String red_image;
    public String action;
    public String item_title;
    public String url;
    public String is_login;
    public String is_wap;
    public String id;
    public int forbid_screenshot;
    public int is_invite,is_finish;
    public String image;
    public int red_status;
    public String text;
    public String show_red_point;
    public String more_active_url;
    public ShareModel invite_position;
    public static final String PUNCH_CLOCK = "punchClock";
    public static final String MESSAGE_CENTER = "message_center";
    public static final String FILL_INVITE_CODE = "fill_invite_code";
    public static final String REWARD_FEEDBACK = "reward_feedback";
    public static final String TO_VIDEO_PAGE = "to_video_page";
    public static final String TO_HOME_PAGE = "to_home_page";
    public static final String USER_AD = "user_ad";
    public static final String jumpToXianWan = "jumpToXianWan";
    public static final String LE_TU = "letu";
    public static final String WELFARE_MALL = "welfare_mall";
    public static final String WALK_MONEY = "walkMoney";
    public static final String READ_SCHEDULE = "read_schedule";
    public static final String TASK_CENTER = "task_center";
    public static final String LATELY_READ = "lately_read";
    public static final String COLLECT = "collect";
    public static final String BEREAD = "beread";
    public static final String ATTENTION = "attention";
    public static final String FEEDBACK = "feedback";
    public static final String USER_REVIEW = "user_review";
    public static final String USER_SETTING = "user_setting";
    public static final String RED_PROGRAM = "red_program";
    public static final String TAB_TASK_CENTER = "tab_task_center";
    public static final String DOUBLE_VIDEO = "double_video";
    public static final String EXCHANGE = "exchange";
    public static final String START_GAME = "start_game";


    /**
     * Nested entries of the same type; Gson leaves this null when the JSON has none.
     */
    public ArrayList<UserCenterItemModel> item_data;

    /**
     * Only the exact string "1" means login is needed; null and "0" do not.
     */
    public boolean needLogin() {
        return "1".equals(is_login);
    }

    public boolean forbidScreenshot() {
        return 1 == forbid_screenshot;
    }

    /**
     * Inverted test: true for anything other than "0", so a missing is_wap (null) counts as wap.
     */
    public boolean isWap() {
        return !"0".equals(is_wap);
    }

    @Override
    public int getItemType() {
        // Null or empty type falls back to LINE, unlike an unknown type, which gets ITEM below.
        if (TextUtils.isEmpty(item_type)) return LINE;
        switch (item_type) {
            case "invite":
                return INVATE;
            case "item":
                return ITEM;
            case "line":
                return LINE;
            case "banner":
                return BANNER;
            case "share":
                return SHARE;
            case "headers":
                return HEADER;
            case "active":
                return ACTIVE;
            // Three different keys share one layout, so "app", "help" and "read" all return GRID
            // (7).
            case "app":
            case "help":
            case "read":
                return GRID;
            case "list":
                return LIST;
            case "newtask":
                return NEW_USER;

        }
        // Any unlisted key, e.g. "foo", returns ITEM (2); a new key needs its own case above to
        // get another type.
        return ITEM;
    }

    /**
     * True only when show_red_point is "1"; null is checked first, so a missing value returns
     * false.
     */
    public boolean isShowMsgNotice() {
        return show_red_point != null && show_red_point.equals("1");
    }
}
