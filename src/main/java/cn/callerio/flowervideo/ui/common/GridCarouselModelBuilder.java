package cn.callerio.flowervideo.ui.common;

import com.airbnb.epoxy.CarouselModelBuilder;

/**
 * Chainable setup for the grid carousel model: the carousel attributes of Epoxy's
 * CarouselModelBuilder.
 */
public interface GridCarouselModelBuilder extends CarouselModelBuilder {
}
