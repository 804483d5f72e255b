/*
 * Pairs an integer type code with a boolean status; both public fields stay mutable after
 * construction.
 */
package cn.callerio.flowervideo.model.event;

/**
 * desc   : 状态监听的bus
 */
public class ButtonStateEvent {

    public int type;
    public boolean status;

    public ButtonStateEvent(int type, boolean status) {
        this.type = type;
        this.status = status;
    }
}
