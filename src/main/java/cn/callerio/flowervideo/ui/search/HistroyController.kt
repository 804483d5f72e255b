/*
 * Builds the search page's Epoxy rows from two lists, the saved search history and a hot video
 * list. History rows are capped at 2 until the "all" row sets isShowALl, then at 10. A clear-all
 * row appears once the list is expanded or when it holds 1 or 2 entries. Row clicks go back
 * through HistoryInterface, and clear-all first asks for confirmation through a prompt dialog.
 */
package cn.callerio.flowervideo.ui.search

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.db.SearchHistory
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.view.dialog.PromptModel

import com.airbnb.epoxy.Typed2EpoxyController

import app.epoxy.models.SearchHistoryItemModel
import app.epoxy.models.SearchHistoryMoreBindingModel
import app.epoxy.models.SearchHotHeaderBindingModel
import app.epoxy.models.SearchHotItemBindingModel

class HistroyController(
    val activity: FragmentActivity?,
    val historyInterface: HistoryInterface
) : Typed2EpoxyController<List<SearchHistory>?, List<VideoModel>?>() {

    /**
     * Kept across rebuilds and decides the cap on every later setData; set by the "all" row and
     * reset only after a confirmed clear.
     */
    var isShowALl = false

    override fun buildModels(histories: List<SearchHistory>?, data: List<VideoModel>?) {
        histories?.run {
            // up to 10 entries once expanded, otherwise only the first 2
            val count = if (isShowALl) 10 else 2
            take(count).forEach { searchHistory ->
                SearchHistoryItemModel()
                    .stringId("more1" + searchHistory.id)
                    .history(searchHistory)
                    .clickListener {
                        historyInterface.queryClick(searchHistory)
                    }
                    .delListener {
                        historyInterface.delClick(searchHistory)
                    }
                    .addTo(this@HistroyController)
            }
            // Example: with 5 entries not expanded, 2 rows plus this one are shown; with 2 entries
            // or once expanded it is left out.
            SearchHistoryMoreBindingModel()
                .id("more2" + size)
                .name("全部搜索记录")
                .clickListener {
                    isShowALl = true
                    historyInterface.showAll()
                }
                .addIf(size > 2 && !isShowALl, this@HistroyController)

            SearchHistoryMoreBindingModel()
                .id("more4" + size)
                .name("清除全部搜索记录")
                .clickListener {
                    PromptModel
                        .Builder()
                        .title("确定清除全部搜索记录吗？")
                        .cancelStr("取消")
                        .sureStr("确定") {
                            isShowALl = false
                            historyInterface.delAll()
                        }.show(activity)
                }
                .addIf(isShowALl || this.size in 1..2, this@HistroyController)
        }

        // Shown while the hot list is still null or has items; showLine gets null when histories
        // is null.
        SearchHotHeaderBindingModel()
            .showLine(histories?.isNotEmpty())
            .id("header" + histories?.size)
            .addIf(data == null || data.isNotEmpty(), this)

        data?.forEachIndexed { index, videoModel ->
            videoModel.video.index = index + 1
            SearchHotItemBindingModel()
                .id("home" + videoModel.video.index)
                .feed(videoModel)
                .clickListener {
                    VideoDetail2Activity.newInstance(activity, videoModel)

                }.addTo(this)
        }
    }

}
