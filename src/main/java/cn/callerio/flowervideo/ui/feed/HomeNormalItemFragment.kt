/*
 * Shows one feed channel of videos in a RecyclerView with pull-to-refresh and load-more.
 * refreshData chooses between the network (getObservable through ApiService) and the local
 * videoDao cache. Both paths end in initItems, which fills the adapter, moves the paging cursors
 * and, for network results, writes the batch to the database on a background executor. The "focus"
 * channel (tag_id "-1") pages by last_id and needs a login; other channels page by behotime.
 * initData must run before any load because tag_id drives every branch, and onActivityCreated
 * keeps that order.
 */
package cn.callerio.flowervideo.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.db.AppDatabase
import cn.callerio.flowervideo.db.VideoBean
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.extensions.subscribeDbResult
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.listener.OperatListener
import cn.callerio.flowervideo.model.ApiError
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.model.event.HideFeedShow
import cn.callerio.flowervideo.model.event.LoginStatusEvent
import cn.callerio.flowervideo.network.SplashIniHelper
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.feed.model.HomeAdapter
import cn.callerio.flowervideo.ui.feed.model.VideoCallListener
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ArticleUtils
import cn.callerio.flowervideo.utils.NetworkUtils
import cn.callerio.flowervideo.utils.PromptUtils
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView

import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.constant.RefreshState

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_home_normal.*

import org.greenrobot.eventbus.Subscribe

class HomeNormalItemFragment : MyFragment(), VideoCallListener, OperatListener {

    lateinit var adapter: HomeAdapter
    lateinit var loadMoreScrollListener: LoadMoreRecyclerViewScrollListener
    var type_id: String? = null
    /**
     * Paging cursor used only by the focus channel; it is reset to "0" on every refresh and
     * replaced by the server's last_id when one is returned.
     */
    var last_id: String? = "0"
    val TAG = "BaseListFragment"
    var tag_id: String? = null //类别
    var page = 1 //当前页码
    var isNext = true // 是否有下一页
    /**
     * Set by setUserVisibleHint; sensorShow reports exposures only while this is true.
     */
    private var isVisibleToUser: Boolean = false
    //判断是否正在加载中
    var isDataLoading: Boolean = false
    /**
     * behot_time of the last item in the most recent batch; it is the cursor for both network and
     * cache "load more" requests.
     */
    var behotime: Long = 0
    var isComplete: Boolean = false//判断是否加载完成


