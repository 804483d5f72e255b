/*
 * Passes each response through unchanged after handing it to
 * SplashIniHelper.cacheArticleDetailConfig, so an RxJava map step can cache it as a side effect.
 */
package app.splash.transform;

import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.network.SplashIniHelper;

import io.reactivex.functions.Function;

public final class SplashInitMapper implements Function {
    public static final SplashInitMapper INSTANCE = new SplashInitMapper();

    private SplashInitMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Any input that is not a BaseResponseModel throws ClassCastException, which the stream
        // reports as an error.
        BaseResponseModel baseResponseModel = (BaseResponseModel) obj;
        SplashIniHelper.cacheArticleDetailConfig(baseResponseModel);
        return baseResponseModel;
    }
}
