// Stand-in for PhotoView (com.github.chrisbanes.photoview.OnOutsidePhotoTapListener).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
