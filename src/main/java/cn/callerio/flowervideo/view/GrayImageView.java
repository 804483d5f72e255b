/*
 * Image view that attaches an ImageViewOnTouchListener to itself when it is created.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.callerio.flowervideo.listener.ImageViewOnTouchListener;

public class GrayImageView
        extends ImageView {
    public GrayImageView(Context context) {
        this(context, null);
    }

    public GrayImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain to this one, so the listener is set whether the view is
        // built in code or inflated from XML.
        setOnTouchListener(new ImageViewOnTouchListener());
    }

}
