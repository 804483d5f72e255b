/*
 * Gives screen size, dp/px conversion and status bar height from the system Resources, plus
 * regex-based text colouring.
 */
package cn.callerio.flowervideo.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UI工具
 */
public class UiUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest: at density 2.75, 10 dp gives 27.5 + 0.5 =
     * 28 px.
     */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        // A size of 0 or less falls back to 30 dp converted to pixels.
        if (height > 0) return height;
        return dp2px(30);
    }

    public static SpannableString highlight(String text, String target, String color) {
        SpannableString spannableString = new SpannableString(text);
        // target is compiled as a regular expression without escaping, so characters such as . or
        // * act as regex syntax. color must be a string Color.parseColor accepts, such as
        // "#FF0000".
        Pattern pattern = Pattern.compile(target);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
