/*
 * Abstract Epoxy model over a plain View, adding no members.
 */
package cn.callerio.flowervideo.ui.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;

public abstract class LoadingView extends EpoxyModel<View> {
}
