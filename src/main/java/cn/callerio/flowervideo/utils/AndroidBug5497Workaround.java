/*
 * Resizes an activity's content view to the visible window height whenever a layout pass shows
 * that this height has changed, so the layout shrinks above a soft keyboard. The constructor hooks
 * a global layout listener on the first child of the content frame. Each callback measures the
 * visible frame and rewrites that child's layout height.
 */
package cn.callerio.flowervideo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public static final String TAG = "AndroidBug5497Workaround";

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    public View mChildOfContent;
    public int usableHeightPrevious;
    public Context mContext;
    public FrameLayout.LayoutParams frameLayoutParams;

    /**
     * With a null activity nothing is registered and the view fields stay null.
     */
    public AndroidBug5497Workaround(Activity activity) {
        mContext = activity;
        if (activity != null) {
            FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            mChildOfContent = content.getChildAt(0);
            ViewTreeObserver.OnGlobalLayoutListener listener = this::possiblyResizeChildOfContent;
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        }
    }

    private void possiblyResizeChildOfContent() {

        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height is taken as a keyboard: a root of
            // 1920 and a visible height of 1000 give 920 > 480. In both branches the new height
            // works out to usableHeightNow.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;

            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightNow;

            }
            mChildOfContent.requestLayout();
            // Stored so that later passes with an unchanged height skip the relayout.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);

    }
}
