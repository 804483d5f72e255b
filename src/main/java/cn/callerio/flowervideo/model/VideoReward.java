package cn.callerio.flowervideo.model;

/**
 * A plain data holder: unset ints read 0 and strings null.
 */
public class VideoReward {
    //激励视频展示时间
    public int show_long;

    //状态
    public int status;

    //重试提示语句
    public String tips;

    //重试链接
    public String url;
}
