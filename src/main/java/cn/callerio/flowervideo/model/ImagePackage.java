/*
 * Wraps one image as a Uri with an optional bitmap, decoding the file lazily on first access.
 */
package cn.callerio.flowervideo.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import cn.callerio.flowervideo.utils.BitmapUtils;

/**
 * 包裹单张图片
 */
public class ImagePackage {

    public Uri uri;

    public Bitmap bitmap;

    public ImagePackage(Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
    }

    /**
     * On the first call, decodes the file at the uri's path and rotates it by the degree
     * BitmapUtils reads from that file. The result is cached, so later calls return the same
     * bitmap.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
            int degree = BitmapUtils.readPictureDegree(uri.getPath());
            if (degree != 0) {
                bitmap = BitmapUtils.rotateBitmap(bitmap, degree);
            }
        }
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Frees the bitmap's memory and drops the uri; afterwards the package holds neither.
     */
    public void recycle() {
        uri = null;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
