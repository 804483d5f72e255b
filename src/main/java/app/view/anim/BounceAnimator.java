/*
 * Builds a pulse-and-vanish animation. When a second view was given to the constructor, that view
 * wobbles in scale and fades to nothing after a lead-in, while the view passed to prepare squeezes
 * horizontally. With no second view, only the horizontal squeeze runs. In both branches, when the
 * set starts the views are made visible and the pivot moves to the right-hand middle edge,
 * replacing the centred pivot from BaseAnimator.start.
 */
package app.view.anim;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

public class BounceAnimator extends BaseAnimator {

    /**
     * Field initialisers run after BaseAnimator's constructor, so duration is already 700 here:
     * delay = (700 - 200) / 2 = 250 ms. Changing duration later does not update delay.
     */
    public long stepDuration = 200, delay = (duration - 200) / 2;

    public View target;

    public BounceAnimator(View target) {
        this.target = target;
    }

    @Override
    public void prepare(final View target) {

        // Both views present: the constructor view's scale and alpha animators each last 2 × 250 =
        // 500 ms and start after 250 + 200 = 450 ms, while the squeeze on the prepare view runs
        // from 0 to 250 ms, so the set ends at about 950 ms.
        if (target != null && this.target != null) {
            ObjectAnimator animatorY = 
                    ObjectAnimator.ofFloat(this.target, 
                    "scaleX", 1f, 1.2f, 1f, 0.9f, 1f, 0.5f, 0f);
            
            animatorY.setDuration(delay * 2);

            ObjectAnimator animatorX = 
                    ObjectAnimator.ofFloat(this.target,
                    "scaleY", 1f, 0.9f, 1f, 1.2f, 1f, 0.5f, 0f);
            
            animatorX.setDuration(delay * 2);

            ObjectAnimator animatorA = 
                    ObjectAnimator.ofFloat(this.target, 
                    "alpha", 1f, 0f);
            
            animatorA.setDuration(delay * 2);

            animatorY.setStartDelay(delay + stepDuration);
            animatorX.setStartDelay(delay + stepDuration);
            animatorA.setStartDelay(delay + stepDuration);

            ObjectAnimator scaleDown = 
                    ObjectAnimator.ofFloat(target, 
                    "scaleX", 1f, 1.1f, 1f, 0.5f, 0f);
            
            scaleDown.setDuration(delay);

            getAnimatorSet().playTogether(new Animator[]{scaleDown, animatorY, animatorX, animatorA});

            getAnimatorSet().addListener(new AnimatorListenerAdapter(){
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Visibility is set at start so a view hidden beforehand shows while it plays;
                    // the pivot uses measured size, placing it at the right edge and half height.
                    target.setVisibility(View.VISIBLE);
                    BounceAnimator.this.target.setVisibility(View.VISIBLE);
                    com.nineoldandroids.view.ViewHelper.setPivotX(target, target.getMeasuredWidth());
                    com.nineoldandroids.view.ViewHelper.setPivotY(target, target.getMeasuredHeight() * 0.5f);
                }
            });
        } else if (target != null) {
            ObjectAnimator scaleDown = 
                    ObjectAnimator.ofFloat(target, 
                    "scaleX", 1f, 1.1f, 1f, 0.5f, 0f);
            
            // 1.5 × 250 = 375 ms; the cast drops any fraction.
            scaleDown.setDuration((int) (delay * 1.5));

            getAnimatorSet().playSequentially(scaleDown);

            getAnimatorSet().addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    target.setVisibility(View.VISIBLE);
                    com.nineoldandroids.view.ViewHelper.setPivotX(target, target.getMeasuredWidth());
                    com.nineoldandroids.view.ViewHelper.setPivotY(target, target.getMeasuredHeight() * 0.5f);
                }
            });
        }
    }
}
