/*
 * Passes each response through unchanged after handing it to SplashIniHelper.cacheMorePopConfig,
 * so an RxJava map step can cache it as a side effect.
 */
package app.splash.transform;

import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.network.SplashIniHelper;

import io.reactivex.functions.Function;

public final class SplashLoadMapper implements Function {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final SplashLoadMapper INSTANCE = new SplashLoadMapper();

    private SplashLoadMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        BaseResponseModel baseResponseModel = (BaseResponseModel) obj;
        SplashIniHelper.cacheMorePopConfig(baseResponseModel);
        return baseResponseModel;
    }
}
