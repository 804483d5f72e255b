package cn.callerio.flowervideo.receive;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.callerio.widget.ZdToast;

/**
 * The float tip of a push inside the app: a view made from a layout, popped over the top of the
 * activity, that goes away on its own once its seconds have counted down, or when dismissed.
 */
public class CountDown {
    public static final int SECONDS = 5;
    private static final CountDown INSTANCE = new CountDown();
    private Context context;
    private View view;
    private boolean countDown;

    public interface OnViewCreated {
        void onCreated(View view);
    }

    public static CountDown getInstance() {
        return INSTANCE;
    }

    /** countDown: whether the tip goes away on its own; else it stays until dismissed. */
    public CountDown createView(Context context, int layoutId, OnViewCreated listener, boolean countDown) {
        this.context = context;
        this.countDown = countDown;
        view = LayoutInflater.from(context).inflate(layoutId, null);
        listener.onCreated(view);
        return this;
    }

    public void show() {
        ZdToast.fixPop((Activity) context, view, countDown ? SECONDS : Integer.MAX_VALUE / 1000);
    }

    public void dismiss() {
        ZdToast.cancelPop();
    }
}
