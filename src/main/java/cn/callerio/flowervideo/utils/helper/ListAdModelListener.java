/*
 * Callback through which an ad model is handed back so ad data can be updated.
 */
package cn.callerio.flowervideo.utils.helper;

import cn.callerio.flowervideo.third.ad.AdModel;

public interface ListAdModelListener {
    //广告回调用来更新广告数据
    public void onReturn(AdModel model);
}
