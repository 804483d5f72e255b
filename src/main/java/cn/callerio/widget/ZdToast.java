/*
 * Keeps at most one popup in sPopup. fixPop first dismisses the current one, shows the new view
 * across the top of the activity's window in a task posted to its decor view, and dismisses it
 * after the given seconds.
 */
package cn.callerio.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A view popped over the top of an activity for a number of seconds (push tips); one at a time.
 */
public class ZdToast {
    public static PopupWindow sPopup;

    public static void fixPop(Activity activity, View view, int seconds) {
        cancelPop();
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimationStyle(android.R.style.Animation_Toast);
        View anchor = activity.getWindow().getDecorView();
        anchor.post(() -> {
            // Skipped if the activity is finishing, or if a later fixPop or cancelPop replaced
            // this popup before the post ran.
            if (!activity.isFinishing() && sPopup == popup) {
                popup.showAtLocation(anchor, Gravity.TOP, 0, 0);
            }
        });
        sPopup = popup;
        anchor.postDelayed(() -> {
            if (sPopup == popup) {
                cancelPop();
            }
        }, seconds * 1000L);
    }

    public static void cancelPop() {
        if (sPopup != null) {
            if (sPopup.isShowing()) {
                sPopup.dismiss();
            }
            sPopup = null;
        }
    }
}