    private fun initItems(items: ArrayList<VideoModel>, isRefresh: Boolean, is_next: Int, my_last_id: String?, isFromNet: Boolean) {
        var count = 0
        // Checked before the new items are added, so the empty layout appears only when both the
        // list and the new batch are empty.
        if (adapter.itemCount == 0 && items.isEmpty()) {
            showEmpty()
        } else {
            refreshComplete()
        }
        val isFocus = tag_id == "focus"
        if (!isRefresh) {
            // When appending, drops the trailing null progress item that the previous append left
            // at the end of the list.
            if (adapter.itemCount != 0 && adapter.getItem(adapter.itemCount - 1) == null) adapter.removeProgress()
        }
        if (items.isNotEmpty()) {
            behotime = items.get(items.size - 1).video.behot_time
        }

        count = items.size
        var s = "page: $page $is_next"

        // The focus channel replaces its list on refresh; other channels keep their old items and
        // prepend the new batch at position 0.
        if (isRefresh && isFocus) {
            adapter.clear()
            last_id = "0"
        }
        // Cache loads pass null here, so last_id keeps its current value.
        if (my_last_id != null) {
            last_id = my_last_id
        }

        if (isRefresh)
            adapter.addAll(0, items)
        else {
            adapter.addAll(items)
            // Each append ends with a progress placeholder, which the next append removes.
            adapter.addProgress()
        }

        if (!isFocus && isRefresh && isFromNet) {
            // The "n new videos" message is shown only for network refreshes of non-focus
            // channels; for example, a batch of 8 shows a count of 8.
            PromptUtils.CroutonText(activity, BaseApplication.getStr(R.string.now_list_add_video_count, count), view!!.findViewById<FrameView>(R.id.frameView))
        }
        // Only the focus channel trusts the server's is_next (1 means more). Other channels always
        // allow another fetch when the user scrolls to the bottom.
        if (isFocus)
            loadMoreScrollListener.setHasMoreToLoad(is_next == 1)
        else
            loadMoreScrollListener.setHasMoreToLoad(true)
        // Records the refresh time for this tag; refreshData later reads it through getRefreshTime
        // to decide whether to refresh from the network or the cache.
        if (!isFocus && isFromNet)
            ArticleUtils.updataRefreshTime(tag_id)

        /**存入本地数据库*/
        RunUtils.runExecutor {
            // Only non-focus network batches are cached, which keeps workload's tag_id?.toInt()
            // away from the "focus" string. Insert errors are printed and do not affect the list.
            if (!isFocus && isFromNet) {
                try {
                    workload(items)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun loadCache(isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh reads from cursor 0 and a load-more reads after behotime; a non-numeric
            // tag_id becomes null here.
            AppDatabase.instance().videoDao().getDataRefresh(tag_id?.toIntOrNull(), 0)
        } else {
            AppDatabase.instance().videoDao().getDataMore(tag_id?.toIntOrNull(), behotime)
        }.subscribeDbResult(
                { value: List<VideoBean> ->
                    val videos = arrayListOf<VideoModel>()
                    // Rows with no stored video are skipped, so the batch may be smaller than the
                    // query result.
                    value.forEach {
                        val video = it.video
                        if (video != null) {
                            videos.add(video)
                        }
                    }
                    // is_next is fixed to 1 and last_id is left null, so cache loads never stop
                    // paging or change last_id.
                    initItems(videos, isRefresh, 1, null, false)
                },
                { e: Throwable -> fail(e, false) })
    }


    private fun loadNetWork(isRefresh: Boolean) {


        val subscribe = getObservable(isRefresh).subscribe(
                { result ->
                    operResult(result, isRefresh, true)
                },
                { e ->
                    operFail(e, isRefresh)
                })

        // Kept in mCompositeDisposable next to the refresh-time subscription from refreshData.
        mCompositeDisposable.add(subscribe)

    }

    private fun operFail(e: Throwable, isRefresh: Boolean) {
        fail(e, isRefresh)

    }

    private fun operResult(result: BaseResponseModel<ListModel<VideoModel>>, isRefresh: Boolean, isFromNet: Boolean) {

        var data = result.data
        var items = data.items
        var is_next = data.is_next
        var last_id = data.last_id
        // Unwraps the response and passes the items, the is_next flag and the last_id cursor to
        // initItems.
        initItems(items, isRefresh, is_next, last_id, isFromNet)
    }

    private fun sensorShow() {
        RunUtils.runSingleExecutor {
            // Runs on a single-thread executor after the visibility delay and does nothing once
            // the view is gone or hidden.
            if (recyclerView != null && recyclerView.layoutManager != null && isVisibleToUser) {
                // 判断布局管理器
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    var layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // RecyclerView returns -1 when no item is completely visible; the >= 0 check
                    // inside the loop skips that position.
                    var firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    var lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // 上报所有完全可见的条目

                    if (firstVisibleItem <= lastVisibleItem) {
                        try {
                            do {
                                if (adapter.count > 0 && firstVisibleItem >= 0) {
                                    val item = adapter.getItem(firstVisibleItem)
                                    if (item != null) {
                                        // Tags each item with the "home_feed" scene before
                                        // tracking its exposure.
                                        item.video?.scene_id = "home_feed"
                                        SensorsUtils2.track(SensorContentShowParam(item))
                                    }
                                }
                                firstVisibleItem++
                            } while (firstVisibleItem <= lastVisibleItem)
                        } finally {
                        }
                    }
                }
            }
        }
    }

    override fun avatorListener(movie: VideoModel?): View.OnClickListener {
        return View.OnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_VIDEO_AUTHOR_ICON)

            // Converts the author id to an Int and opens that user's profile.
            val userId = movie?.auth?.auth_id?.toInt()
            UserProfileFragment.instance(activity, userId)
        }
    }

    override fun clickListener(movie: VideoModel?): View.OnClickListener {
        return View.OnClickListener {
            // Nothing happens when the movie or its video is null.
            if (movie == null) return@OnClickListener
            movie.video?.run {
                // Opens the detail screen with just this one video and this channel's tag_id.
                VideoDetail2Activity.newInstance3(activity, arrayListOf(movie), video_id, "home_feed", this@HomeNormalItemFragment.tag_id)

                //隐藏播放动画
                BusProvider.post(HideFeedShow())
            }

        }
    }

    override fun shareListener(movie: VideoModel?): View.OnClickListener {
        return View.OnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_VIDEO_WCHAT_ICON)

