/*
 * Hides Android version differences behind small helpers that compare Build.VERSION.SDK_INT with
 * 11 (HONEYCOMB). SDK 11 and below take a direct path; newer releases take a path using newer
 * APIs. The listener-based runAction overloads pass the caller that boolean and the SDK number,
 * and the view overload waits to call it until the view has been laid out with a non-zero width.
 * runViewVisibleAction fades a view in or out on newer releases instead of switching its
 * visibility at once.
 */
package cn.callerio.flowervideo.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewCompat;

/**
 * android 兼容的工具类,适度解决由于版本而造成的代码不同的问题
 */
public class CompatUtils {

    /**
     * 兼容的监听
     */
    public interface OnCompatListener {
        /**
         * 事件处理
         *
         * @param honeycomb 当前sdk是否小于等于3.0
         * @param sdkInt    当前sdk值
         */
        void action(boolean honeycomb, int sdkInt);
    }

    /**
     * 对某个动作进行兼容
     *
     * @param listener 监听事件的<br/>
     * @see android.os.Build.VERSION#SDK_INT 可以使用这个值来确定当前的sdk值
     */
    public static void runAction(OnCompatListener listener) {
        if (listener == null) {
            return;
        }
        // 手机版本小于等于3.0时为true
        boolean honeycomb = android.os.Build.VERSION_CODES.HONEYCOMB >= Build.VERSION.SDK_INT;
        // The flag is true for SDK_INT of 11 or lower: 10 gives true and 21 gives false. The
        // listener runs synchronously on the calling thread.
        listener.action(honeycomb, Build.VERSION.SDK_INT);
    }

    /**
     * sdk大于3.0时，添加动画预览视图，小于等于3.0时，直接设置合适的显示状态
     *
     * @param show    要显示的状态,true:显示;false:不显示
     * @param root    要操作的根view
     */
    public static void runViewVisibleAction(final View root, final boolean show) {
        // 如果手机版本小于等于3.0，直接隐藏或显示，不然给显示或隐藏添加动画
        boolean honeycomb = 11 >= Build.VERSION.SDK_INT;
        if (honeycomb) {
            // Old releases skip the animation; hiding uses GONE, so the view also gives up its
            // layout space.
            root.setVisibility(show ? View.VISIBLE : View.GONE);
        } else {
            // The view is made visible before animating so a fade-in can be seen; when hiding, it
            // stays visible until the fade ends.
            root.setVisibility(View.VISIBLE);
            // 使用属性动画来进行添加动画特效
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(root);
            float endAlpha = show ? 1.0f : 0.0f;
            animator.alpha(endAlpha);
            animator.setDuration(300L);
            // The end listener sets the final state, so a faded-out view becomes GONE after 300 ms
            // rather than staying as a transparent view that still takes space.
            animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(View view) {
                    view.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * sdk小于等于3.0时，直接进行事件的执行，大于3.0时使用{@link android.view.ViewTreeObserver}
     * 来进行事件的监听，等view有了宽度再执行。当监听被执行了，一定要对事件进行注销
     *
     * @param view 要监听的view，因为监听对象的不同，所以对于这个view要根据自己的需要设定
     * @param listener 监听事件
     */
    public static void runAction(final View view, final OnCompatListener listener) {
        if (listener == null) {
            return;
        }

        // 手机版本小于等于3.0时直接执行，不然等布局完成后再执行
        final boolean honeycomb = android.os.Build.VERSION_CODES.HONEYCOMB >= Build.VERSION.SDK_INT;
        if (honeycomb) {
            listener.action(honeycomb, android.os.Build.VERSION.SDK_INT);
        } else {
            // Unlike the branch above, this path needs a non-null view.
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Layout passes that leave the width at 0 are ignored and the listener
                            // stays registered; if the view never gets a width, the action never
                            // runs.
                            if (view.getWidth() != 0) {
                                // 注销自身事件
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // The observer is fetched again instead of reusing the one
                                // captured earlier, since that one may no longer be alive;
                                // removing this listener before acting keeps the action to a
                                // single call.
                                viewTreeObserver.removeGlobalOnLayoutListener(this);
                                listener.action(honeycomb, Build.VERSION.SDK_INT);
                            }
                        }
                    });
        }
    }

}
