package cn.callerio.flowervideo.ui.common;

import android.view.View;

import f.a.a.u;

/**
 * Abstract base for the loading row. It adds no members.
 */
public abstract class LoadingView extends u<View> {
}
