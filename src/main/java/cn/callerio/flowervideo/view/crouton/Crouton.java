/*
 * Shows a short text bar inside a view group. A factory fixes the target either as a ViewGroup or
 * as a view id to look up in the activity, and setConfiguration picks how long the bar stays. show
 * builds a TextView from the Style, inserts it as the group's first child and schedules its
 * removal.
 */
package cn.callerio.flowervideo.view.crouton;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A text bar shown at the top of a view group of the activity for the configured time, then
 * removed.
 */
public class Crouton {
    public final Activity activity;
    public final CharSequence text;
    public final Style style;
    public ViewGroup viewGroup;
    public int viewGroupResId;
    public Configuration configuration = new Configuration();

    private Crouton(Activity activity, CharSequence text, Style style) {
        this.activity = activity;
        this.text = text;
        this.style = style;
    }

    public static Crouton makeText(Activity activity, CharSequence text, Style style, int viewGroupResId) {
        Crouton crouton = new Crouton(activity, text, style);
        crouton.viewGroupResId = viewGroupResId;
        return crouton;
    }

    public static Crouton makeText(Activity activity, CharSequence text, Style style, ViewGroup viewGroup) {
        Crouton crouton = new Crouton(activity, text, style);
        crouton.viewGroup = viewGroup;
        return crouton;
    }

    public Crouton setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void show() {
        // A ViewGroup given directly takes priority over the id. If neither gives a view (no
        // group, and the id is not found), show does nothing.
        ViewGroup group = viewGroup != null ? viewGroup : (ViewGroup) activity.findViewById(viewGroupResId);
        if (group == null) {
            return;
        }
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(style.textColorValue);
        view.setBackgroundColor(style.backgroundColorValue);
        // A dimen id of 0 means wrap content. Otherwise the dimen is read in pixels, so a 48dp
        // dimen at density 2 gives 96 px.
        int height = style.heightDimensionResId != 0
                ? activity.getResources().getDimensionPixelSize(style.heightDimensionResId)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        group.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Removal is posted on the bar itself and runs after the configured delay, which is 3000
        // ms by default.
        view.postDelayed(() -> group.removeView(view), configuration.durationInMilliseconds);
    }
}
