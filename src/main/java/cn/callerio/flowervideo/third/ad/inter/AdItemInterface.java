package cn.callerio.flowervideo.third.ad.inter;

import cn.callerio.flowervideo.third.ad.ad.AdPosition;
import cn.callerio.flowervideo.third.ad.impl.AdChannel;

/**
 * @Description 广告消费者
 */
public interface AdItemInterface {
    /**
     * 加载广告
     */
    void loadAdItem(AdChannel position, AdPosition spaceId, AdItemStatusInterface statusListener);


}
