/*
 * Converts dp and sp to pixels with the context's display metrics, returning -1 when the context
 * is null.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtils {


    public static int dpToPx(Context context, float value) {
        int pxValue = -1;
        if(context!=null){
            // The int cast truncates, so 3 dp at density 1.5 gives 4.5, returned as 4.
            pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources()
                    .getDisplayMetrics());
        }

        return pxValue;
    }


    public static int spToPx(Context context, float value) {
        int pxValue = -1;
        if(context!=null){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources()
                    .getDisplayMetrics());
        }
        return pxValue;
    }
}
