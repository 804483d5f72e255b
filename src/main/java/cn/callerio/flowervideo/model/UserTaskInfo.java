/*
 * Response payload for the task screen: lists of normal, new and daily TaskInfo entries, sign-in
 * counters and dates, rolling text lines, and a set of fixed task key strings.
 */
package cn.callerio.flowervideo.model;

import java.util.ArrayList;
import java.util.List;

public class UserTaskInfo extends ResponseInfo {

    public ArrayList<TaskInfo> task;
    public ArrayList<TaskInfo> new_task;
    public int score;
    public int is_sign;
    public int sign_num;
    public int sign_interrupt;
    public int next_score;
    public int sign_nums;
    public String date;

    public ArrayList<TaskInfo> daily_task;
    public ArrayList<String> rolling;
    /**
     * sign_time and sign_stauts are separate lists; nothing here keeps their lengths or order
     * aligned.
     */
    public List<String> sign_time;
    public List<String> sign_stauts;


    public static final String invite = "invite";
    public static final String reward_feedback = "reward_feedback";
    public static final String was_comment_like = "was_comment_like";
    public static final String beread = "beread";

    public static final String read_article = "read_article";
    public static final String good_comment = "good_comment";
    public static final String first_cmt_article = "first_cmt_article";
    public static final String fill_invite_code = "fill_invite_code";


    /**
     * A non-static inner class, so code outside UserTaskInfo must create it through an enclosing
     * instance (outer.new TaskInfo()), and each TaskInfo holds a reference to that instance.
     */
    public class TaskInfo {
        public String content;
        public String button;
        public String action;
        public int task_status; // 任务显示状态
        public String name;
        public int score;
        public String img; // 图片
        public int total_num;
        public int sussce_num;
        public String url;
        public String description; // 描述
        public boolean isShow;
        public int has_url; //是否是 H5 界面
        public int url_type;
        public int bonus; // 奖励数量
    }

    /**
     * Also non-static, with the same enclosing-instance rule; no field in this class has type
     * SignRule.
     */
    public class SignRule {
        public int nums;
        public String money;
    }
}
