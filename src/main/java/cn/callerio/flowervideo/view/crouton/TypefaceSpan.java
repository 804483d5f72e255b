/*
 * Applies a typeface loaded from the app's assets to text, both when drawing and when measuring.
 * Loaded typefaces go into a cache shared by all spans, so a name is loaded from assets again only
 * after it falls out of the five most recent entries.
 */
package cn.callerio.flowervideo.view.crouton;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.collection.LruCache;

public class TypefaceSpan extends MetricAffectingSpan {
    public static LruCache<String, Typeface> sTypefaceCache
            = new LruCache<String, Typeface>(5);

    public Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        // The cache key is the asset name exactly as passed in. A miss falls through to loading
        // from assets.
        mTypeface = sTypefaceCache.get(typefaceName);

        if (mTypeface == null) {
            // The asset path is the name unchanged, since formatting with "%s" just copies it.
            mTypeface = Typeface.createFromAsset(context.getApplicationContext()
                    .getAssets(), String.format("%s", typefaceName));

            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(mTypeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Setting the typeface during measurement too keeps measured widths in line with what is
        // drawn.
        paint.setTypeface(mTypeface);
    }

}
