/*
 * One trend entry: add and date times, a type string, followed users and video items.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VideoTrendModel {

    public long add_time;
    public long date_time;
    public String type;
    public List<UserInfo> follows;

    public List<VideoModel> items;

}
