/*
 * Lists the chainable setters that an error row model exposes: error text, six id forms, layout,
 * four lifecycle and visibility listeners, and a span override. Every method returns the builder
 * so calls can be chained. ErrorEpoxyModel_ implements it, and the listeners are typed on that
 * class and its Holder.
 */
package cn.callerio.flowervideo.ui.feed.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

public interface ErrorEpoxyModelBuilder {
    ErrorEpoxyModelBuilder errorStr(String errorStr);

    ErrorEpoxyModelBuilder id(long id);

    ErrorEpoxyModelBuilder id(long id1, long id2);

    ErrorEpoxyModelBuilder id(CharSequence key);

    ErrorEpoxyModelBuilder id(CharSequence key, long id);

    ErrorEpoxyModelBuilder id(CharSequence key,
                              CharSequence... otherKeys);

    /**
     * Number varargs form; ErrorEpoxyModel_ passes the values on to the base id overload.
     */
    ErrorEpoxyModelBuilder id(Number... ids);

    /**
     * Unlike PagingViewModel_, the error model accepts a layout resource here.
     */
    ErrorEpoxyModelBuilder layout(int layoutRes);

    ErrorEpoxyModelBuilder onBind(OnModelBoundListener<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onUnbind(OnModelUnboundListener<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ErrorEpoxyModel_, ErrorEpoxyModel.Holder> listener);

    ErrorEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
