package cn.callerio.flowervideo.network.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.network.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Wraps the next Rx call adapter (RxJava2CallAdapterFactory) so that a failed Observable call ends
 * in a RetrofitException with its Kind (an ApiError from the converter passes unchanged), and each
 * call answers on the main thread, where its callers touch their views.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> next = (CallAdapter<Object, Object>) retrofit.nextCallAdapter(this, returnType, annotations);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return next.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return ((Observable<?>) next.adapt(call)).onErrorResumeNext((Throwable t) ->
                        Observable.error(t instanceof ApiError ? t : RetrofitException.asRetrofitException(t)))
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
