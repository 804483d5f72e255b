/*
 * Base for animations built on one shared AnimatorSet: start centres the pivot, lets the subclass
 * fill the set in prepare, then runs it, so a subclass may replace the centred pivot in prepare.
 */
package app.view.anim;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

public abstract class BaseAnimator {
    public AnimatorSet animatorSet;
    public long duration = 700; // default duration

    public BaseAnimator(){
        animatorSet = new AnimatorSet();
    }

    public abstract void prepare(View target);

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public void start(View target) {
        setPivot(target);
        prepare(target);
        animatorSet.start();
    }

    public void setPivot(View target) {
        // Uses the current laid-out size, so a view not yet laid out (width 0) gets pivot 0,0.
        ViewHelper.setPivotX(target, target.getWidth() / 2.0f);
        ViewHelper.setPivotY(target, target.getHeight() / 2.0f);
    }
}
