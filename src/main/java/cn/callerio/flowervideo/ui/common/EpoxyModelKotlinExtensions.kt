package cn.callerio.flowervideo.ui.common

import android.annotation.SuppressLint

import com.airbnb.epoxy.ModelCollector

/**
 * Each builder creates a fresh model and runs the initializer on it before add(). Everything set
 * in the block is therefore in place when the model is added to this ModelCollector.
 */
inline fun ModelCollector.loadMoreView(
    modelInitializer: LoadMoreViewBuilder.() -> Unit
) {
    LoadMoreView_()
        .apply(modelInitializer)
        .also { add(it) }
}

inline fun ModelCollector.loadingView(
    modelInitializer: LoadingViewBuilder.() -> Unit
) {
    LoadingView_()
        .apply(modelInitializer)
        .also { add(it) }
}

inline fun ModelCollector.pagingVerticalView(
    modelInitializer: PagingVerticalViewModelBuilder.() -> Unit
) {
    PagingVerticalViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

inline fun ModelCollector.pagingHorizontalView(
    modelInitializer: PagingHorizontalViewModelBuilder.() -> Unit
) {
    PagingHorizontalViewModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

/**
 * The lint check is silenced only for these two carousel builders.
 */
@SuppressLint("VisibleForTests")
inline fun ModelCollector.gridSmallCarousel(
    modelInitializer: GridSmallCarouselModelBuilder.() -> Unit
) {
    GridSmallCarouselModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

@SuppressLint("VisibleForTests")
inline fun ModelCollector.gridCarousel(
    modelInitializer: GridCarouselModelBuilder.() -> Unit
) {
    GridCarouselModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
