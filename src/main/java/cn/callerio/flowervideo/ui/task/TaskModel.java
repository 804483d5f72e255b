/*
 * Describes one task row or button: counts, coin text, action, icon, invite data and share info.
 * Two constructors build a model with a chosen type and, optionally, three flags. Because
 * constructors are declared, Java adds no no-argument constructor.
 */
package cn.callerio.flowervideo.ui.task;

import cn.callerio.flowervideo.model.VideoShare;

import java.util.List;

public class TaskModel {
    public TaskModel(int type) {
        this.type = type;
    }

    /**
     * Any flag not passed to the one-argument constructor stays false.
     */
    public TaskModel(int type, boolean is_use_money, boolean is_pro, boolean is_invite) {
        this.type = type;
        this.is_use_money = is_use_money;
        this.is_pro = is_pro;
        this.is_invite = is_invite;
    }

    public int type = 1;

    public boolean is_use_money;
    public boolean is_pro;
    public boolean is_invite;
    public String description;
    public int total_count;
    public String coin;
    public String action;
    public String icon;
    public boolean empty;
    public String button;
    public int status;
    public String title_en;
    public boolean is_use_icon;
    public int hand_point;
    public String mark;
    public String tag;
    public VideoShare share;
    public int finish_count;
    public String title;
    public int invite_count;
    public List<String> invite_user;
    public List<TaskInviteModel> friend;
}
