package cn.callerio.flowervideo.ui.common

import android.view.View
import f.a.a.u

/**
 * 加载更多基类
 */
abstract class LoadMoreView : u<View>()
