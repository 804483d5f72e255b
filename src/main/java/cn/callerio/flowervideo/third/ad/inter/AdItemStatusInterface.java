package cn.callerio.flowervideo.third.ad.inter;

import cn.callerio.flowervideo.model.AdExpend;
import cn.callerio.flowervideo.third.ad.impl.AdChannel;

import java.util.concurrent.ConcurrentLinkedQueue;

/***
 * @Description  广告是否加载成功
 **/
public interface AdItemStatusInterface {
    /**
     * 加载成功
     */
    void loadSuccess(AdChannel position, ConcurrentLinkedQueue<AdExpend> adExpends);


    /**
     * 加载失败
     */
    void loadFail(AdChannel position, Throwable throwable);
}
