/*
 * Ties one ImageView's image request to download progress. loadUrl stores the URL and percent
 * callback and registers a listener with ProgressDispatcher. load builds the Glide request, and
 * its completion or failure sends a final report. Progress events arrive on the thread reading the
 * response; they are filtered to this URL, repeat reports are dropped, and the rest are stored in
 * current, total and done. They are then posted to the main thread and passed to urlCallback and
 * percentCallback. The ImageView is held weakly, so once it is collected, load returns null.
 */
package image.progress;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import image.progress.callback.PercentCallback;
import image.progress.callback.ProgressDispatcher;
import image.progress.callback.UrlProgressListener;

import java.lang.ref.WeakReference;

public class ImageProgress {
    public WeakReference<ImageView> imageViewRef;
    public Object tag;
    public long current = 0,total = 0;
    public boolean done = false;
    public Handler handler;
    public PercentCallback percentCallback;
    /**
     * progressCallback is the strong reference that keeps the listener alive, since the dispatcher
     * keeps only weak references; without it the listener could be collected and stop receiving
     * progress.
     */
    public UrlProgressListener urlCallback,progressCallback;
    
    public ImageProgress(ImageView imageView){
        this.imageViewRef = new WeakReference<>(imageView);
        handler = new Handler(Looper.getMainLooper());
    }
    
    public static ImageProgress create(ImageView imageView){
        return new ImageProgress(imageView);
    }

    public final void subscribeProgress(){
        if(getUrl() == null){
            return;
        }
        final String url = getUrl();
        // Progress comes only from network downloads, so resource names, file paths and other
        // non-http strings are skipped; "https" also passes this prefix check.
        if(!url.startsWith("http")){
            return;
        }
       progressCallback = new UrlProgressListener() {
            @Override
            public void onProgress(String target, long bytesRead, long contentLength, boolean isDone, GlideException exc) {
                // A zero length would make the percent a division by zero, so such reports are
                // dropped.
                if(contentLength == 0){
                    return;
                }
                // The dispatcher sends every download to every listener, so each keeps only
                // reports for its own URL.
                if(!url.equals(target)) {
                    return;
                }
                // Identical repeat reports are ignored, so callbacks fire only when the byte count
                // or done flag changes.
                if(current == bytesRead && done == isDone){
                    
                }else {
                    total = contentLength;
                    current = bytesRead;
                    done = isDone;
                    notifyProgress(current,total,done,exc);
                    // Once done, the listener removes itself, so later reports for this URL no
                    // longer reach it.
                    if (done) {
                        ProgressDispatcher.unregister(this);
                    }
                }
            }
        };
      
        ProgressDispatcher.register(progressCallback);
    }

    public Context getContext2(){
        return getImageView() != null ? getImageView().getContext() : null;
    }

    public String getUrl(){
        return tag == null || !(tag instanceof  String) ? null : (String) tag;
    }

    public ImageView getImageView(){
        return imageViewRef != null ? imageViewRef.get() : null;
    }

    /**
     * Null counts as dead, and so does a finishing Activity; any other Context counts as alive.
     */
    public boolean isContextAlive(Context context){
        if(context == null){
            return false;
        }
        if(context instanceof Activity) {
            if(((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
    * @param current 已下载的字节数
    * @param total 总字节数
    * @param finish 是否已下载完成
    * @param exception 下载异常
    * */
    public final void notifyProgress(long current, long total, boolean finish, GlideException exception){
        // Posting to the main looper lets callbacks touch views even though progress is reported
        // from the thread reading the response body.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Float division: 512 of 2048 bytes gives 25; with total 0 and current 0 the
                // result is NaN, which casts to 0.
                int percent = (int) ((current * 1.0f/total) * 100f);
                if(urlCallback != null) {
                    urlCallback.onProgress(getUrl(), current, total, finish, exception);
                }
                if(percentCallback != null) {
                    percentCallback.onPercent(percent, finish, exception);
                }
            }
        });
    }

    public RequestOptions placeholderOptions(int placeholderIdRes){
        return buildOptions(placeholderIdRes,placeholderIdRes);
    }

    public RequestOptions buildOptions(int placeholderIdRes,int errorIdRes){
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderIdRes)
                .error(errorIdRes);
        return options;
    }

    /**
     * Returns null when the view's context is gone, the view has been collected, or building
     * throws, so callers must null-check before into. tag is stored first, so getUrl reflects it
     * even when null is returned.
     */
    public RequestBuilder<Drawable> load(Object tag, RequestOptions options){
        try {
            this.tag = tag;
            if (!isContextAlive(getContext2())) {
                return null;
            }
            if (getImageView() == null) {
                return null;
            }
            return Glide.with(getImageView()).load(tag).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Both outcomes report finish=true with the last recorded byte counts and drop
                    // the subscription; returning false lets Glide carry on with its normal error
                    // or image handling.
                    notifyProgress(current, total, true, e);
                    ProgressDispatcher.unregister(progressCallback);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    notifyProgress(current, total, true, null);
                    ProgressDispatcher.unregister(progressCallback);
                    return false;
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only subscribes: the request still has to be built with load and run. Call this first so
     * early bytes are not missed, since subscribeProgress captures this URL for filtering.
     */
    public void loadUrl(String tag, PercentCallback percentCallback){
        this.tag = tag;
        this.percentCallback = percentCallback;
        subscribeProgress();
    }
}
