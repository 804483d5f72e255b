/*
 * Chained setup contract for PagingVerticalViewModel_: each method sets one part of the model and
 * returns the builder, so a whole model can be configured in one expression.
 */
package cn.callerio.flowervideo.ui.common;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PagingVerticalViewModelBuilder {
    /**
     * The listener types are tied to PagingVerticalViewModel_ and PagingVerticalView, so callbacks
     * get the concrete model and view.
     */
    PagingVerticalViewModelBuilder onBind(OnModelBoundListener<PagingVerticalViewModel_, PagingVerticalView> listener);

    PagingVerticalViewModelBuilder onUnbind(OnModelUnboundListener<PagingVerticalViewModel_, PagingVerticalView> listener);

    PagingVerticalViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagingVerticalViewModel_, PagingVerticalView> listener);

    PagingVerticalViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PagingVerticalViewModel_, PagingVerticalView> listener);

    /**
     * The name overloads accept text, a string resource, a formatted resource, or a plural
     * resource with its quantity.
     */
    PagingVerticalViewModelBuilder name(CharSequence name);

    PagingVerticalViewModelBuilder name(int nameStringId);

    PagingVerticalViewModelBuilder name(int nameStringId, Object... nameFormatArgs);

    PagingVerticalViewModelBuilder nameQuantityRes(int nameStringId, int quantity, Object... nameFormatArgs);

    PagingVerticalViewModelBuilder id(long id);

    PagingVerticalViewModelBuilder id(long id1, long id2);

    PagingVerticalViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PagingVerticalViewModelBuilder id(CharSequence key1, long key2);

    PagingVerticalViewModelBuilder id(CharSequence key);

    PagingVerticalViewModelBuilder id(Number... ids);

    /**
     * The callback can replace the model's own span size when used in a grid.
     */
    PagingVerticalViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
