package cn.callerio.flowervideo.view.crouton;

/**
 * Look of a {@link Crouton}: background and text colors and the bar height (a dimen resource, 0
 * for wrap content).
 */
public class Style {
    public int backgroundColorValue;
    public int textColorValue = 0xFFFFFFFF;
    public int heightDimensionResId;

    public void setBackgroundColorValue(int color) {
        backgroundColorValue = color;
    }

    public void setTextColorValue(int color) {
        textColorValue = color;
    }

    public static class Builder {
        public final Style style = new Style();

        public Builder setBackgroundColorValue(int color) {
            style.backgroundColorValue = color;
            return this;
        }

        public Builder setHeightDimensionResId(int resId) {
            style.heightDimensionResId = resId;
            return this;
        }

        public Style build() {
            return style;
        }
    }
}
