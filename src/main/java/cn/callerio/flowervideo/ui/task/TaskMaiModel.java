/*
 * Ties the task-center types together. TaskModel serves both the single button and every entry of
 * task_list, while the labels, red and activity_money fields each use their own model class.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TaskMaiModel {
    /**
     * 签到按钮
     */
    public TaskModel button;
    /**
     * 头部任务栏
     */
    public List<TaskLabelModel> label;
    /**
     * 红包link
     */
    public RedModel red;

    /**
     * 当前总金币数
     */
    public String score;

    /**
     * 详细任务列表
     */
    public ArrayList<TaskModel> task_list;

    /**
     * 活动赚钱
     */
    public ActivityMoneyModel activity_money;
}
