/*
 * Describes one styled text run (bold, italic, underline, strike, size, color and a Runnable),
 * built through chained setters that each return the same instance.
 */
package cn.callerio.flowervideo.model;

import android.text.TextUtils;

public class SpanBean {
    public String text;
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderlineSpan;
    public boolean isMiddleLineSpan;
    public int size;
    public int color;
    public Runnable runnable;

    /**
     * Keeps text as given, even null, and leaves size at 0.
     */
    public SpanBean(String text) {
        this.text = text;
    }

    /**
     * Gives an empty run: text null, size 0, color 0.
     */
    public static SpanBean create() {
        return new SpanBean();
    }


    public SpanBean setBold(boolean bold) {
        isBold = bold;
        return this;
    }

    public SpanBean setColor(int color) {
        this.color = color;
        return this;
    }

    public SpanBean setItalic(boolean italic) {
        isItalic = italic;
        return this;
    }

    public SpanBean setMiddleLineSpan(boolean middleLineSpan) {
        isMiddleLineSpan = middleLineSpan;
        return this;
    }

    public SpanBean setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    public SpanBean setSize(int size) {
        this.size = size;
        return this;
    }

    public SpanBean setText(String text) {
        this.text = text;
        return this;
    }

    public SpanBean setUnderlineSpan(boolean underlineSpan) {
        isUnderlineSpan = underlineSpan;
        return this;
    }




    public SpanBean() {

    }

    public SpanBean(String text, int size) {
        // Null or empty text becomes "", so later length or concatenation work never sees null;
        // only this constructor does that, while setText keeps null.
        this.text = TextUtils.isEmpty(text) ? "" : text;
        this.size = size;
    }

    public static SpanBean create(String text, int size) {
        return new SpanBean(text, size);
    }

    /**
     * Uses a fixed size of 15, e.g. create("hi") gives text "hi" with size 15.
     */
    public static SpanBean create(String text) {
        return new SpanBean(text, 15);
    }
}
