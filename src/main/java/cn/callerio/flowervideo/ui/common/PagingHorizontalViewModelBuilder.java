/*
 * A chainable setter contract for PagingHorizontalViewModel_, where each method returns the
 * builder so calls can be strung together. Alongside the usual id, span and listener setters, it
 * offers name setters. The listener types are bound to PagingHorizontalViewModel_ and
 * PagingHorizontalView, so callbacks get the concrete model and its view.
 */
package cn.callerio.flowervideo.ui.common;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface PagingHorizontalViewModelBuilder {
  PagingHorizontalViewModelBuilder id(long id);

  PagingHorizontalViewModelBuilder id(long id1, long id2);

  PagingHorizontalViewModelBuilder id(CharSequence key);

  PagingHorizontalViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  PagingHorizontalViewModelBuilder id(CharSequence key, long id);

  PagingHorizontalViewModelBuilder id(Number... ids);

  PagingHorizontalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The name can come from a string resource, a resource with format arguments, a literal
   * CharSequence, or a plural resource chosen by quantity.
   */
  PagingHorizontalViewModelBuilder name(int nameRes);

  PagingHorizontalViewModelBuilder name(int nameRes, Object... formatArgs);

  PagingHorizontalViewModelBuilder name(CharSequence name);

  PagingHorizontalViewModelBuilder nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  /**
   * Each lifecycle listener receives the model and the PagingHorizontalView it is attached to.
   */
  PagingHorizontalViewModelBuilder onBind(
      OnModelBoundListener<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onUnbind(
      OnModelUnboundListener<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PagingHorizontalViewModel_, PagingHorizontalView> listener);
}