            // Always shares to WeChat, using a ShareInfo built from the tapped movie.
            ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(movie), null)
        }
    }

    override fun onOperate(optionId: Int, userData: Bundle?) {
    }

    /**
     * 请求失败处理
     *
     * @param isRefresh 是否为刷新操作
     */
    fun fail(throwable: Throwable?, isRefresh: Boolean) {
        //判断如果没网
        val availableNet = NetworkUtils.isAvailable(BaseApplication.getAppContext())
        // The offline message is shown whenever there is no network, whatever the error was.
        if (!availableNet) PromptUtils.CroutonText(activity, BaseApplication.getStr(R.string.connect_network_fail_3), view!!.findViewById<FrameView>(R.id.frameView))

        refreshComplete()
        val isFocus = tag_id == "focus"
        // For a focus refresh that fails with ApiError code 100003, the list is cleared and the
        // empty layout shown. A focus refresh that fails with any other code gets no cache
        // fallback.
        if (isRefresh && isFocus && throwable is ApiError) {
            val code = throwable.code
            if (code != null && code == 100003) {
                adapter.clear()
                last_id = "0"
                showEmpty()
            }
        } else {
            // Otherwise, a failed refresh on an empty list falls back to the cache.
            if (adapter.itemCount == 0 && isRefresh) {
                loadCache(isRefresh)
            }
        }
    }

    /**
     * Priority order: a non-null type_id takes the discover endpoint without a cursor; then focus
     * pages by last_id. Every other channel sends (tag, 0, 0) on a first load and (tag, behotime,
     * 1) when loading more.
     */
    fun getObservable(is_first: Boolean): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        if (type_id != null)
            return ApiService.instance.foundVideoList(tag_id, type_id)//请求发现频道
        if (tag_id == "focus")
            return ApiService.instance.videoListFocus(tag_id, last_id)//关注频道
        return ApiService.instance.videoList(tag_id, if (is_first) 0 else behotime, if (is_first) 0 else 1)
    }


    fun initData() {
        this.tag_id = arguments?.getString("tag_id")
        var s = "tag_id: $tag_id"
        this.type_id = arguments?.getString("type_id")
        // Channel id -1 from instance() arrives as "-1" and is remapped so that every later check
        // can compare against "focus".
        if ("-1" == tag_id)
            tag_id = "focus"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        val isLinearLayout = isLinearLayoutManager
        val linearLayoutManager = if (isLinearLayout) LinearLayoutManager(activity) else GridLayoutManager(context, 3)
        // Reaching the bottom of the list calls refreshData(false), which loads more from the
        // network when online and from the cache when offline.
        loadMoreScrollListener = object : LoadMoreRecyclerViewScrollListener(linearLayoutManager) {
            override fun fetchNextPage() {
                refreshData(false)
            }
        }
        val list = ArrayList<VideoModel>()

        adapter = HomeAdapter(list, this)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(loadMoreScrollListener)
        // Pull-to-refresh skips the refresh-time check and always goes to the network.
        refreshLayout.setOnRefreshListener {
            refreshData(isRefreshFrom = true)
        }
        // The first load goes through the refresh-time check, so a recent refresh can be served
        // from the cache.
        refreshData(isRefresh = true, isRefreshFrom = false, isLogin = false)
    }

    fun refreshComplete() {
        frameView.setContainerShown(true)
        // Ends the spinner only if a pull-to-refresh is running; loads started in code leave it
        // alone.
        if (refreshLayout.getState() === RefreshState.Refreshing)
            refreshLayout.finishRefresh()
    }

    @Subscribe
    fun onLoginStatusEvent(event: LoginStatusEvent) {
        if (tag_id == "focus") {
            // Reloads from the network with isLogin true, which bypasses the MyApp.isLogin() gate
            // in refreshData.
            refreshData(true,true,true)
        }
    }

    fun refreshData(isRefresh: Boolean = true, isRefreshFrom: Boolean = false, isLogin: Boolean = false) {
        if (isRefresh) {
            last_id = "0"
        }
        val isFocus = tag_id == "focus"
        /**如果是关注并且没有登录直接显示空布局*/
        if (!isLogin && isFocus && !MyApp.isLogin()) {
            showEmpty()
            return
        }
        frameView.setContainerShown(true)
        if (isRefresh && adapter.itemCount == 0) {
            frameView.setContainerProgressShown(false)
        }
        /**
         *  1. isRefresh = false  滚动到底部加载更多时执行
         *  2. isRefresh = true   初始化或刷新时执行
         *  3. isRefreshFrom = true 直接从网络加载(下拉刷新、登录状态变化、点击空布局)
         *
         */
        if (isRefreshFrom) {
            loadNetWork(isRefresh)
        } else {
            // Load-more: network when online, otherwise the cache after behotime.
            if (!isRefresh) {
                if (NetworkUtils.isAvailable(BaseApplication.getAppContext())) {
                    loadNetWork(isRefresh)
                } else {
                    loadCache(isRefresh)
                }
            } else {
                val disposable = ArticleUtils.getRefreshTime(tag_id)
                        .subscribe(
                                { isRf ->
                                    //如果当前不在有使用期间
                                    if (activity == null) {
                                        // The result is dropped if the fragment is no longer
                                        // attached to an activity.
                                        return@subscribe
                                    }
                                    val readyReferensh = ArticleUtils.isReadyReferensh(isRf)
                                    val s = "refreshLoadData isRf -->" + isRf + " " + readyReferensh

                                    // The network is used only when the saved refresh time allows
                                    // a refresh and the device is online; in every other case the
                                    // cache is used.
                                    if (readyReferensh) {
                                        if (NetworkUtils.isAvailable(BaseApplication.getAppContext())) {
                                            loadNetWork(isRefresh)
                                        } else {
                                            loadCache(isRefresh)
                                        }
                                    } else {
                                        loadCache(isRefresh)
                                    }
                                }
                        ) { e -> e.printStackTrace() }

                // A failure of getRefreshTime is only printed, and no load starts.
                mCompositeDisposable.add(disposable)
            }
        }


    }

    fun setEmptyInfo(emptyString: String, resId: Int) {
        this.frameView.setEmptyInfo(emptyString)
        this.frameView.setEmptyIcon(resId)
    }

    fun showEmpty() {
        frameView.delayShowEmpty(true)
        // Tapping the empty layout shows progress, forces a network refresh and calls
        // SplashIniHelper.initDevice2(null).
        frameView.setEmptyListener(OnDelayedClickListener(View.OnClickListener {
            frameView.setProgressShown(true)
            refreshData(isRefreshFrom = true)
            SplashIniHelper.initDevice2(null)
        }))
    }

    /**
     * Runs on the executor from initItems. It inserts one VideoBean per item, keyed by video_id
     * and behot_time, with tag_id 0 when tag_id is null.
     */
    fun workload(items: ArrayList<VideoModel>) {
        for (item in items) {
            val bean = VideoBean()
            bean.behot_time = item.video.behot_time
            bean.video = item
            bean.tag_id = tag_id?.toInt() ?: 0
            bean.video_id = item.video.video_id
            AppDatabase.instance().videoDao().insert(bean)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_normal, container, false)
    }


    /**
     * Always true, so the feed uses a LinearLayoutManager, the only kind sensorShow reports from.
     */
    private val isLinearLayoutManager: Boolean
        get() = true

    companion object {
        fun instance(tag_id: Int?, type_id: String? = null): Fragment {
            val fragment = HomeNormalItemFragment()
            val bundle = Bundle()
            // Stored as a string, so a null id stays null and -1 becomes "-1".
            bundle.putString("tag_id", tag_id?.toString())
            bundle.putString("type_id", type_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe
    fun onCheckTapEvent(event: CheckTapEvent) {
        // Handled only by channel 0; "watch_video_to_index" opens the first item in the detail
        // screen.
        if (tag_id?.toIntOrNull() == 0 && event.data.isNotNullOrEmpty())
            when (event.data) {
                "watch_video_to_index" -> {
                    val item = adapter.getItem(0)
                    VideoDetail2Activity.newInstance3(activity, arrayListOf(item), item.video.video_id, "home_feed", tag_id)
                }
            }
    }


    /*
      重置首个条目的播放动画状态
     */
    @Subscribe
    fun onHideFeedShow(event: HideFeedShow) {
        // The focus check comes first so that toInt never parses "focus"; only channel 0 with a
        // non-empty list is handled.
        if (tag_id != "focus") {
            if (tag_id?.toInt() == 0 && adapter.itemCount > 0) {
                val item = adapter.getItem(0)
                // Redraws item 0 only when its flag actually changes from 1 to 0; clickListener
                // posts this event when a video is opened.
                if (item.isAniamtion == 1) {
                    item.isAniamtion = 0
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser)
            // Each time the page becomes visible, an exposure report is scheduled through RunUtils
            // with a delay of 3.
            RunUtils.runDelayedSingleThread({ sensorShow() }, 3)
    }
}
