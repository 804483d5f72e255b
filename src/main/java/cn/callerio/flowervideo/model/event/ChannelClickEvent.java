/*
 * Wraps one ChannelItem reference, stored as given with no null check.
 */
package cn.callerio.flowervideo.model.event;

import cn.callerio.flowervideo.model.ChannelItem;

public class ChannelClickEvent {
    public ChannelItem item;

    public ChannelClickEvent(ChannelItem item) {
        this.item = item;
    }
}
