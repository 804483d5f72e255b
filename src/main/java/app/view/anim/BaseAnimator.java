package app.view.anim;

import android.view.View;

import f.r.a.c_2;
import f.r.c.a;

/**
 * Subclasses fill the shared set in prepare(); start() passes the pivot values first.
 */
public abstract class BaseAnimator {
    public c_2 animatorSet;
    /**
     * Read by subclass field initializers during construction.
     */
    public long duration = 700; // default duration

    public BaseAnimator(){
        animatorSet = new c_2();
    }

    public abstract void prepare(View target);

    public c_2 getAnimatorSet() {
        return animatorSet;
    }

    public void start(View target) {
        setPivot(target);
        prepare(target);
        animatorSet.j();
    }

    public void setPivot(View target) {
        // Half the current size; a view not yet laid out passes 0.
        a.b(target, target.getWidth() / 2.0f);
        a.c(target, target.getHeight() / 2.0f);
    }
}
