/*
 * Sets a view's layout width and height in place, where NOT_CHANGE leaves a dimension alone, and
 * calls setLayoutParams only if some value really differs; a null view or absent layout params
 * makes it a no-op.
 */
package cn.callerio.flowervideo.view;

import android.view.View;
import android.view.ViewGroup;

public class DimenHelper {

    /**
     * -100 cannot clash with MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    public static final int NOT_CHANGE = -100;

    public static void updateLayout(View view, int width, int height) {
        if(view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        boolean requestLayout = false;
        if (width != NOT_CHANGE && lp.width != width) {
            lp.width = width;
            requestLayout = true;
        }
        if (height != NOT_CHANGE && lp.height != height) {
            lp.height = height;
            requestLayout = true;
        }
        if (requestLayout) {
            view.setLayoutParams(lp);
        }
    }
}
