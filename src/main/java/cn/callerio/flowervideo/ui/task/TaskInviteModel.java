/*
 * One invited-friend entry in TaskModel.friend: avatar, name, title, score and status.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

@Keep
public class TaskInviteModel {
    public String avatar;
    public String name;
    public String title;
    public String score;
    public int status;
}
