/*
 * Carries a toReload flag; the no-argument constructor leaves it false.
 */
package cn.callerio.flowervideo.model.event;

public class InitUserDataEvent {
    public boolean toReload;
    public InitUserDataEvent(){

    }
    public InitUserDataEvent(boolean toReload) {
        this.toReload = toReload;
    }
}
