/*
 * Base class for rewarded video ad handlers. loadAd stores the context and ad model and reports a
 * request. request, valid_request, showAd and clickAd each report one lifecycle step through
 * AdCallbackHelper, using the model's ad type and position id. adClose runs the shared static
 * runnable once, but only while isOk is set; showAd(Runnable) is left to subclasses.
 */
package cn.callerio.flowervideo.listener;

import android.content.Context;

import cn.callerio.flowervideo.model.CommonAdModel;
import cn.callerio.flowervideo.third.ad.AdCallbackHelper;
import cn.callerio.flowervideo.ui.shortvideo.VideoLoadListener;
import cn.callerio.flowervideo.utils.SensorsUtils;

import app.util.LogUtils;

public abstract class VideoBaseListener implements VideoListener {


    /**
     * loadAd replaces this with the long-video type, so every report after loading uses that type.
     */
    public String ad_type = AdCallbackHelper.Companion.getVideo();
    public Context context;
    public boolean isSuccess=false;
    public boolean isOk=false;

    /**
     * Must be set, through loadAd, before any report method is called, because each one reads its
     * fields.
     */
    public CommonAdModel commonAdModel;
    public int haveLoadCount = 0;

    public int maxLoad = 3;


    /**
     * Static, so all instances share one pending runnable; adClose runs it and then clears it.
     */
    public static Runnable runnable;

    /**
     * 请求广告
     */
    @Override
    public void loadAd(Context context, CommonAdModel commonAdModel, VideoLoadListener listener) {
        // Reset on each load, so a close after this load runs the runnable only if isOk is set
        // again.
        isOk = false;
        this.context = context;
        this.commonAdModel = commonAdModel;
        ad_type = AdCallbackHelper.Companion.getLong_video();
        request();
    }

    public void request() {
        AdCallbackHelper.Companion.request(commonAdModel.ad_type, AdCallbackHelper.Companion.getReq(), ad_type, commonAdModel.position_id);
    }

    public void valid_request() {
        AdCallbackHelper.Companion.request(commonAdModel.ad_type, AdCallbackHelper.Companion.getValid_request(), ad_type, commonAdModel.position_id);
    }


    /**
     * Only true reports a show; adClose passes false, so closing reports nothing here.
     */
    public void setShow(boolean success) {
        if (success) {
            showAd();
        }
    }


    public void showAd() {
        AdCallbackHelper.Companion.request(commonAdModel.ad_type, AdCallbackHelper.Companion.getShow(), ad_type, commonAdModel.position_id);
    }


    public void setClick() {
        clickAd();
    }

    public void clickAd() {
        AdCallbackHelper.Companion.request(commonAdModel.ad_type, AdCallbackHelper.Companion.getClick(), ad_type, commonAdModel.position_id);
    }


    /**
     * Marks success and reports the valid-request step.
     */
    public void setSuccess() {
        isSuccess = true;
        valid_request();
    }

    /**
     * Tracks a "reward" analytics event with the play result and its source.
     */
    public void play(boolean success, String source) {
        SensorsUtils.$()
            .p("play", success)
            .p("source", source)
            .track("reward");
    }


    public void adClose() {
        setShow(false);
        LogUtils.getLogger("VideoHelper").i("adClose: %s %s", isOk, runnable == null);
        if (isOk) {
            if (runnable != null) {
                runnable.run();
                runnable=null;
            }
        }

    }

}
