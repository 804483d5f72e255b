/*
 * Shows saved search history together with the hot video list, both fed to a HistroyController. On
 * creation it requests the hot list first and loads history from the database afterwards, whether
 * or not that request succeeds. Single delete and show-all reload from the database, and clear-all
 * empties the list directly. The list also reloads each time the fragment is shown again.
 */
package cn.callerio.flowervideo.ui.search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.db.AppDatabase
import cn.callerio.flowervideo.db.SearchHistory
import cn.callerio.flowervideo.extensions.subscribeDbResult
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService

import app.util.LogUtils

import kotlinx.android.synthetic.main.fragment_history.*

import org.greenrobot.eventbus.EventBus

class SearchHistoryFragment : MyFragment() {

    lateinit var controller: HistroyController
    /**
     * Stays null until the hot request returns, which keeps the hot header row visible in the
     * meantime.
     */
    private var videoModels: ArrayList<VideoModel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(cn.callerio.flowervideo.R.layout.fragment_history, container, false)
    }

    /**
     * Sets an empty history first and then the real one, so the controller builds twice. It then
     * jumps to the top at once and scrolls smoothly again after 500 ms, unless the activity is
     * gone or finishing.
     */
    fun setData(it: List<SearchHistory>) {
        frameView.setContainerShown(true)

        controller.setData(ArrayList(), videoModels)
        controller.setData(it, videoModels)
        val linelayoutManager = recycler_view.layoutManager as LinearLayoutManager
        linelayoutManager.scrollToPositionWithOffset(0, 0)

        frameView.postDelayed({
            val activity: Activity? = activity
            if (activity == null || activity.isFinishing) return@postDelayed
            recycler_view.smoothScrollToPosition(0)
        }, 500)

    }

    /**
     * Queries with select(10), matching the controller's expanded cap of 10; errors are dropped,
     * so the list keeps its last data.
     */
    fun getList() {
        AppDatabase
            .instance()
            .searchHistoryDao()
            .select(10)
            .subscribeDbResult(success = {
                setData(it)
            }, error = {})
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        frameView.setContainerProgressShown(false)
        controller = HistroyController(activity, object : HistoryInterface {
            override fun queryClick(postion: SearchHistory) {
                // Posts the entry on the default EventBus, where SearchFragment's searchHistory
                // handler picks it up and opens the results.
                EventBus.getDefault().post(postion)
            }

            // Deletes by id and then reloads, so the controller rebuilds from the database rather
            // than from the old list.
            override fun delClick(postion: SearchHistory) {
                LogUtils.getLogger("MyFragment").d("id: %s", postion.id)
                AppDatabase
                    .instance()
                    .searchHistoryDao()
                    .deleteByItem(postion.id)
                    .subscribeDbResult(success = {
                        getList()
                    }, error = {})
            }
            override fun showAll() {
                getList()

            }


            // Clears the table and shows an empty history without querying again; the hot list
            // stays.
            override fun delAll() {
                AppDatabase
                    .instance()
                    .searchHistoryDao()
                    .clear()
                    .subscribeDbResult(success = {
                        setData(ArrayList())
                    }, error = {})
            }
        })
        recycler_view.setController(controller)
        // History first loads once the hot list request finishes; on failure it loads without the
        // hot list.
        mCompositeDisposable.add(ApiService.getInstance().videoSearchHot().subscribe({
            videoModels = it.data
            getList()
        },{
            it.printStackTrace()
            getList()
        }))
    }

    /**
     * Reloads whenever the fragment becomes visible again, so the list follows the database after
     * a results view was shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        getList()
    }


}
