/*
 * Shows an array of image URLs as pages of zoomable PhotoViews, each with a circular progress view
 * that follows the download. instantiateItem inflates a page, loads the full-size image through
 * ImageProgress and Glide, and adds the page to the container. The page view itself is the key
 * that isViewFromObject compares. Taps on or outside a photo go to the single click listener set
 * by setOnClickListener.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.utils.RunUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.sunfusheng.glideimageview.progress.CircleProgressView;

public class ImagePagerAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {
    public static final int MIN_SIZE = 100;

    public Context context;
    public String[] urls;

    public final SparseArray<View> mConvertViews = new SparseArray<>();
    public View.OnClickListener mListener;
    public int mPosition;

    public ImagePagerAdapter(Context context, String[] urls, int position) {
        this.context = context;
        this.urls = urls;
        this.mPosition = position;
    }

    @Override
    public int getCount() {
        // A null array gives an empty pager.
        return urls != null ? urls.length : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_image_pager, container, false);
        CircleProgressView circleProgressView = convertView.findViewById(R.id.progress);
        PhotoView pvImage = convertView.findViewById(R.id.iv_content);
        pvImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        pvImage.setOnPhotoTapListener(this);
        pvImage.setOnOutsidePhotoTapListener(this);

        try {
            String url = urls[position];
            if (TextUtils.isEmpty(url)) {
                return convertView;
            }

            // gif 图片去掉 URL 参数
            Uri uri = Uri.parse(url);
            String urlNoParam = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
            url = urlNoParam.endsWith(".gif") ? urlNoParam : url;

            image.progress.ImageProgress imageProgress = image.progress.ImageProgress.create(pvImage);
            // The progress callback shows the circle while loading and hides it once done reports
            // completion.
            imageProgress.loadUrl(url, (progress, done, total) -> {
                circleProgressView.setProgress(progress);
                if (done) {
                    circleProgressView.setVisibility(View.GONE);
                } else {
                    circleProgressView.setVisibility(View.VISIBLE);
                }
            });

            // Caches the fetched source data on disk and loads at the image's own size rather than
            // the view's, so zooming keeps full detail.
            RequestBuilder<Drawable> request = imageProgress.load(url, imageProgress.placeholderOptions(R.color.color_cccccc)
                    .centerCrop()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    // 强制指定原始大小
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
            if (request != null) {
                RequestBuilder<Drawable> finalRequest = request.transition(DrawableTransitionOptions.withCrossFade())
                        .thumbnail(0.1f);
                // This first load only measures the image: an image taller than AppCons.sHeight
                // switches the view to CENTER_CROP before the same request is loaded into the
                // PhotoView itself.
                finalRequest.into(new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (resource.getIntrinsicHeight() > AppCons.sHeight) {
                            pvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        try {
                            finalRequest.into(pvImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            container.addView(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View convertView = (View) object;
        // Removal from the container is posted through RunUtils.post instead of being done at
        // once.
        RunUtils.post(() -> container.removeView(convertView));
        mConvertViews.remove(position);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (mListener != null) {
            mListener.onClick(view);
        }
    }

    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        if (mListener != null) {
            mListener.onClick(imageView);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }
}
