/*
 * Plain holder of one ranking entry: the user, a cover, the reward text, a video id, and int index
 * and status.
 */
package cn.callerio.flowervideo.model;

public class PublishRankModel {
    public String avatar;
    public String nickname;
    public String cover;
    public String reward;
    public String video_id;
    public int index;
    public int  status;
}
