/*
 * Callback that receives a title menu item view when it is created.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

public interface OnTitleMenuSelectListener {
    void onCreateListener(View item);
}
