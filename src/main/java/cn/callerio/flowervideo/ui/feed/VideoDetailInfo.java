/*
 * Holds a video's detail state. Follow, digg and collect arrive as ints, and each helper treats
 * exactly 1 as true and any other value as false.
 */
package cn.callerio.flowervideo.ui.feed;

import androidx.annotation.Keep;

@Keep
public class VideoDetailInfo {
    public VideoCollection collection;
    public int complete;
    public int is_collect;
    public int is_digg;
    public int is_follow;
    public String not_activity_money;
    public int timing_red;

    public boolean isFollow() {
        return is_follow == 1;
    }

    public boolean isDigg() {
        return is_digg == 1;
    }
    public boolean isCollect() {
        return is_collect == 1;
    }
}
