package cn.callerio.flowervideo.ui.common;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.CarouselModel_;

/**
 * Model of a GridCarousel: Epoxy's carousel model with all its attributes (models, padding,
 * numViewsToShowOnScreen, ...), building a grid carousel as its view.
 */
public class GridCarouselModel_ extends CarouselModel_ implements GridCarouselModelBuilder {

    @Override
    public Carousel buildView(ViewGroup parent) {
        GridCarousel v = new GridCarousel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }
}
