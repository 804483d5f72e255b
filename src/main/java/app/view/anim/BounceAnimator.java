package app.view.anim;

import android.view.View;

import f.r.a.a;
import f.r.a.b;
import f.r.a.j_2;

public class BounceAnimator extends BaseAnimator {

    /**
     * Computed once at construction: (700 - 200) / 2 = 250. Changing duration later leaves delay
     * unchanged.
     */
    public long stepDuration = 200, delay = (duration - 200) / 2;

    public View target;

    public BounceAnimator(View target) {
        this.target = target;
    }

    @Override
    public void prepare(final View target) {

        // With both views, the passed view gets a scaleX animation using 250. The stored view gets
        // three animations using 500 (delay * 2) and 450 (delay + stepDuration).
        if (target != null && this.target != null) {
            // Despite its name, animatorY drives scaleX, and animatorX drives scaleY.
            j_2 animatorY = 
                    j_2.T(this.target, 
                    "scaleX", 1f, 1.2f, 1f, 0.9f, 1f, 0.5f, 0f);
            
            animatorY.U(delay * 2);

            j_2 animatorX = 
                    j_2.T(this.target,
                    "scaleY", 1f, 0.9f, 1f, 1.2f, 1f, 0.5f, 0f);
            
            animatorX.U(delay * 2);

            j_2 animatorA = 
                    j_2.T(this.target, 
                    "alpha", 1f, 0f);
            
            animatorA.U(delay * 2);

            animatorY.O(delay + stepDuration);
            animatorX.O(delay + stepDuration);
            animatorA.O(delay + stepDuration);

            j_2 scaleDown = 
                    j_2.T(target, 
                    "scaleX", 1f, 1.1f, 1f, 0.5f, 0f);
            
            scaleDown.U(delay);

            getAnimatorSet().s(new a[]{scaleDown, animatorY, animatorX, animatorA});

            getAnimatorSet().a(new b(){
                @Override
                public void onAnimationStart(a animation) {
                    super.onAnimationStart(animation);
                    // Both views are made visible when the set starts, so they may begin hidden.
                    target.setVisibility(View.VISIBLE);
                    BounceAnimator.this.target.setVisibility(View.VISIBLE);
                    // Uses measured sizes, which are 0 before measuring.
                    f.r.c.a.b(target, target.getMeasuredWidth());
                    f.r.c.a.c(target, target.getMeasuredHeight() * 0.5f);
                }
            });
        } else if (target != null) {
            j_2 scaleDown = 
                    j_2.T(target, 
                    "scaleX", 1f, 1.1f, 1f, 0.5f, 0f);
            
            // 250 * 1.5 = 375.
            scaleDown.U((int) (delay * 1.5));

            getAnimatorSet().r(scaleDown);

            getAnimatorSet().a(new b() {
                @Override
                public void onAnimationStart(a animation) {
                    super.onAnimationStart(animation);
                    target.setVisibility(View.VISIBLE);
                    f.r.c.a.b(target, target.getMeasuredWidth());
                    f.r.c.a.c(target, target.getMeasuredHeight() * 0.5f);
                }
            });
        }
    }
}
