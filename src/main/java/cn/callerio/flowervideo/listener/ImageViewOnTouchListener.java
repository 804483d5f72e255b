/*
 * Applies a fixed colour filter to an ImageView's drawable while it is pressed and clears it on
 * release or cancel. It uses the ImageView given to the constructor, or otherwise the touched
 * view.
 */
package cn.callerio.flowervideo.listener;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageViewOnTouchListener implements View.OnTouchListener {
    public ImageView imageView;

    public ImageViewOnTouchListener(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageViewOnTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Without a constructor argument, the touched view must be an ImageView or this cast
        // throws.
        ImageView iv = imageView != null ? imageView : (ImageView) v;
        if (iv == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                iv.getDrawable().setColorFilter(0xffd6d6d6, PorterDuff.Mode.SRC_ATOP);
                iv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                iv.getDrawable().clearColorFilter();
                iv.invalidate();
                break;

        }
        // Returns false so the event is not consumed and click handling still runs.
        return false;
    }
}
