/*
 * Declares a chainable builder for a load-more list item model bound to a plain View. Each method
 * sets one property and returns the builder, so calls chain, and the listener methods are typed on
 * LoadMoreView_.
 */
package cn.callerio.flowervideo.ui.common;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LoadMoreViewBuilder {
    LoadMoreViewBuilder id(long id);

    LoadMoreViewBuilder id(long id1, long id2);

    LoadMoreViewBuilder id(CharSequence key);

    LoadMoreViewBuilder id(CharSequence key, long id);

    /**
     * The first key is a separate parameter from the varargs, so a call must pass at least one
     * CharSequence.
     */
    LoadMoreViewBuilder id(CharSequence key, CharSequence... otherKeys);

    LoadMoreViewBuilder id(Number... ids);

    LoadMoreViewBuilder layout(int layoutRes);

    LoadMoreViewBuilder onBind(OnModelBoundListener<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onUnbind(OnModelUnboundListener<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadMoreView_, View> listener);

    LoadMoreViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadMoreView_, View> listener);

    /**
     * Lets this one item choose its own span count in a grid instead of the default.
     */
    LoadMoreViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
