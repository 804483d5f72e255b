// Stand-in for FlycoRoundView (com.flyco.roundview.RoundViewDelegate): builds the rounded, stroked background of a
// Round* view from its rv_* layout attributes (read by name) and rebuilds it when a colour changes.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View mView;
    private int mBackgroundColor, mStrokeColor;
    private int mBackgroundPressColor = Integer.MAX_VALUE, mStrokePressColor = Integer.MAX_VALUE;
    private int mCornerRadius, mStrokeWidth;
    private boolean mRadiusHalfHeight, mWidthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        mView = view;
        String[] names = {"rv_backgroundColor", "rv_backgroundPressColor", "rv_strokeColor", "rv_strokePressColor",
                "rv_cornerRadius", "rv_strokeWidth", "rv_isRadiusHalfHeight", "rv_isWidthHeightEqual"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        if (attrs == null) return;
        for (int i = 0; i < names.length; i++) {
            if (ids[i] == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ids[i]});
            switch (i) {
                case 0: mBackgroundColor = a.getColor(0, 0); break;
                case 1: mBackgroundPressColor = a.getColor(0, Integer.MAX_VALUE); break;
                case 2: mStrokeColor = a.getColor(0, 0); break;
                case 3: mStrokePressColor = a.getColor(0, Integer.MAX_VALUE); break;
                case 4: mCornerRadius = a.getDimensionPixelSize(0, 0); break;
                case 5: mStrokeWidth = a.getDimensionPixelSize(0, 0); break;
                case 6: mRadiusHalfHeight = a.getBoolean(0, false); break;
                default: mWidthHeightEqual = a.getBoolean(0, false); break;
            }
            a.recycle();
        }
    }

    public boolean isRadiusHalfHeight() {
        return mRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return mWidthHeightEqual;
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        setBgSelector();
    }

    private GradientDrawable drawable(int color, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(mCornerRadius);
        drawable.setStroke(mStrokeWidth, strokeColor);
        return drawable;
    }

    /**
     * This always builds a plain state list with one radius for all corners. FlycoRoundView, with
     * rv_isRippleEnable on by default, uses a ripple from Lollipop on, and it also takes
     * per-corner radii.
     */
    public void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        if (mBackgroundPressColor != Integer.MAX_VALUE || mStrokePressColor != Integer.MAX_VALUE) {
            bg.addState(new int[]{android.R.attr.state_pressed}, drawable(
                    mBackgroundPressColor == Integer.MAX_VALUE ? mBackgroundColor : mBackgroundPressColor,
                    mStrokePressColor == Integer.MAX_VALUE ? mStrokeColor : mStrokePressColor));
        }
        bg.addState(new int[]{}, drawable(mBackgroundColor, mStrokeColor));
        mView.setBackground(bg);
    }
}
