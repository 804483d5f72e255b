package cn.callerio.flowervideo.third.ad.inter;

import cn.callerio.flowervideo.model.AdExpend;
import cn.callerio.flowervideo.third.ad.ad.AdStrategyItem;
import cn.callerio.flowervideo.third.ad.impl.AdChannel;

/***
 * @Description   广告生产者
 **/
public interface AdLoaderInterface {
    /**
     * 获取广告
     */
    AdExpend fetchAd(AdChannel channel, AdStrategyItem strategyItem);
}
