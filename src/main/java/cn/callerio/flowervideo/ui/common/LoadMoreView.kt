package cn.callerio.flowervideo.ui.common

import android.view.View
import com.airbnb.epoxy.EpoxyModel

/**
 * 加载更多基类
 */
abstract class LoadMoreView : EpoxyModel<View>()
