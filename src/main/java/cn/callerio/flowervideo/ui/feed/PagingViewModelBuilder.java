/*
 * Builder contract for Epoxy models of PagingView, with PagingViewModel_ as the concrete model
 * type. Every setter returns the builder, so calls chain. The methods set the model id, its name
 * text and bind, unbind and visibility listeners, plus grid span size.
 */
package cn.callerio.flowervideo.ui.feed;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PagingViewModelBuilder {
    /**
     * The id overloads all set the single Epoxy model id. It must be stable and unique among the
     * models shown together so that diffing can match them.
     */
    PagingViewModelBuilder id(long id);

    PagingViewModelBuilder id(long id1, long id2);

    PagingViewModelBuilder id(CharSequence key);

    PagingViewModelBuilder id(CharSequence key, long id);

    PagingViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PagingViewModelBuilder id(Number... ids);

    /**
     * The four name setters fill the same property: from a string resource, a formatted resource,
     * a plain CharSequence, or a plural resource chosen by quantity.
     */
    PagingViewModelBuilder name(int stringRes);

    PagingViewModelBuilder name(int stringRes, Object... formatArgs);

    PagingViewModelBuilder name(CharSequence name);

    PagingViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * The listeners receive both the model and the bound PagingView.
     */
    PagingViewModelBuilder onBind(OnModelBoundListener<PagingViewModel_, PagingView> listener);

    PagingViewModelBuilder onUnbind(OnModelUnboundListener<PagingViewModel_, PagingView> listener);

    PagingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PagingViewModel_, PagingView> listener);

    PagingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PagingViewModel_, PagingView> listener);

    /**
     * Lets the model choose how many grid spans it covers instead of the default.
     */
    PagingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
