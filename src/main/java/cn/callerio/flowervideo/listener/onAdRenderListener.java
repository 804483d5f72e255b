/*
 * Registers an ad container and the ids of its views.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

public interface onAdRenderListener {

    void registerView(View container, int... viewId);

}
