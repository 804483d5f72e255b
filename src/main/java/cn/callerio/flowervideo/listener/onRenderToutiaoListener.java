/*
 * Registers an ad container, a click callback and the views to make clickable.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

public interface onRenderToutiaoListener {

    void registerView(View container, onAdClickListener clickListener, View... viewId);

}
