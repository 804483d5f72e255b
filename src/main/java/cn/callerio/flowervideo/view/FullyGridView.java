/*
 * Grid view that drops the parent's height limit when it measures, so its height fits every row
 * instead of being capped.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FullyGridView extends GridView {
    public FullyGridView(Context context) {
        super(context);
    }

    public FullyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size a MeasureSpec's 30 size bits can
        // hold; with AT_MOST, the grid sizes itself to its content up to that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
