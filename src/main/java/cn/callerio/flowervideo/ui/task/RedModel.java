/*
 * Red-packet data held in TaskMaiModel.red: status, type, scores as strings, remaining time as a
 * long, share data, button text, url and a RedModelToast.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.model.VideoShare;

@Keep
public class RedModel {
    public int status;
    public long remain_time;
    public String my_score;
    public int type;
    public String score;
    public VideoShare share;
    public String button;
    public String url;
    public RedModelToast toast;
}
