package app.epoxy.carousel;

import com.airbnb.epoxy.CarouselModel_;

/**
 * The horizontal carousel of a find-page group row: Epoxy's carousel model (models, padding,
 * numViewsToShowOnScreen, ...).
 */
public class CarouselGroupModel extends CarouselModel_ {
}
