/*
 * A ListView that measures itself tall enough to show every item, so it can sit inside a scrolling
 * parent without needing to scroll on its own.
 */
package cn.callerio.push.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class ZdListView extends ListView {

    public ZdListView(Context context) {
        super(context);
    }

    public ZdListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZdListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with the largest possible height so every item is shown
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 size bits of a
        // MeasureSpec. AT_MOST lets the list take the full height its items need, while the width
        // spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
