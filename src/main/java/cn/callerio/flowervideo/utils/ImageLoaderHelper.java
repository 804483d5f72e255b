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

import f.e.a.o.p.j_2;
import f.e.a.o.p.q_2;
import f.e.a.o.r.d.i_2;
import f.e.a.o.r.d.z;
import f.e.a.s.g_2;
import f.e.a.s.h_2;
import f.e.a.s.l.k_2;
import f.e.a.s.m.a;

/**
 * Every display method returns without loading when the view, its context or the url is null or
 * empty, and leaves the view as it is. Only loadRoundCorner skips this check.
 */
public class ImageLoaderHelper {

    public static final String TAG = "ImageLoaderHelper";

    /**
     * Created once and shared by every request that uses it as a placeholder.
     */
    public static final ColorDrawable placeHolder = new ColorDrawable(Color.parseColor("#f1f1f1"));
    /**
     * The color is resolved once, when this class is first loaded, not on each call.
     */
    public static final ColorDrawable darkPlaceHolder = new ColorDrawable( BaseApplication.getResourcesColor(R.color.color_2228));

    public static final ImageLoaderHelper instance = new ImageLoaderHelper();

    public ImageLoaderHelper() {
        a.a_2 builder = new a.a_2();
        builder.b(true);
        factory = builder.a();
    }

    public h_2 requestOptions = new h_2()
            .diskCacheStrategy(j_2.c);

    /**
     * This differs from requestOptions only by the explicit skipMemoryCache(false).
     */
    public h_2 requestOptionsBig = new h_2()
            .skipMemoryCache(false)
            .diskCacheStrategy(j_2.c);

    public a factory;

    public static ImageLoaderHelper get() {
        return instance;
    }

    public void disPlayBigImage(ImageView imageView, String url) {
        // Exceptions from building or starting the load are printed and dropped. disPlayImage does
        // the same; the other methods let them reach the caller.
        try {
            if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }
            // The error request loads the same url again, giving one extra attempt.
            // requestOptionsBig and the placeholder go on the main request only, because the error
            // request is built bare.
            GlideApp.with(imageView)
                    .load_4(url)
                    .error(GlideApp.with(imageView).load_4(url))
                    .apply(requestOptionsBig)
                    .placeholder(placeHolder)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void disPlayImageCenterCrop(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load_4(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayImage(ImageView imageView, String url) {
        try {
            if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }
            GlideApp.with(imageView)
                    .load_4(url)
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
                .load_4(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayCover(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load_4(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    public void disPlayCircleCover(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        // No placeholder is set here, unlike disPlayCover.
        GlideApp.with(imageView)
                .load_4(url)
                .apply(h_2.circleCropTransform())
                .into(imageView);

    }

    public void disPlayImageFade(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load_4(url)
                .into(imageView);
    }

    public void displayDialog(Context context, String url, final CallBackParamListener listener) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Fetch the bitmap off the main thread, deliver it on the main thread
        i.a.g_2.F(url)
                .G(imageUrl -> {
                    // submit().get() blocks until the bitmap is ready or fails, so this step must
                    // stay on the background scheduler. On failure only the error handler runs, so
                    // listener is not called.
                    Bitmap myBitmap = GlideApp.with(context)
                            .asBitmap()
                            .load_5(imageUrl)
                            .submit()
                            .get();
                    return myBitmap;
                })
                .U(i.a.z.a.c())
                .J(i.a.s.b.a.a())
                .Q(bitmap -> {
                    // listener is not null-checked and must be non-null.
                    listener.onCallBack(bitmap);
                }, e -> e.printStackTrace());
    }

    private g_2<Drawable> getListener(ImageView imageView, String url) {
        return new g_2<Drawable>() {
            @Override
            public boolean onLoadFailed(q_2 e, Object model,
                                        k_2<Drawable> target,
                                        boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model,
                                           k_2<Drawable> target,
                                           f.e.a.o.a dataSource, boolean isFirstResource) {
                return false;
            }

        };
    }

    public void disPlayVideoImg(ImageView imageView,String url){
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load_4(url)
                .into(imageView);
    }

    public void disPlayRoundedImageView(ImageView imageView, String url) {
        if (imageView == null || imageView.getContext() == null || TextUtils.isEmpty(url)) {
            return;
        }
        GlideApp.with(imageView)
                .load_4(url)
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
        GlideApp.with(imageView)
                .load_4(url)
                .placeholder(placeHolder)
                .transform(new z(round))
                .into(imageView);

    }

    /**
     * There is no null or empty check here, so imageView must be non-null. i_2 and z with
     * roundPixel are passed together in one transform call.
     */
    public void loadRoundCorner(ImageView imageView,String url,int roundPixel){
        GlideApp.with(imageView)
                .load_4(url)
                .transform(new i_2(),new z(roundPixel))
                .into(imageView);
    }
}
