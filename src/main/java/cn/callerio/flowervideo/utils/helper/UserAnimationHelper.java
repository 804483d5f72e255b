package cn.callerio.flowervideo.utils.helper;

import android.view.View;
import android.widget.ImageView;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.utils.UiUtil;

import app.util.DimenUtils;

import f.r.a.a;
import f.r.a.b;
import f.r.a.c_2;
import f.r.a.n_2;

/**
 * Animates a toast container open or closed by height and alpha. After a close, it flies the icon
 * away and runs the callback once the icon has gone.
 */
public class UserAnimationHelper {

    public Runnable runnable;
    public ImageView tvAnToastImage;
    public int duration = 300;
    public View llAnToast;
    public int viewHeight, upHeight, upwidth;
    public float sHeight;
    public c_2 animatorSet = null;
    public c_2 animatorSet2 = null;

    public UserAnimationHelper(View llAnToast, ImageView tvAnToastImage, Runnable runnable) {
        this.llAnToast = llAnToast;
        this.tvAnToastImage = tvAnToastImage;
        this.runnable = runnable;
        this.sHeight = AppCons.sHeight;
        // Pixel sizes are fixed at construction: container height 160dp, upward offset 200dp,
        // leftward unit 60dp.
        viewHeight = DimenUtils.dpToPx(BaseApplication.getAppContext(), 160);
        upHeight = DimenUtils.dpToPx(BaseApplication.getAppContext(), 200);
        upwidth = DimenUtils.dpToPx(BaseApplication.getAppContext(), 60);

    }


    public void showAnimationToast(boolean isShow) {

        // Pending view animations are cleared so they cannot overlap the value-driven changes
        // below.
        llAnToast.clearAnimation();
        tvAnToastImage.clearAnimation();

        if (isShow) {
            llAnToast.setVisibility(View.VISIBLE);
            tvAnToastImage.setVisibility(View.VISIBLE);
            // hideIcon leaves the icon at scale 0 and alpha 0, so a show must restore the scale
            // here. The fade below restores the alpha.
            tvAnToastImage.setScaleX(1);
            tvAnToastImage.setScaleY(1);
        }

        n_2 animator = null;
        // Only one open/close run may drive the container height at a time. The previous set is
        // cancelled before a new one replaces it.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new c_2();

        if (isShow) {
            animator = n_2.F(0, viewHeight);
        } else {
            animator = n_2.F(viewHeight, 0);
        }
        animator.J_2(duration);
        animator.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float cVal = (Float) anim.C();
                // The height is written into the layout params, so the container ends at
                // viewHeight when shown and at 0 when hidden.
                llAnToast.getLayoutParams().height = (int) cVal;
                llAnToast.requestLayout();

            }
        });
        animator.a(new b() {
            @Override
            public void onAnimationEnd(a animation) {
                super.onAnimationEnd(animation);
                // The icon flight starts only after a hide; showing never triggers it.
                if (!isShow) {
                    hideIcon(false);
                }
            }
        });

        n_2 alpha;
        if (isShow) {
            alpha = n_2.F(0, 1);
        } else {
            alpha = n_2.F(1, 0);
        }
        alpha.J_2(duration);
        alpha.v(new n_2.g_2() {

            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                llAnToast.setAlpha(c);
                // On hide the icon keeps its alpha, so it stays visible for the flight in
                // hideIcon.
                if (isShow)
                    tvAnToastImage.setAlpha(c);
            }
        });

        animatorSet.s(animator, alpha
        );
        animatorSet.j();
    }


    /**
     * Called only with false here: the icon fades and shrinks from 1 to 0 while moving left and
     * up.
     */
    private void hideIcon(boolean isShow) {

        final float translationY = tvAnToastImage.getTranslationY();
        final float translationX = tvAnToastImage.getTranslationX();


        if (animatorSet2 != null) {
            animatorSet2.cancel();
        }

        animatorSet2 = new c_2();

        n_2 alpha = null;
        if (isShow) {
            alpha = n_2.F(0f, 1f);
        } else {
            alpha = n_2.F(1f, 0f);
        }

        alpha.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                tvAnToastImage.setAlpha(c);
                tvAnToastImage.setScaleX(c);
                tvAnToastImage.setScaleY(c);
            }
        });


        // The x target is absolute, -120dp (twice upwidth), whatever translation the icon started
        // from.
        n_2 xValue = n_2.F(translationX, -upwidth * 2);
        xValue.a(new b() {


            @Override
            public void onAnimationEnd(a animation) {
                super.onAnimationEnd(animation);

                tvAnToastImage.setTranslationX(translationX);
                tvAnToastImage.setVisibility(View.GONE);

            }
        });
        xValue.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                tvAnToastImage.setTranslationX(c);

            }
        });


        // Moves up by half the screen height less upHeight. With sHeight 1920 px and upHeight 600
        // px that is 360 px; if sHeight/2 is below upHeight the icon moves down instead.
        n_2 yValue = n_2.F(translationY, translationY - (sHeight / 2 - upHeight));
        yValue.a(new b() {
            @Override
            public void onAnimationEnd(a animation) {
                super.onAnimationEnd(animation);
                // Adding the offset back returns the icon to its starting translation for the next
                // show. x is restored from the captured value in the other listener.
                tvAnToastImage.setTranslationY(tvAnToastImage.getTranslationY() + (sHeight / 2 - upHeight));
                tvAnToastImage.setVisibility(View.GONE);
                // The callback runs only here, after the y movement ends.
                runable();
            }
        });
        yValue.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                tvAnToastImage.setTranslationY(c);

            }
        });

        animatorSet2.s(alpha, yValue,xValue);
        animatorSet2.h(duration);
        animatorSet2.j();
    }


    /**
     * Scales and moves the view by half the screen. true shrinks it 1 to 0 towards the
     * bottom-right; false grows it 0 to 1 towards the top-left. doublesOut must not be null, since
     * it is unboxed.
     */
    public static void centerToRightBottom(final View view, final Boolean doublesOut) {
        int duration = 3000;
        c_2 set = new c_2();

        final float translationY = view.getTranslationY();
        final float translationX = view.getTranslationX();

        n_2 alpha = null;
        if (doublesOut) {
            alpha = n_2.F(1, 0f);
        } else {
            alpha = n_2.F(0, 1f);
        }

        alpha.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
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
        // On a 1080x1920 screen the targets are (540, 960) or (-540, -960), relative to the
        // untransformed position, not to the start.
        translateX = translateX / 2;
        translateY = translateY / 2;

        n_2 xValue = n_2.F(translationX, translateX);
        xValue.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                view.setTranslationX(c);

            }
        });

        n_2 yValue = n_2.F(translationY, translateY);
        yValue.v(new n_2.g_2() {
            @Override
            public void onAnimationUpdate(n_2 anim) {
                float c = (Float) anim.C();
                view.setTranslationY(c);

            }
        });

        set.h(duration);
        set.s(alpha, xValue, yValue);
        set.j();
        set.a(new a.a_2() {
            @Override
            public void onAnimationStart(a animation) {

            }

            @Override
            public void onAnimationEnd(a animator) {
                // The view becomes GONE when the set ends, in either direction.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(a animation) {


            }

            @Override
            public void onAnimationRepeat(a animation) {

            }
        });


    }


    public void runable() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
