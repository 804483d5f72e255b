/*
 * Immutable holder of a ChannelItem and an update flag; both fields are final and set once.
 */
package cn.callerio.flowervideo.model.event;

import cn.callerio.flowervideo.model.ChannelItem;

public class ChannelSubscribeEvent {
    public final ChannelItem item;
    public final boolean update;

    /**
     * Defaults update to false.
     */
    public ChannelSubscribeEvent(ChannelItem item) {
        this(item, false);
    }

    public ChannelSubscribeEvent(ChannelItem item, boolean update) {
        this.item = item;
        this.update = update;
    }
}
