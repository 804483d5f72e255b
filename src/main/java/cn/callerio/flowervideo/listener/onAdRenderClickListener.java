/*
 * Registers an ad view and the ids of its clickable child views, along with a callback.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

public interface onAdRenderClickListener {

    void registerView(View adView, CallBackListener listener, int... viewIds);

}
