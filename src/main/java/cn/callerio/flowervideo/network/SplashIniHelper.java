package cn.callerio.flowervideo.network;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.config.SPK;
import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.model.SystemInitModel;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;

import common.storage.base.data.local.prefs.KeyValueStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Start-up requests of the splash: device registration and device start, and the caches the
 * splash mappers fill from their responses.
 */
public class SplashIniHelper {

    /**
     * Registers the device; the device id is kept under key 61 (shown as the device id on the debug
     * screen). The runnable runs on the main thread afterwards, on success or failure.
     */
    public static void initDeviceID(Runnable runnable) {
        ApiService.Companion.getInstance().deviceRegister()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    SystemInitModel data = model.data;
                    if (data != null && data.device_id != null) {
                        KeyValueStore.putString(61, data.device_id);
                    }
                    RunUtils.run(runnable);
                }, throwable -> RunUtils.run(runnable));
    }

    /**
     * Reports a device start (again after an empty feed); the runnable runs afterwards either way.
     */
    public static void initDevice2(Runnable runnable) {
        ApiService.Companion.getInstance().serviceStart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe($ -> RunUtils.run(runnable), throwable -> RunUtils.run(runnable));
    }

    /**
     * The share animation of a feed card shows until the share prompts reach the configured
     * number.
     */
    public static boolean isAnimation() {
        return SP2Util.getInt("SHARE_RED_TIMES", 0) < MyApp.getSystemConfig().getShare_pop_times();
    }

    /**
     * Keeps the config data as the JSON SPK.getConfigModel reads.
     */
    public static void cacheArticleDetailConfig(BaseResponseModel model) {
        if (model != null && model.data != null) {
            SP2Util.putString(SPK.INIT_CONFIG, JsonUtils.toJson(model.data));
            SPK.configModel = null;
        }
    }

    /**
     * Keeps the "more" pop-up button data as JSON under SP "more_pop".
     */
    public static void cacheMorePopConfig(BaseResponseModel model) {
        if (model != null && model.data != null) {
            SP2Util.putString("more_pop", JsonUtils.toJson(model.data));
        }
    }
}
