/*
 * Carries a single integer category id, stored unchanged from the constructor.
 */
package cn.callerio.flowervideo.model.event;

public class ChannelSelectedEvent {

    public int catId;

    public ChannelSelectedEvent(int catId) {
        this.catId = catId;
    }
}
