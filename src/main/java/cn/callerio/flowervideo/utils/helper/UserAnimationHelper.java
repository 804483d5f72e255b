/*
 * Animates a toast-like panel and its icon. showAnimationToast either grows the panel's height
 * from 0 to viewHeight while fading it in, or shrinks and fades it out. A hide that runs to its
 * end hands off to hideIcon, which shrinks, fades and slides the icon up and left, then runs the
 * stored Runnable. Each method keeps its AnimatorSet in a field so the next call cancels the one
 * still running, and cancel flags in the end listeners stop a cancelled run from starting the next
 * stage. centerToRightBottom is a separate static scale-and-slide for any view that always leaves
 * it GONE.
 */
package cn.callerio.flowervideo.utils.helper;

import android.view.View;
import android.widget.ImageView;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.utils.UiUtil;

import app.util.DimenUtils;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;

public class UserAnimationHelper {

    public Runnable runnable;
    public ImageView tvAnToastImage;
    /**
     * Milliseconds, used for both the panel animation and the icon flight.
     */
    public int duration = 300;
    public View llAnToast;
    /**
     * Pixel sizes converted from dp once in the constructor: viewHeight is the panel's open
     * height, while upHeight and upwidth shape the icon's flight path in hideIcon.
     */
    public int viewHeight, upHeight, upwidth;
    /**
     * Screen height in pixels, copied from AppCons at construction and used for the icon's
     * vertical travel.
     */
    public float sHeight;
    /**
     * Kept so a new call can cancel the running set; animatorSet drives the panel and animatorSet2
     * the icon flight.
     */
    public AnimatorSet animatorSet = null;
    public AnimatorSet animatorSet2 = null;

    public UserAnimationHelper(View llAnToast, ImageView tvAnToastImage, Runnable runnable) {
        this.llAnToast = llAnToast;
        this.tvAnToastImage = tvAnToastImage;
        this.runnable = runnable;
        this.sHeight = AppCons.sHeight;
        viewHeight = DimenUtils.dpToPx(BaseApplication.getAppContext(), 160);
        upHeight = DimenUtils.dpToPx(BaseApplication.getAppContext(), 200);
        upwidth = DimenUtils.dpToPx(BaseApplication.getAppContext(), 60);

    }


