/*
 * Builds a StateListDrawable from up to three drawables. It reads the enabled-selected,
 * pressed-enabled and empty state sets from View's static fields by reflection.
 */
package cn.callerio.flowervideo.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.lang.reflect.Field;

public class SelectorBuilder {

    /**
     * 创建状态选择器, 按钮或者文字选择效果
     */
    public static StateListDrawable getSelector(Drawable pressedDrawable, Drawable selectedDrawable,
            Drawable normalDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        try {
            Field pressedField = View.class.getDeclaredField("PRESSED_ENABLED_STATE_SET");
            pressedField.setAccessible(true);
            Field selectedField = View.class.getDeclaredField("ENABLED_SELECTED_STATE_SET");
            selectedField.setAccessible(true);
            Field emptyField = View.class.getDeclaredField("EMPTY_STATE_SET");
            emptyField.setAccessible(true);
            if (pressedField != null && emptyField != null) {
                // States are added in this order: selected, then pressed, then empty. A
                // StateListDrawable uses the first matching entry, and the empty set matches every
                // state, so it must come last. Example: a view that is both pressed and selected
                // shows selectedDrawable.
                Object pressed = selectedField.get(null);
                if (pressed != null) {
                    // A null drawable just leaves that state out.
                    if (selectedDrawable != null) {
                        drawable.addState((int[]) pressed, selectedDrawable);
                    }
                }
                Object focused = pressedField.get(null);
                if (focused != null) {
                    if (pressedDrawable != null) {
                        drawable.addState((int[]) focused, pressedDrawable);
                    }
                }
                Object normal = emptyField.get(null);
                if (normal != null) {
                    if (normalDrawable != null) {
                        drawable.addState((int[]) normal, normalDrawable);
                    }
                }

            }
        } catch (NoSuchFieldException e) {
            // If a field is missing or unreadable, the drawable is returned with only the states
            // added before the failure, possibly none.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return drawable;
    }

}
