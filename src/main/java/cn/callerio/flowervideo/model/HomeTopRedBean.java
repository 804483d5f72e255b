/*
 * Describes a home red packet block. Its type string is compared with the constants below, and it
 * has a status, an optional time and a list of items that each carry their own status and time.
 * The accessors turn raw values into usable ones: null or non-positive times become 0, and a null
 * list becomes an empty one.
 */
package cn.callerio.flowervideo.model;

import java.util.ArrayList;
import java.util.List;

public class HomeTopRedBean {
    /**
     * Only TOP_RED and TITLE_RED have type checks here; the other constants are exposed for
     * callers.
     */
    public final static String TOP_RED = "top_red";
    public final static String HIGH_EARN = "high_earn";
    public final static String TITLE_RED = "title_red";
    public final static String BIG_RED = "big_red";
    public final static String SUPER_RED = "super_red";

    /**
     * Boxed Long so a missing value can stay null; getTitleTime maps that to 0.
     */
    public Long red_time;
    public int red_status;
    public String type;
    public String title;
    public String sub_title;
    public String reward_action;

    public List<ListItemBean> list;

    public boolean isOpen() {
        return red_status == 1;
    }

    /**
     * Example: red_time null, 0 or -5 gives 0; 1200 gives 1200.
     */
    public long getTitleTime() {
        if (red_time != null && red_time.longValue() > 0) {
            return this.red_time;
        }

        return 0;
    }

    /**
     * The empty list for null is new on each call and not stored, so adding to it does not change
     * list.
     */
    public List<ListItemBean> getItemList() {
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isTopRed() {
        return TOP_RED.equals(type);
    }

    public boolean isTitleRed() {
        return TITLE_RED.equals(type);
    }

    public static class ListItemBean extends NavAction{
        public String icon;
        public long time;
        public String title;
        public String sub_title;
        public int status;
        public int click_jump;// 是否点击跳转1=是   0 否

        public boolean isOpen() {
            return status == 1;
        }

        /**
         * Same clamping as getTitleTime: 0 or below gives 0, otherwise time as is.
         */
        public long getItemTime() {
            if (time <= 0) {
                return 0;
            }
            return this.time;
        }

        public boolean isClickJump() {
            return click_jump == 1;
        }
    }
}
