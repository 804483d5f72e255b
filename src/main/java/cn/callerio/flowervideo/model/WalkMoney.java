/*
 * Step-reward screen data: step count with cal, m and cost_time, two Banner entries, a PopUp, and
 * a Reward grouping step, period and lucky rewards.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WalkMoney {

    public int step;
    public double cal;
    public double m;
    public long cost_time;
    /**
     * step_list reuses the Banner type, so it is a single object rather than a list.
     */
    public Banner step_list;
    public Banner banner;
    public PopUp popup;
    public Reward reward;


    /**
     * The nested classes are static, so each can be created without a WalkMoney instance.
     */
    public static class Banner {
        public String image;
        public String name;
        public String url;
        public int is_login;
        public int is_wap;
    }

    public static class PopUp {
        public String title;
        public String desc;
        public String sub_desc;
        public String logo;
        public String action;
        public String url;
    }

    public static class Reward {
        public StepReward stepReward;
        public PeriodReward periodReward;
        /**
         * Lucky rewards are a list, each entry with its own rid, score, step and video_ad flag,
         * while step and period rewards are single objects.
         */
        public List<LuckyReward> luckyReward;

        public static class StepReward {
            public double score;
            public int step;
            public boolean video_ad;
        }

        public static class PeriodReward {
            public int score;
            public int btn_status;
            public String desc_text;
            public String btn_text;
            public boolean video_ad;
        }
        public static class LuckyReward {
            public int rid;
            public double score;
            public int step;
            public boolean video_ad;
        }

    }

}
