/*
 * Carries one integer id, stored unchanged from the constructor.
 */
package cn.callerio.flowervideo.model.event;

public class RemoveActionEvent {

    public int id;

    public RemoveActionEvent(int id) {
        this.id = id;
    }
}
