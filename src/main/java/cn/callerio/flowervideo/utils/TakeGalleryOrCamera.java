/*
 * Launches either the system image picker or the camera from the wrapped activity, and turns the
 * result into a SelectedImage for the registered listener. The activity must forward its
 * onActivityResult calls here, because the two request codes below are the only way a result is
 * matched to its request. A gallery result is decoded from the returned content URI, then rotated
 * by BitmapUtils.readPictureDegree when BitmapUtils.getPath finds a file path. A camera result
 * uses the bitmap carried in the result extras.
 */
package cn.callerio.flowervideo.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.InputStream;

import image.picker.core.SelectedImage;

/**
 * Picks an image from the gallery or takes one with the camera for the activity, which forwards
 * its onActivityResult here; the listener gets the image.
 */
public class TakeGalleryOrCamera<T extends SelectedImage> {
    /**
     * The activity must pass these request codes back unchanged; onActivityResult ignores results
     * with any other code.
     */
    public static final int REQUEST_GALLERY = 0x1101;
    public static final int REQUEST_CAMERA = 0x1102;

    public interface OnImageSelectedListener<T> {
        void onImageSelected(T image);
    }

    private final Activity mActivity;
    private OnImageSelectedListener<T> mListener;

    public TakeGalleryOrCamera(Activity activity) {
        mActivity = activity;
    }

    public void setOnImageSelectedListener(OnImageSelectedListener<T> listener) {
        mListener = listener;
    }

    public void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        mActivity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * The camera returns its picture as the "data" bitmap of the result.
     */
    public void gotoCamera() {
        mActivity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, an empty result and a missing listener all end here, with no callback.
        if (resultCode != Activity.RESULT_OK || data == null || mListener == null) {
            return;
        }
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            Uri uri = data.getData();
            Bitmap bitmap = null;
            // try-with-resources closes the stream. A failed open or decode leaves bitmap null, so
            // no callback is made.
            try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                String path = BitmapUtils.getPath(mActivity, uri);
                if (path != null) {
                    bitmap = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.readPictureDegree(path));
                }
                mListener.onImageSelected((T) new SelectedImage(bitmap));
            }
        } else if (requestCode == REQUEST_CAMERA) {
            Bundle extras = data.getExtras();
            // extras.get("data") can hold a value of any type, so the instanceof check drops
            // anything that is not a Bitmap.
            Object bitmap = extras == null ? null : extras.get("data");
            if (bitmap instanceof Bitmap) {
                mListener.onImageSelected((T) new SelectedImage((Bitmap) bitmap));
            }
        }
    }
}
