/*
 * Paints an optional drawable "flag" over the text view's normal content, in one of four corners.
 * Attributes are read once in the constructor, and each setter changes a field and calls
 * invalidate, so the next dispatchDraw recomputes the flag's bounds. The mode picks how the bounds
 * are found: WITH_TEXT places the flag against the measured text block, and any other value places
 * it against the view's own edges. A flag width or height of zero falls back to the drawable's
 * intrinsic size.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import cn.callerio.flowervideo.utils.Loger;

import com.quavanor.wxkd.R;

import app.util.DimenUtils;

public class FlagTextView extends DivideTextView {

    /**
     * Mode values. PERIPHERY (0) and WITH_TEXT (1) are the only values dispatchDraw tells apart,
     * and anything other than 1 behaves like PERIPHERY.
     */
    public static final int PERIPHERY = 0;
    public @interface Mode {}

    /**
     * Corner values for mGravity. An unknown value falls to the same else branch as LEFT_TOP in
     * both bounds methods.
     */
    public static final int LEFT_TOP = 0;
    public static final int LEFT_BOTTOM = 1;
    public static final int RIGHT_TOP = 2;
    public static final int RIGHT_BOTTOM = 3;
    public @interface Gravity {}

    public static final int CENTER_TEXT = 0;
    public static final int LEFT_TEXT = 1;
    public static final int RIGHT_TEXT = 2;


    public static final int WITH_TEXT = 1;
    public static final int DEFAULT_SIZE = 6;

    public int mode;

    public int mGravity;

    public int mTextGravity;

    public int mFlagWidth;
    public int mFlagHeight;

    /**
     * In periphery mode these push the flag inward from the chosen edges. In with-text mode they
     * are always subtracted, so positive values shift the flag left and up whatever the corner.
     */
    public float mWidthPadding;
    public float mHeightPadding;

    public Drawable mFlagDrawable;

    public void clearFlag() {
        mFlagDrawable = null;
        invalidate();
    }

    public FlagTextView(Context context) {
        this(context, null);
    }

    public FlagTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag so drawing is not skipped for this view.
        setWillNotDraw(false);
        int defaultSize = DimenUtils.dpToPx(context,DEFAULT_SIZE);
        // The one-argument constructor passes null attrs, so every read below then returns its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlagTextView);

        this.mFlagWidth = (int) typedArray.getDimension(3,defaultSize);
        this.mFlagHeight = (int) typedArray.getDimension(0,defaultSize);
        this.mode = typedArray.getInt(6,PERIPHERY);
        this.mTextGravity = typedArray.getInt(7,CENTER_TEXT);
        this.mGravity = typedArray.getInt(5,LEFT_TOP);
        this.mWidthPadding = typedArray.getDimension(4,0);
        this.mHeightPadding = typedArray.getDimension(1,0);
        // -1 marks "no flag set", and the flag stays null in that case.
        int flagRes = typedArray.getResourceId(2,-1);
        if(-1 != flagRes){
            this.mFlagDrawable = getResources().getDrawable(flagRes);
        }


        // The TypedArray must be recycled after the last read and must not be used after this
        // call.
        typedArray.recycle();
        invalidate();
    }
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The superclass content is drawn first, so the flag is painted on top of it.
        super.dispatchDraw(canvas);
        if(null == mFlagDrawable){
            return;
        }
        int width = getWidth();
        int height = getHeight();

        int fWidth = mFlagWidth == 0 ? mFlagDrawable.getIntrinsicWidth() : mFlagWidth;
        int fHeight = mFlagHeight == 0 ? mFlagDrawable.getIntrinsicHeight() : mFlagHeight;
        // Paddings are truncated to whole pixels, so a padding of 2.7 becomes 2.
        int widthPadding = (int) mWidthPadding;
        int heightPadding = (int) mHeightPadding;
        Rect rect;
        if(mode == WITH_TEXT){
            //flag with text
            rect = getWithTextBounds(width, height, fWidth, fHeight, widthPadding, heightPadding);

        }else {
            //flag PERIPHERY
            rect = getPeripheryBounds(width, height, fWidth, fHeight, widthPadding, heightPadding);
        }

        mFlagDrawable.setBounds(rect);
        mFlagDrawable.draw(canvas);
    }

    private Rect getWithTextBounds(int width, int height, int fWidth, int fHeight, int widthPadding, int heightPadding) {
        String text = this.getText().toString();
        Rect rect = new Rect();

        TextPaint paint = getPaint();
        // The width comes from the advance of the whole string. The height comes from the tight
        // glyph bounds read just below.
        int textWidth = (int) paint.measureText(text);
        int textHeight;
        int length = text.length();
        paint.getTextBounds(text,0,length,rect);

        textHeight = rect.height();

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Worked example: with width 200, horizontal paddings of 10 each and fWidth 12, an
        // over-wide text is clamped to 168.
        if(textWidth > width || textWidth+paddingLeft+paddingRight>width){
            textWidth = width - paddingLeft - paddingRight - fWidth;
        }

        Loger.i("textWidth:"+textWidth+" textHeight:"+textHeight);

        Drawable[] compoundDrawables = getCompoundDrawables();
        // left,top,right,bottom
        int sl,st;
        // Left-aligned text starts after the left padding, the compound-drawable padding and the
        // left drawable, if there is one.
        if(mTextGravity == LEFT_TEXT){
            Drawable leftDrawable = compoundDrawables[0];
            sl = paddingLeft + getCompoundDrawablePadding() + (null != leftDrawable ? leftDrawable.getIntrinsicWidth():0);
            st = (height - textHeight)/2;
        }
        else if(mTextGravity == RIGHT_TEXT){
            Drawable rightDrawable = compoundDrawables[2];
            sl = width - textWidth - paddingRight - getCompoundDrawablePadding() - (null != rightDrawable ? rightDrawable.getIntrinsicWidth() : 0);
            st = (height - textHeight)/2;
        }else {
            // Worked example: with width 200 and textWidth 80, sl is 60. With height 40 and
            // textHeight 20, st is 10.
            sl = (width - textWidth)/2;
            st = (height - textHeight)/2;
        }


        Rect rect1;

        if(mGravity == RIGHT_TOP){
            // Continuing that example with a 12 by 12 flag and no padding gives (140,-2,152,10).
            // The flag's bottom edge sits on the text top and its left edge on the text end.
            rect1 = new Rect(sl+textWidth-widthPadding,st-fHeight-heightPadding,sl+textWidth+fWidth-widthPadding,st-heightPadding);
        }else if(mGravity == RIGHT_BOTTOM){
            rect1 = new Rect(sl+textWidth-widthPadding,st+textHeight-heightPadding,sl+textWidth+fWidth-widthPadding,st+fHeight+textHeight-heightPadding);
        }else if(mGravity == LEFT_TOP){
            rect1 = new Rect(sl-fWidth-widthPadding,st-fHeight-heightPadding,sl-widthPadding,st-heightPadding);
        } else if(mGravity == LEFT_BOTTOM){
            rect1 = new Rect(sl-fWidth-widthPadding,st+textHeight-heightPadding,sl-widthPadding,st+textHeight+fHeight-heightPadding);
        }
        else {
            rect1 = new Rect(sl-fWidth-widthPadding,st-fHeight-heightPadding,sl-widthPadding,st-heightPadding);
        }
        return rect1;
    }

    private Rect getPeripheryBounds(int width, int height, int fWidth, int fHeight, int widthPadding, int heightPadding) {
        Rect rect;
        if(mGravity == RIGHT_TOP){
            // Worked example: with width 200, fWidth 12, fHeight 12, widthPadding 4 and
            // heightPadding 2, the result is (184,2,196,14).
            rect = new Rect(width-fWidth-widthPadding,heightPadding,width-widthPadding,heightPadding+fHeight);
        }else if(mGravity == RIGHT_BOTTOM){
            rect = new Rect(width-fWidth-widthPadding,height-heightPadding-fHeight,width-widthPadding,height-heightPadding);
        }else if(mGravity == LEFT_TOP){
            rect = new Rect(widthPadding,heightPadding,widthPadding+fWidth,heightPadding+fHeight);
        }else if(mGravity == LEFT_BOTTOM){
            rect = new Rect(widthPadding,height-heightPadding-fHeight,widthPadding+fWidth,height-heightPadding);
        }
        else {
            rect = new Rect(widthPadding,heightPadding,widthPadding+fWidth,heightPadding+fHeight);
        }
        return rect;
    }

    /**
     * Replaces the current flag. The width and height fields are kept, so zero values still mean
     * intrinsic size.
     */
    public void setFlagRes(int id){
        this.mFlagDrawable = getResources().getDrawable(id);
        invalidate();
    }

    public void setMode(@FlagTextView.Mode int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setFlagGravity(@FlagTextView.Gravity int gravity) {
        this.mGravity = gravity;
        invalidate();
    }

    /**
     * Passing 0 makes the flag use the drawable's intrinsic width again.
     */
    public void setFlagWidth(int mFlagWidth) {
        this.mFlagWidth = mFlagWidth;
        invalidate();
    }

    public void setFlagHeight(int mFlagHeight) {
        this.mFlagHeight = mFlagHeight;
        invalidate();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
    }
}
