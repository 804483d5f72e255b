/*
 * Holds one shared, lazily built helper whose initEgg shows the golden egg layout by making it
 * visible.
 */
package cn.callerio.flowervideo.utils.helper

import android.view.View
import android.widget.FrameLayout
import cn.callerio.flowervideo.model.GoldenEggBean

/**
 * 金蛋
 */
class GoldenEggHelper private constructor() {

    companion object {
        /**
         * Built on first access under a lock, so concurrent callers get one object.
         */
        val instance: GoldenEggHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoldenEggHelper()
        }
    }

    /**
     * 初始化金蛋任务
     *
     * @param eddView 金蛋所在的布局，置为可见
     */
    fun initEgg(eddView: FrameLayout, eggBean: GoldenEggBean) {
        eddView.visibility = View.VISIBLE
    }

}
