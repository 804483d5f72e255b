/*
 * LinearLayout whose inflated children act as a single-choice group. Clicking a child marks it
 * selected through View.setSelected and passes its index to an OnCheckListener. Calling setCheck
 * directly changes the selection without notifying the listener.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.callerio.flowervideo.listener.OnCheckListener;

/**
 * Row of options declared as children: one is selected at a time, and a click selects it and
 * reports its index to the listener.
 */
public class OptionGroup extends LinearLayout {
    /**
     * -1 means no option has been chosen yet.
     */
    public int mCheckIndex = -1;
    public OnCheckListener mOnCheckListener;

    public OptionGroup(Context context) {
        super(context);
    }

    public OptionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Click listeners go only on children present when inflation finishes; views added later
        // get no click handling.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> {
                setCheck(index);
                if (mOnCheckListener != null) {
                    // The second argument is always null here.
                    mOnCheckListener.check(index, null);
                }
            });
        }
    }

    public void setCheck(int index) {
        mCheckIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnCheckListener(OnCheckListener listener) {
        mOnCheckListener = listener;
    }
}
