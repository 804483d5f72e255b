/*
 * Relays progress between OkHttp downloads and image listeners. getClient builds a client whose
 * network interceptor wraps each response body in ProgressResponseBody, which reports to the
 * single broadcaster. The broadcaster forwards every report to each registered listener that has
 * not been collected. Listeners are registered and unregistered by identity and held only weakly,
 * so they must filter by URL themselves, and whoever registers one must keep its own strong
 * reference. Reports are delivered on the thread reading the response body.
 */
package image.progress.callback;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressDispatcher {
    /**
     * Weak references only, so listeners not held elsewhere disappear. The synchronized list makes
     * single calls atomic; the broadcast loop and findReference hold its lock.
     */
    public static List<WeakReference<UrlProgressListener>> callbacks = Collections.synchronizedList(new ArrayList());

    /**
     * Created lazily by getClient and reused afterwards; null until that first call.
     */
    public static OkHttpClient client;

    public static final UrlProgressListener broadcaster = new UrlProgressListener() {
        @Override
        public void onProgress(String target, long bytesRead, long contentLength, boolean done, GlideException exception) {
           
            if(getCallbacks() == null 
                    || getCallbacks().size() == 0){
                
                return;
            }
            // Holding the list's lock stops register and unregister from changing the list
            // mid-loop; the lock is reentrant, so a listener may call unregister from inside
            // onProgress on the same thread.
            synchronized (getCallbacks()) {
            for (int i = 0; i<getCallbacks().size(); i++){
                
                WeakReference<UrlProgressListener> reference = (WeakReference<UrlProgressListener>) getCallbacks().get(i);
                UrlProgressListener callback = reference.get();
                if(callback == null){
                    /**
                     * 这里清除下客户端已经回收的callback
                     * */
                    getCallbacks().remove(i);
                    // Stepping i back after a removal keeps the element that shifted into slot i
                    // from being skipped.
                    i--;
                }else{
                    callback.onProgress(target, bytesRead, contentLength, done, exception);
                }
            }
            }
            
        }
    };

    public static UrlProgressListener getBroadcaster(){
        return broadcaster;
    }

    public static List getCallbacks(){
        return callbacks;
    }

    /**
     * 注册监听下载进度的事件
     *
     * @param listener
     */
    public static void register(UrlProgressListener listener) {
        if(listener == null){
            return;
        }
        // Duplicates are found by identity through findReference, so registering the same listener
        // object again adds nothing.
        WeakReference<UrlProgressListener> reference = findReference(listener);
        if (reference == null) {
            getCallbacks().add(new WeakReference<>(listener));
        }
    }


    /**
     * 获得注册过的引用数据
     */
    public static WeakReference<UrlProgressListener> findReference(UrlProgressListener listener) {
        
        if(listener == null){
            return null;
        }
        // callbacks is read directly here, while other methods go through getCallbacks; both refer
        // to the same list.
        if(callbacks == null || callbacks.size() == 0){
            return null;
        }
        synchronized (callbacks) {
        for (int i = 0; i<callbacks.size(); i++){
            
            WeakReference<UrlProgressListener> reference = callbacks.get(i);
            // Compares by identity, not equals; a cleared reference never matches a non-null
            // listener.
            if(reference.get() == listener){
                return reference;
            }
        }
        }
        return null;
    }

    /**
     * 获得 OkHttpClient
     */

    public static OkHttpClient getClient() {
        if (client == null) {
            // Network interceptors are not called for responses served from OkHttp's cache, so
            // only real downloads report progress.
            client = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    // Replacing only the body keeps headers and status while routing every read
                    // through ProgressResponseBody, with the request URL as its key.
                    return response.newBuilder().body(
                            new ProgressResponseBody(request.url().toString(), response.body(), getBroadcaster()))
                            .build();
                }
            }).build();
        }
        return client;
    }

    /**
     * 取消注册监听下载进度的事件
     *
     * @param listener
     */
    public static void unregister(UrlProgressListener listener) {
        if(listener == null){
            return;
        }
        WeakReference<UrlProgressListener> reference = findReference(listener);
        // remove matches this exact WeakReference object, because WeakReference equality is
        // identity.
        if (reference != null) {
            getCallbacks().remove(reference);
        }
    }

}
