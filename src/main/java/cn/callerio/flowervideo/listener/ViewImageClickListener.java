/*
 * Click wrapper that first animates the clicked view's drawable bounds with ViewAnimUtils, then
 * passes the click to the wrapped listener if one is set.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

import app.view.anim.ViewAnimUtils;

public class ViewImageClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;

    public ViewImageClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ViewAnimUtils.animateDrawableBounds(v);
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
