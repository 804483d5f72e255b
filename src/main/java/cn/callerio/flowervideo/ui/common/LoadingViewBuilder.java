package cn.callerio.flowervideo.ui.common;

import android.view.View;

import f.a.a.o0;
import f.a.a.q0;
import f.a.a.r0;
import f.a.a.s0;
import f.a.a.u;

/**
 * Chainable setters for the loading row. LoadingView_ implements each one and narrows the return
 * type to itself.
 */
public interface LoadingViewBuilder {
  LoadingViewBuilder id(long id);

  LoadingViewBuilder id(long id1, long id2);

  LoadingViewBuilder id(CharSequence key);

  LoadingViewBuilder id(CharSequence key1, CharSequence... key2s);

  LoadingViewBuilder id(CharSequence key, long id);

  LoadingViewBuilder id(Number... ids);

  LoadingViewBuilder layout(int layoutRes);

  LoadingViewBuilder onBind(o0<LoadingView_, View> listener);

  LoadingViewBuilder onUnbind(q0<LoadingView_, View> listener);

  LoadingViewBuilder onVisibilityChanged(r0<LoadingView_, View> listener);

  LoadingViewBuilder onVisibilityStateChanged(s0<LoadingView_, View> listener);

  LoadingViewBuilder spanSizeOverride(u.c_2 spanSizeOverride);
}
