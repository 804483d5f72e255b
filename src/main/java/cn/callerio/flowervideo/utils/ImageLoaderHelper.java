/*
 * Helpers that load an image url into an ImageView through GlideApp, each with its own mix of
 * placeholder, disk caching, cropping, rounding or fade. Every ImageView method except
 * loadRoundCorner first returns silently on a null view, a view without a context, or a null or
 * empty url. It then builds one request tied to the view's lifecycle via GlideApp.with(imageView).
 * The shared instance holds the option objects and the cross-fade factory the methods use.
 * displayDialog instead fetches a Bitmap on an RxJava io thread and passes it to a callback on the
 * main thread.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.CallBackParamListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class ImageLoaderHelper {

    public static final String TAG = "ImageLoaderHelper";

    /**
     * Light grey color shown while a load is in progress; one drawable object is shared by every
     * request that uses it.
     */
    public static final ColorDrawable placeHolder = new ColorDrawable(Color.parseColor("#f1f1f1"));
    /**
     * Resolved once through BaseApplication when this class is initialized.
     */
    public static final ColorDrawable darkPlaceHolder = new ColorDrawable( BaseApplication.getResourcesColor(R.color.color_2228));

    /**
     * Shared instance returned by get(); its option objects and factory are built once.
     */
    public static final ImageLoaderHelper instance = new ImageLoaderHelper();

    public ImageLoaderHelper() {
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        // With cross-fade enabled, the previous drawable, such as a placeholder, fades out while
        // the new image fades in, instead of the new image being drawn over it.
        builder.setCrossFadeEnabled(true);
        factory = builder.build();
    }

    /**
     * DATA stores the original downloaded bytes on disk rather than resized or transformed
     * results, so one cached file serves every size and transform of the same url.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA);

    /**
     * Same disk policy as requestOptions, with the memory cache left in use.
     */
    public RequestOptions requestOptionsBig = new RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA);

    public DrawableCrossFadeFactory factory;

    public static ImageLoaderHelper get() {
        return instance;
    }

    public void disPlayBigImage(ImageView imageView, String url) {
        try {
            if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }
            // If the first request fails, error() starts a second load of the same url, which
            // gives exactly one retry.
            GlideApp.with(imageView)
                    .load(url)
                    .error(GlideApp.with(imageView).load(url))
                    .apply(requestOptionsBig)
                    .placeholder(placeHolder)
                    .into(imageView);
        }catch (Exception e){
            // Only exceptions thrown while building or starting the request end up here and are
            // printed; load failures are reported through Glide instead.
            e.printStackTrace();
        }
    }

    public void disPlayImageCenterCrop(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // No transform is set, so into() picks Glide's default fit from the view's scaleType, e.g.
        // CENTER_CROP gives a center crop.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayImage(ImageView imageView, String url) {
        try {
            if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }
            // Uses the DATA disk-cache options with no placeholder; ImageRetryTask calls this
            // method to load a url again.
            GlideApp.with(imageView)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void disPlayBigImageCenterCrop(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayCover(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayCircleCover(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The circle crop replaces the scaleType default and is sized to the smaller side of the
        // target.
        GlideApp.with(imageView)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);

    }

    public void disPlayImageFade(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The shared cross-fade factory makes the view's previous drawable fade out as the loaded
        // image fades in.
        GlideApp.with(imageView)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(imageView);
    }

    public void displayDialog(Context context, String url, final CallBackParamListener listener) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Fetch the bitmap off the main thread, deliver it on the main thread
        io.reactivex.Observable.just(url)
                .map(imageUrl -> {
                    // get() blocks until the bitmap is ready, which is why this runs on the io
                    // scheduler; submit() with no size asks for the image at its original
                    // dimensions.
                    Bitmap myBitmap = GlideApp.with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .submit()
                            .get();
                    return myBitmap;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Called only on success; on failure the error is printed and the listener is
                    // never called.
                    listener.onCallBack(bitmap);
                }, e -> e.printStackTrace());
    }

    private RequestListener<Drawable> getListener(ImageView imageView, String url) {
        // Both callbacks return false, which lets Glide carry on with its normal handling: it sets
        // the loaded drawable, or the error drawable on failure.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           Target<Drawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return false;
            }

        };
    }

    public void disPlayVideoImg(ImageView imageView,String url){
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Plain load with no placeholder and no options beyond the defaults.
        GlideApp.with(imageView)
                .load(url)
                .into(imageView);
    }

    public void disPlayRoundedImageView(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Placeholder only; this overload applies no rounding.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    /**
     * 设置round 像素
     * @param round 圆角像素
     */
    public void disPlayRoundedImageView(ImageView imageView, String url,int round) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // round is a corner radius in pixels; because an explicit transform is set, Glide skips
        // its scaleType default, so the image is not cropped before its corners are rounded.
        GlideApp.with(imageView)
                .load(url)
                .placeholder(placeHolder)
                .transform(new RoundedCorners(round))
                .into(imageView);

    }

    /**
     * There is no null or empty check here, so imageView must be non-null. CenterCrop and RoundedCorners with
     * roundPixel are passed together in one transform call.
     */
    public void loadRoundCorner(ImageView imageView,String url,int roundPixel){
        // CenterCrop runs first and RoundedCorners then rounds the cropped result; a second
        // transform call would replace the first instead of adding to it.
        GlideApp.with(imageView)
                .load(url)
                .transform(new CenterCrop(),new RoundedCorners(roundPixel))
                .into(imageView);
    }
}
