/*
 * Home module state whose reward availability is read from the status string.
 */
package cn.callerio.flowervideo.model;

public class HomeMove {

    public int is_show;
    public String score;
    public String status;// 1是可领取，0不可领取
    public String title;
    public String prompt;
    public String desc;
    public NavAction button;
    public String score_text;

    /**
     * Only the exact string "1" counts; null, "0" or any other text gives false.
     */
    public boolean isHasReward() {
        return "1".equals(status);
    }

    /**
     * score_text is left out of this string form.
     */
    @Override
    public String toString() {
        return "HomeMove{" +
                "is_show=" + is_show +
                ", score='" + score + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", prompt='" + prompt + '\'' +
                ", desc='" + desc + '\'' +
                ", button=" + button +
                '}';
    }
}
