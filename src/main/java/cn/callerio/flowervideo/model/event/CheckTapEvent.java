/*
 * Carries a tab index, meant to match HOME, TASK_CENTER or USER_CENTER but never checked, and an
 * optional string payload.
 */
package cn.callerio.flowervideo.model.event;

public class CheckTapEvent {

    public int index;
    public String data;

    public static final int HOME = 0;
    public static final int TASK_CENTER = 1;
    public static final int USER_CENTER = 2;

    public CheckTapEvent(int index) {
        this.index = index;
    }

    public CheckTapEvent(int index, String data) {
        this.index = index;
        this.data = data;
    }

    /**
     * Null-safe: null data gives false.
     */
    public boolean isShowReadHint() {
        return "1".equals(data);
    }
}
