package cn.callerio.flowervideo.ui.common;

import android.view.View;

import f.a.a.o0;
import f.a.a.q0;
import f.a.a.r0;
import f.a.a.s0;
import f.a.a.u;

/**
 * Chainable setters for a LoadMoreView_ model over a plain View. Every call returns the builder,
 * so calls can be strung together.
 */
public interface LoadMoreViewBuilder {
    LoadMoreViewBuilder id(long id);

    LoadMoreViewBuilder id(long id1, long id2);

    LoadMoreViewBuilder id(CharSequence key);

    LoadMoreViewBuilder id(CharSequence key, long id);

    LoadMoreViewBuilder id(CharSequence key, CharSequence... otherKeys);

    LoadMoreViewBuilder id(Number... ids);

    LoadMoreViewBuilder layout(int layoutRes);

    LoadMoreViewBuilder onBind(o0<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onUnbind(q0<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onVisibilityChanged(r0<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onVisibilityStateChanged(s0<LoadMoreView_, View> listener);

    LoadMoreViewBuilder spanSizeOverride(u.c_2 spanSizeCallback);
}
