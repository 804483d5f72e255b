package cn.callerio.flowervideo.third.ad.inter;

import cn.callerio.flowervideo.third.ad.ad.AdStrategyItem;
import cn.callerio.flowervideo.third.ad.impl.AdChannel;

/***
 * 广告初始化接口
 */
public interface AdInitInterface {
    /**
     * 广告初始化
     */
    void init(AdChannel position, AdStrategyItem strategyItem);
}
