/*
 * Small view helpers for icon feedback: finding the first drawable in a TextView, an ImageView or
 * a group's direct children, shaking a view with the R.anim.shake resource, and briefly shrinking
 * a drawable's bounds. animateDrawableBounds pairs findFirstDrawable with findDrawableView. Both
 * scan children in the same order with getDrawable2, so the drawable it changes and the view it
 * invalidates come from the same child.
 */
package app.view.anim;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.woodys.core.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

public class ViewAnimUtils {
    /**
     * Returns a TextView's first non-null compound drawable in getCompoundDrawables order (left,
     * top, right, bottom), an ImageView's drawable, or null for any other view.
     */
    public static Drawable getDrawable2(View view) {
        if(view instanceof  TextView) {
            TextView textView = (TextView) view;
            Drawable[] drawables = textView.getCompoundDrawables();
            for (int i = 0; i < drawables.length; i++) {
                if(drawables[i] != null) {
                    return drawables[i];
                }
            }
            return null;
        }
        else if(view instanceof ImageView){
            return ((ImageView) view).getDrawable();
        }
        return null;
    }

    /**
     * Only direct children are checked, not deeper levels; if none has a drawable, or the view is
     * not a group, the view itself is returned.
     */
    public static View findDrawableView(View view) {
        if(view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
               if(getDrawable2(viewGroup.getChildAt(i)) != null){
                   return viewGroup.getChildAt(i);
               }
            }
        }
        return view;
    }
    
    /**
     * Unlike findDrawableView, a group whose children have no drawable yields null; the group
     * itself is not checked.
     */
    public static Drawable findFirstDrawable(View view){
        if(view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            Drawable drawable = null;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                drawable =  getDrawable2(viewGroup.getChildAt(i));
                if(drawable != null){
                    return drawable;
                }
            }
            return drawable;
        }
        return getDrawable2(view);
    }

    public static void shakeView(Context context, View target) {
        Animation shakeAnim = AnimationUtils.loadAnimation(context,R.anim.shake);
        target.startAnimation(shakeAnim);
    }
    
    
    
    public static void animateDrawableBounds(final View view) {
        
        Drawable drawable = findFirstDrawable(view);
        if(drawable == null){
            return;
        }
        final int drawableWidth = drawable.getIntrinsicWidth();
        final int drawableHeight = drawable.getIntrinsicHeight();
        final Drawable finalDrawable = drawable;
    
        // A single value animates from 0 up to 3, so the drawable is inset up to 3 px per side;
        // REVERSE mode (2) with one repeat plays 200 ms inward, then 200 ms back out.
        ValueAnimator animator = ValueAnimator.ofInt(3);
        animator.setDuration(200);
        animator.setRepeatCount(1);
        animator.setRepeatMode(2);
        animator.setInterpolator(new DecelerateInterpolator());
        final View finalView = findDrawableView(view);
        animator.addUpdateListener(animation -> {
            int value = Integer.valueOf(animation.getAnimatedValue().toString());
            // Example: a 48×48 drawable at value 3 gets bounds (3, 3, 45, 45), drawn 42 px square.
            // Bounds come from intrinsic size, so any earlier custom bounds are replaced.
            final Rect bounds = new Rect(value, value, drawableWidth - value, drawableHeight - value);
            finalDrawable.setBounds(bounds);
            finalView.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
               
                // Restores full intrinsic bounds after the reverse pass so the drawable does not
                // stay inset.
                final Rect bounds = new Rect(0, 0, drawableWidth, drawableHeight);
                finalDrawable.setBounds(bounds);
                finalView.invalidate();
            }
        });
        animator.start();
    }
}
