/*
 * Declares chainable setters for a GridSmallCarouselModel_. They cover Epoxy lifecycle listeners
 * typed to that model and the GridSmallCarousel view, the usual carousel attributes, the id
 * overloads and a span size override. Because the return type is this interface, a chain of calls
 * keeps these typed listeners available at every step.
 */
package cn.callerio.flowervideo.ui.common;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Chainable setup for the small grid carousel model; every method returns the builder so calls can
 * be strung together.
 */
public interface GridSmallCarouselModelBuilder {
    GridSmallCarouselModelBuilder onBind(OnModelBoundListener<GridSmallCarouselModel_, GridSmallCarousel> listener);

    GridSmallCarouselModelBuilder onUnbind(OnModelUnboundListener<GridSmallCarouselModel_, GridSmallCarousel> listener);

    GridSmallCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener);

    GridSmallCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridSmallCarouselModel_, GridSmallCarousel> listener);

    GridSmallCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * A float, so a count such as 2.5 can be given as well as a whole number.
     */
    GridSmallCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    GridSmallCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * paddingRes, paddingDp and padding are three forms of the same carousel padding: a resource,
     * a dp value or a Padding object.
     */
    GridSmallCarouselModelBuilder paddingRes(int paddingRes);

    GridSmallCarouselModelBuilder paddingDp(int paddingDp);

    GridSmallCarouselModelBuilder padding(Carousel.Padding padding);

    GridSmallCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    /**
     * Each id overload derives the model's stable id from numbers or character keys. Different
     * keys give different rows in the adapter.
     */
    GridSmallCarouselModelBuilder id(long id);

    GridSmallCarouselModelBuilder id(Number... ids);

    GridSmallCarouselModelBuilder id(long id1, long id2);

    GridSmallCarouselModelBuilder id(CharSequence key);

    GridSmallCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

    GridSmallCarouselModelBuilder id(CharSequence key, long id);

    /**
     * Sets how many spans this carousel model itself takes in a parent grid. It does not change
     * the spans of the models inside the carousel.
     */
    GridSmallCarouselModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
