/*
 * A chainable setter contract: each method returns the builder, so id, layout, listener and span
 * settings can be strung together. Listener types are bound to LoadingView_ and a plain View, so
 * callbacks receive the concrete model together with its view.
 */
package cn.callerio.flowervideo.ui.common;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface LoadingViewBuilder {
  LoadingViewBuilder id(long id);

  LoadingViewBuilder id(long id1, long id2);

  LoadingViewBuilder id(CharSequence key);

  /**
   * The id overloads accept numbers, strings, or a mix of the two to form one model id.
   */
  LoadingViewBuilder id(CharSequence key1, CharSequence... key2s);

  LoadingViewBuilder id(CharSequence key, long id);

  LoadingViewBuilder id(Number... ids);

  LoadingViewBuilder layout(int layoutRes);

  LoadingViewBuilder onBind(OnModelBoundListener<LoadingView_, View> listener);

  LoadingViewBuilder onUnbind(OnModelUnboundListener<LoadingView_, View> listener);

  LoadingViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingView_, View> listener);

  LoadingViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingView_, View> listener);

  LoadingViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
