/*
 * Turns an ad config into a VideoListener. A null model gives null; a non-null model has its
 * ad_type logged, matches no case of the switch, and also gives null.
 */
package cn.callerio.flowervideo.ui.shortvideo;

import cn.callerio.flowervideo.listener.VideoListener;
import cn.callerio.flowervideo.model.CommonAdModel;

import app.util.LogUtils;

public class VideoFactory {


    public static VideoListener getAd(CommonAdModel adModel) {
        if (adModel == null) {
            return null;
        }
        LogUtils.getLogger("VideoHelper").d("getAd -- adModel.ad_type : " + adModel.ad_type);
        // 目前没有支持的广告类型
        switch (adModel.ad_type) {
        }
        return null;
    }
}
