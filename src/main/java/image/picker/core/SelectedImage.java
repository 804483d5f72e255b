package image.picker.core;

import android.graphics.Bitmap;

/**
 * An image picked from the gallery or taken with the camera, decoded and turned upright.
 */
public class SelectedImage {
    private final Bitmap bitmap;

    public SelectedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
