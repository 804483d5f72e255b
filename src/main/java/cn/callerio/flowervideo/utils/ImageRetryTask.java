/*
 * Holds a helper, view and url so an image load can be queued and repeated; run() loads again
 * through disPlayImage, which returns early on a null view or empty url.
 */
package cn.callerio.flowervideo.utils;

import android.widget.ImageView;

/**
 * 图片重试 task
 */
public class ImageRetryTask implements Runnable{

    public ImageLoaderHelper helper;
    public ImageView imageView;
    public String url;

    public ImageRetryTask(ImageLoaderHelper helper,ImageView imageView,String url) {
        this.helper = helper;
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void run() {
        helper.disPlayImage(imageView,url);
    }
}
