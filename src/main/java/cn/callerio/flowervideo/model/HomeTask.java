/*
 * NavAction with an int status and score plus unit and display text.
 */
package cn.callerio.flowervideo.model;

public class HomeTask extends NavAction{

    public int status;
    public int score;
    public String unit;
    public String text;

    /**
     * The score shows only when strictly positive; 0 or a negative value hides it.
     */
    public boolean isShowScore() {
        return score > 0;
    }

    /**
     * Also prints the inherited fields action, is_login, is_wap, url and name, with a line break
     * before is_login.
     */
    @Override
    public String toString() {
        return "HomeTask{" +
                "status=" + status +
                "score=" + score +
                ", unit='" + unit + '\'' +
                ", text='" + text + '\'' +
                ", action='" + action + '\'' +
                "\n, is_login='" + is_login + '\'' +
                ", is_wap='" + is_wap + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
