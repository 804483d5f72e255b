/*
 * Reward record holder in which time, score and money are all strings.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class RedPacketModel {
    public String time;
    public String score;
    public String money;
}
