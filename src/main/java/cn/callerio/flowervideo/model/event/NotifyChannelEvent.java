/*
 * Holds a final reference to a ChannelItem list; the list is not copied, so later changes to it
 * show through.
 */
package cn.callerio.flowervideo.model.event;

import cn.callerio.flowervideo.model.ChannelItem;

import java.util.List;

/**
 * desc   : 设置频道
 */
public class NotifyChannelEvent {

    public final List<ChannelItem> mItems;

    public NotifyChannelEvent(List<ChannelItem> mItems) {
        this.mItems = mItems;
    }
}
