/*
 * Plain holder of work statistics, all kept as strings rather than numbers.
 */
package cn.callerio.flowervideo.model;

public class PublishWorkInfoModel {
    public String work_num;
    public String today_video_num;
    public String play_num;
    public String reward_money;
    public String reward_num;
}
