/*
 * Groups publishing data: a list of reward rule items, work statistics, guide text, a TaskModel
 * guide and a CommonModelReward popup config. It is a plain holder with no logic.
 */
package cn.callerio.flowervideo.model;

import cn.callerio.flowervideo.ui.task.TaskModel;

import java.util.List;

public class PublishRuleModel {
    public List<PublishRuleItemModel> reward_rule;
    public String make_money_guide;
    public PublishWorkInfoModel work_info;
    public String active_rule;
    public String toast;
    public TaskModel guide_info;
    public CommonModelReward pup_config;
}