    public void showAnimationToast(boolean isShow) {

        // Stops any view animations on both views so they do not fight the property changes made
        // below.
        llAnToast.clearAnimation();
        tvAnToastImage.clearAnimation();

        // Showing resets the icon to visible and full size, because a finished hideIcon leaves it
        // GONE with its scale at 0.
        if (isShow) {
            llAnToast.setVisibility(View.VISIBLE);
            tvAnToastImage.setVisibility(View.VISIBLE);
            tvAnToastImage.setScaleX(1);
            tvAnToastImage.setScaleY(1);
        }

        ValueAnimator animator = null;
        // Cancelling the previous set fires onAnimationCancel on its height animator, so an
        // interrupted hide never goes on to hideIcon.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();

        if (isShow) {
            // Animates the panel's layout height, e.g. at density 2 from 0 to 320 px when showing
            // and from 320 back to 0 when hiding.
            animator = ValueAnimator.ofFloat(0, viewHeight);
        } else {
            animator = ValueAnimator.ofFloat(viewHeight, 0);
        }
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float cVal = (Float) anim.getAnimatedValue();
                // Writing the height into the layout params and then requesting layout makes the
                // panel actually resize on each frame.
                llAnToast.getLayoutParams().height = (int) cVal;
                llAnToast.requestLayout();

            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The icon flight starts only after a hide that ran to the end; showing never
                // triggers it.
                if (!isShow && !cancelled) {
                    hideIcon(false);
                }
            }
        });

        ValueAnimator alpha;
        if (isShow) {
            alpha = ValueAnimator.ofFloat(0, 1);
        } else {
            alpha = ValueAnimator.ofFloat(1, 0);
        }
        alpha.setDuration(duration);
        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                llAnToast.setAlpha(c);
                // The icon fades in with the panel only when showing; on hide it stays opaque so
                // that hideIcon can fade it itself.
                if (isShow)
                    tvAnToastImage.setAlpha(c);
            }
        });

        animatorSet.playTogether(animator, alpha
        );
        animatorSet.start();
    }


    private void hideIcon(boolean isShow) {

        // Cancelling a running flight fires its end listeners, which restore the translations and
        // hide the icon, so the start values read below are the restored ones; its y listener's
        // cancelled flag keeps the runnable from running for the cancelled flight.
        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }

        final float translationY = tvAnToastImage.getTranslationY();
        final float translationX = tvAnToastImage.getTranslationX();

        animatorSet2 = new AnimatorSet();

        ValueAnimator alpha = null;
        // The only call passes false, so alpha runs from 1 to 0, and the same value drives alpha
        // and both scales.
        if (isShow) {
            alpha = ValueAnimator.ofFloat(0f, 1f);
        } else {
            alpha = ValueAnimator.ofFloat(1f, 0f);
        }

        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                tvAnToastImage.setAlpha(c);
                tvAnToastImage.setScaleX(c);
                tvAnToastImage.setScaleY(c);
            }
        });


        // The x target is absolute, not relative to the start: with upwidth 60dp at density 3 (180
        // px) the icon always slides to -360 px.
        ValueAnimator xValue = ValueAnimator.ofFloat(translationX, -upwidth * 2);
        xValue.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                tvAnToastImage.setTranslationX(translationX);
                tvAnToastImage.setVisibility(View.GONE);

            }
        });
        xValue.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                tvAnToastImage.setTranslationX(c);

            }
        });


        // Moves the icon up by half the screen minus upHeight: with sHeight 1920 and upHeight 600
        // px it rises 360 px from where it started; if half the screen is less than upHeight, it
        // moves down instead.
        ValueAnimator yValue = ValueAnimator.ofFloat(translationY, translationY - (sHeight / 2 - upHeight));
        yValue.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restoring the captured value returns the icon to its starting translation for the
                // next show. x is restored from the captured value in the other listener.
                tvAnToastImage.setTranslationY(translationY);
                tvAnToastImage.setVisibility(View.GONE);
                // The callback runs only here, after the y movement ends without being cancelled.
                if (!cancelled) {
                    runable();
                }
            }
        });
        yValue.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                tvAnToastImage.setTranslationY(c);

            }
        });

        animatorSet2.playTogether(alpha, yValue,xValue);
        // Setting the duration on the set applies it to all three children, so they run together
        // for duration ms.
        animatorSet2.setDuration(duration);
        animatorSet2.start();
    }


    /**
     * Scales and slides a view over 3 seconds and then sets it GONE. With doublesOut true it
     * shrinks from 1 to 0 while moving to half the screen size, e.g. +540, +960 on a 1080×1920
     * screen; with false it grows from 0 to 1 while moving to -540, -960. A null doublesOut throws
     * on unboxing.
     */
    public static void centerToRightBottom(final View view, final Boolean doublesOut) {
        int duration = 3000;
        AnimatorSet set = new AnimatorSet();

        final float translationY = view.getTranslationY();
        final float translationX = view.getTranslationX();

        ValueAnimator alpha = null;
        if (doublesOut) {
            alpha = ValueAnimator.ofFloat(1, 0f);
        } else {
            alpha = ValueAnimator.ofFloat(0, 1f);
        }

        alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                view.setScaleX(c);
                view.setScaleY(c);
            }
        });

        int translateX = UiUtil.getScreenWidth();
        int translateY = UiUtil.getScreenHeight();
        if (doublesOut) {
            translateX = UiUtil.getScreenWidth();
            translateY = UiUtil.getScreenHeight();
        } else {
            translateX = -UiUtil.getScreenWidth();
            translateY = -UiUtil.getScreenHeight();
        }
        // Integer halving gives the distance from the screen center to an edge, e.g. 1080 / 2 =
        // 540.
        translateX = translateX / 2;
        translateY = translateY / 2;

        ValueAnimator xValue = ValueAnimator.ofFloat(translationX, translateX);
        xValue.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                view.setTranslationX(c);

            }
        });

        ValueAnimator yValue = ValueAnimator.ofFloat(translationY, translateY);
        yValue.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                float c = (Float) anim.getAnimatedValue();
                view.setTranslationY(c);

            }
        });

        set.setDuration(duration);
        set.playTogether(alpha, xValue, yValue);
        set.start();
        // Both directions end with the view GONE, including the grow-in when doublesOut is false.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {


            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }


    /**
     * Runs the callback given to the constructor, or does nothing when none was supplied.
     */
    public void runable() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
