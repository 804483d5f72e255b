/*
 * Contract for video ad handlers: loadAd requests an ad using a model and a load listener, and
 * showAd displays it given a Runnable.
 */
package cn.callerio.flowervideo.listener;

import android.content.Context;

import cn.callerio.flowervideo.model.CommonAdModel;
import cn.callerio.flowervideo.ui.shortvideo.VideoLoadListener;

public interface VideoListener {

    /**
     * 请求广告
     */
    void loadAd(Context context, CommonAdModel commonAdModel, VideoLoadListener commonAdModel1);
    
    void showAd(Runnable runnable);

}
