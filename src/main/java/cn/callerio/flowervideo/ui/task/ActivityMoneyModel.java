/*
 * Holds a status code, description, money string and remaining time integer.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

@Keep
public class ActivityMoneyModel {
    public int status;
    public String description;
    public String money;
    public int remain_time;
}
