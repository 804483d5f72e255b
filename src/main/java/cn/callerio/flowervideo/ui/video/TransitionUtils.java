/*
 * Helpers for smooth page transitions. getSourceViewParam captures a laid-out view's size and
 * visible screen rectangle into a TransitionParam. finishTransition applies the slide-in/slide-out
 * animation pair when an activity finishes and the previous one returns.
 */
package cn.callerio.flowervideo.ui.video;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import cn.callerio.flowervideo.R;

/**
 * app页面平滑过渡时需要调用的方法，包括获取目标view的参数，结束时设置页面转换动画等
 */

public class TransitionUtils {
    /**
     * 获取目标view的4个边界/宽/高,由源视图调用
     *
     * @param sourceView 源视图
     * @return view的4个边界/宽/高参数
     */
    public static TransitionParam getSourceViewParam(View sourceView) {
        if (sourceView == null) {
            throw new NullPointerException("source view is null");
        }
        int finalHeight = sourceView.getMeasuredHeight();
        int finalWidth = sourceView.getMeasuredWidth();
        // A view that has not been measured yet reports zero size, so null is returned instead of
        // a param; callers must handle null.
        if (finalWidth <= 0 || finalHeight <= 0) {
            return null;
        }
        TransitionParam param = new TransitionParam();
        //这里获取的是目标view的实际宽、高
        param.width = finalWidth;
        param.height = finalHeight;
        android.graphics.Rect rect = new Rect();
        // The rect covers only the visible part of the view in root coordinates, so a clipped view
        // yields bounds smaller than width by height.
        sourceView.getGlobalVisibleRect(rect);
        param.left = rect.left;
        param.right = rect.right;
        param.top = rect.top;
        param.bottom = rect.bottom;
        return param;
    }

    /**
     * 结束当前activity且回到上个activity时,设置页面转换动画
     *
     * @param activity 当前activity
     */
    public static void finishTransition(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out);
        }
    }
}
