package cn.callerio.flowervideo.ui.common;

import f.a.a.o0;
import f.a.a.q0;
import f.a.a.r0;
import f.a.a.s0;
import f.a.a.u;

/**
 * Chainable setters for the horizontal paging model. Unlike LoadingViewBuilder it has no layout()
 * setter, and its listeners are typed with PagingHorizontalView instead of View.
 */
public interface PagingHorizontalViewModelBuilder {
  PagingHorizontalViewModelBuilder id(long id);

  PagingHorizontalViewModelBuilder id(long id1, long id2);

  PagingHorizontalViewModelBuilder id(CharSequence key);

  PagingHorizontalViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  PagingHorizontalViewModelBuilder id(CharSequence key, long id);

  PagingHorizontalViewModelBuilder id(Number... ids);

  PagingHorizontalViewModelBuilder spanSizeOverride(u.c_2 spanSizeOverride);

  /**
   * Sets the name from a string resource.
   */
  PagingHorizontalViewModelBuilder name(int nameRes);

  /**
   * Sets the name from a string resource filled with formatArgs.
   */
  PagingHorizontalViewModelBuilder name(int nameRes, Object... formatArgs);

  PagingHorizontalViewModelBuilder name(CharSequence name);

  /**
   * Sets the name from a plurals resource, choosing the form by quantity and filling formatArgs.
   */
  PagingHorizontalViewModelBuilder nameQuantityRes(int pluralRes, int quantity,
      Object... formatArgs);

  PagingHorizontalViewModelBuilder onBind(
      o0<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onUnbind(
      q0<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onVisibilityChanged(
      r0<PagingHorizontalViewModel_, PagingHorizontalView> listener);

  PagingHorizontalViewModelBuilder onVisibilityStateChanged(
      s0<PagingHorizontalViewModel_, PagingHorizontalView> listener);
}
