/*
 * One header task label: title, url, description and an integer is_wap.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

@Keep
public class TaskLabelModel {
    public String title;
    public String url;
    public String description;
    public int is_wap;
}
