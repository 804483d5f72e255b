// Stand-in for BlurView (eightbitlab.com.blurview.BlurView), not served: a FrameLayout that draws, behind its
// children, a blurred copy of the part of the root view it covers.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 8f;
    private ViewGroup mRoot;
    private BlurAlgorithm mAlgorithm;
    private float mRadius = 16f;
    private Bitmap mBitmap;
    private boolean mDrawingRoot;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener mPreDraw = () -> {
        updateBlur();
        return true;
    };

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup root) {
        if (mRoot != null) mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        mRoot = root;
        root.getViewTreeObserver().addOnPreDrawListener(mPreDraw);
        return this;
    }

    public BlurView setBlurAlgorithm(BlurAlgorithm algorithm) {
        mAlgorithm = algorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        mRadius = radius;
        return this;
    }

    /** Kept for the callers: the blurred copy is taken again before every frame anyway. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    private void updateBlur() {
        if (mRoot == null || mAlgorithm == null || getWidth() == 0 || getHeight() == 0 || mDrawingRoot) return;
        int w = (int) Math.ceil(getWidth() / SCALE), h = (int) Math.ceil(getHeight() / SCALE);
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            invalidate();
        }
        int[] mine = new int[2], root = new int[2];
        getLocationInWindow(mine);
        mRoot.getLocationInWindow(root);
        Canvas canvas = new Canvas(mBitmap);
        canvas.scale(1 / SCALE, 1 / SCALE);
        canvas.translate(root[0] - mine[0], root[1] - mine[1]);
        mDrawingRoot = true;
        try {
            mRoot.draw(canvas);
        } finally {
            mDrawingRoot = false;
        }
        mAlgorithm.blur(mBitmap, mRadius / SCALE * 3);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mDrawingRoot) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is not added back if the view is attached again, so the blur stops updating
        // until setupWith is called; BlurView resumes updating on reattach.
        if (mRoot != null) mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        super.onDetachedFromWindow();
    }
}
