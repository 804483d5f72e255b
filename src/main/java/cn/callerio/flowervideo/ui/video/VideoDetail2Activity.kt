/*
 * Shows a vertically paged list of videos, with a reward timer view on top. The companion
 * launchers drop repeated video ids, track a content click, and pass the list, start index, source
 * and tag id as Intent extras. onCreate reads them into VideoAdapter, selects the start page and
 * may load more through refreshData. Each page change tracks show and click events, posts a
 * delayed PlayEvent and loads more near the end of the list. Reward progress runs from rewardStart
 * through RewardView completion to rewardComplete and RewardKit, and VideoPlayEvent status and the
 * pause and resume callbacks start or stop it.
 */
package cn.callerio.flowervideo.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.CommonModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.PlayEvent
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.model.event.VideoPlayEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorContentClickParam
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.ui.task.TaskBottomSheetDialog
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.view.FrameView
import cn.callerio.flowervideo.view.VerticalViewPager
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanor.wxkd.R

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

@SensorInfo(name = SensorPageEnum.HOME_VIDEO_DETAIL_PAGE)
@Route(path = "/native/video")
class VideoDetail2Activity : SwipeBackActivity() {
    /**
     * Inside the class this instance TAG takes precedence over the companion constant of the same
     * name.
     */
    private val TAG = "VideoDetail2Activity"
    /**
     * Assigned only in initViewPager, which onCreate calls before anything else reads it.
     */
    private lateinit var videoAdapter: VideoAdapter
    /**
     * Single video from ARG_FEED; when present it becomes the first page of the adapter.
     */
    var feed: VideoModel? = null
    /**
     * Index of the selected page; onPageSelected compares the new position against it before
     * overwriting it.
     */
    var currentIndex = 0
    /**
     * refreshData returns at once while this is null, so only launches that pass a tag id can load
     * more pages.
     */
    var tagId: String? = null
    var from: String? = null

    override fun isBusProvider() = true

    override fun useARouter() = true

    /**
     * initViewPager must run before the list extras are added, because it creates videoAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        setContentView(R.layout.activity_video_detail2)
        findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isEnabled = false
        // Counts detail openings in preferences; the default is 0, so the first opening stores 1.
        SP2Util.putInt("DETAIL_COUNT", SP2Util.getInt("DETAIL_COUNT", 0) +  1)
        feed = intent.getParcelableExtra<VideoModel>(ARG_FEED)
        tagId = intent.getStringExtra(ARG_TAG_ID)
        from = intent.getStringExtra(FROM)
        currentIndex = intent.getIntExtra(FEED_INDEX, 0)
        initViewPager()

        // The list is appended after the optional single feed, and the pager jumps to currentIndex
        // without animation.
        val data = intent.getParcelableArrayListExtra<VideoModel>(ARG_FEEDs)
        if (data != null && data.isNotEmpty()) {
            videoAdapter.addItems(data)
            findViewById<FrameView>(R.id.frameView).setContainerShown(true)
            findViewById<VerticalViewPager>(R.id.verticalViewPager).setCurrentItem(currentIndex, false)
        }
        if (from == "home_feed") {
            refreshData()
        }
        initRewardView()
        // isCreate is still false here because only onResume sets it, so the first PlayEvent for
        // the start page is posted 400 ms after creation.
        if (!isCreate) {
            findViewById<FrameView>(R.id.frameView).postDelayed({
                BusProvider.post(PlayEvent(currentIndex, 0))
            }, 400L)
        }

    }

    private fun initRewardView() {
        // While MyApp.isChecking() is true the reward view is hidden and no callback is installed.
        if (MyApp.isChecking()) {
            findViewById<RewardView>(R.id.rewardView).gone()
            return
        }
        findViewById<RewardView>(R.id.rewardView).toLeft()
        findViewById<RewardView>(R.id.rewardView).setMListener(object : RewardView.RewardCallback {
            override fun onClick() {
                val video = videoAdapter.getVideo(currentIndex)
                // Opens the task sheet for the video on the current page.
                TaskBottomSheetDialog.show(mActivity, video)
            }

            override fun onComplete() {
                rewardComplete()
            }

            override fun onEnd() {

            }

        })
    }

    private fun initViewPager() {
        // The adapter lives on the activity's fragment manager.
        videoAdapter = VideoAdapter(supportFragmentManager)
        feed?.let { videoAdapter.addItem(it) }
        // Keeps up to five pages on each side of the current one alive.
        findViewById<VerticalViewPager>(R.id.verticalViewPager).offscreenPageLimit = 5
        findViewById<VerticalViewPager>(R.id.verticalViewPager).adapter = videoAdapter

        findViewById<VerticalViewPager>(R.id.verticalViewPager).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                findViewById<RewardView>(R.id.rewardView).stop()
                val video = videoAdapter.getVideo(position)
                // scene_id and pull_type are set before tracking, so both tracked events carry
                // them.
                video.video?.scene_id = "video_play_feed"
                // Example: currentIndex 3 and position 4 give "pull_up"; position 2 gives
                // "pull_down".
                video.video?.pull_type = if (position > currentIndex) {
                    "pull_up"
                } else {
                    "pull_down"
                }

                SensorsUtils2.track(SensorContentShowParam(video))
                SensorsUtils2.track(SensorContentClickParam(video))
                currentIndex = position
                // The PlayEvent is delayed 300 ms and carries the new position.
                findViewById<FrameView>(R.id.frameView).postDelayed({
                    BusProvider.post(PlayEvent(position))
                }, 300L)

                // load more when the second-to-last page is reached
                if (position + 2 == videoAdapter.getSize()) {
                    // Example: with 10 pages the load starts when position 8 is selected; position
                    // 9 does not start one.
                    refreshData()
                }
            }

        })
    }


    private val mainHandler = Handler(Looper.getMainLooper())

    private fun fail(feed: VideoModel) {
        // Shows the empty state; tapping it shows progress and retries refreshData.
        findViewById<FrameView>(R.id.frameView).delayShowEmpty(true)
        findViewById<FrameView>(R.id.frameView).setEmptyListener(OnDelayedClickListener(View.OnClickListener {
            findViewById<FrameView>(R.id.frameView).setProgressShown(true)
            refreshData()
        }))
    }

    /**
     * Set while a list request is in flight, so a second call returns early; both the success and
     * the error callback clear it.
     */
    var loading = false
    private fun refreshData() {
        // The early return on a null tagId is what makes the `tagId!!` below hold.
        if (tagId == null || loading) return
        loading = true
        mCompositeDisposable.add(ApiService.getInstance().videoList(tagId!!).subscribe({ model: BaseResponseModel<ListModel<VideoModel>> ->
            findViewById<FrameView>(R.id.frameView).setContainerShown(true)
            val items = model.data.items
            // drop videos that are already in the adapter
            videoAdapter.videos.forEach { it1 ->
                for (i in items.size - 1 downTo 0) {
                    if (items[i].video.video_id == it1.video.video_id) {
                        items.removeAt(i)
                    }
                }
            }
            videoAdapter.addItems(model.data.items)
            loading = false
        } , {
            // On error only the container is shown and the flag is cleared; no retry is scheduled
            // here.
            findViewById<FrameView>(R.id.frameView).setContainerShown(true)
            loading = false
        }))

    }

    /**
     * Reports completion of the current video. On success it plays the score animation, then
     * RewardKit.updateTimes decides whether the timer restarts with reward_msg or the limit
     * message is shown. Otherwise it marks the video's info as complete, zeroes the saved progress
     * and shows the server message.
     */
    private fun rewardComplete() {
        val e: VideoModel = videoAdapter.getVideo(currentIndex)
        val videoId = e.video.video_id
        val b1 = ApiService.getInstance().videoComplete(videoId.toString()).subscribe({ model: BaseResponseModel<CommonModel> ->
            if (model.isSuccess) {
                findViewById<RewardView>(R.id.rewardView).showRewardAnimation(model.data.score_reward)
                RewardKit.updateTimes(videoId, object : CallBackParamListener {
                    override fun onCallBack(any: Any?) {
                        val flag = any as Boolean
                        if (flag) {
                            rewardStart()
                            findViewById<RewardView>(R.id.rewardView).showTips(model.data.reward_msg)
                        } else {
                            findViewById<RewardView>(R.id.rewardView).showTips("该视频奖励已达到上限")
                        }
                    }
                })
            } else {
                // Guards getVideo against an index past the adapter's count.
                if (currentIndex < videoAdapter.count) {
                    val feed = videoAdapter.getVideo(currentIndex).info
                    feed?.complete = 1
                }
                findViewById<RewardView>(R.id.rewardView).saveProgressZero()
                findViewById<RewardView>(R.id.rewardView).showTips(model.data.reward_msg)
            }
        }, {
            // A network error only shows its message as a toast.
            ToastUtils.toast(it.message)
        })
        // Tracked in mCompositeDisposable alongside the list requests.
        mCompositeDisposable.add(b1)
    }



    /**
     * The timer starts only when RewardKit.canTurn reports true for the current video id; a false
     * result leaves it stopped.
     */
    internal fun rewardStart() {
        val video_id = videoAdapter.getVideo(currentIndex).video.video_id
        RewardKit.canTurn(video_id, object : CallBackParamListener {
            override fun onCallBack(any: Any?) {
                val flag = any as Boolean
                if (flag) {
                    findViewById<RewardView>(R.id.rewardView).start()
                }
            }
        })
    }

    /**
     * Makes destroy run its body once, although onPause (when finishing) and onDestroy both call
     * it.
     */
    var isDestroyed2 = false
    override fun destroy() {
        if (isDestroyed2) {
            return
        }
        isDestroyed2 = true
        findViewById<RewardView>(R.id.rewardView).destroy()
        // ids of the videos whose flag is still false
        var ids = operList.filter {
            !it.value
        }.keys.joinToString()
        val bundle = Bundle()
        bundle.putString("video_id", ids)
        // Posted as SampleEvent type 23. The map is then cleared, and because it lives in the
        // companion it is shared by every instance.
        SampleEvent.busPost(23, bundle)
        operList.clear()
        BusProvider.post(PlayEvent(-1, 2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nextEvent(event: SampleEvent) {
        // Both subscribers receive every SampleEvent and each acts on one type only.
        if (event.type == 12) {
            // The "video_id" value is used as a page index; Bundle.getInt gives 0 when the key is
            // missing.
            val i: Int? = event.bundle?.getInt("video_id")
            i?.let {
                // Example: with 5 pages and value 3, the pager animates to page 4; with value 4 it
                // stays.
                if (videoAdapter.count -1 >= it + 1) {
                    findViewById<VerticalViewPager>(R.id.verticalViewPager).setCurrentItem(it +1, true)
                }
            }
        }
    }

    /**
     * Becomes true on the first onResume, which separates the first resume from later ones.
     */
    private var isCreate = false

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // When finishing, cleanup runs here rather than waiting for onDestroy; otherwise playback
        // gets PlayEvent status 1 and the timer stops.
        if (isFinishing) {
            destroy()
        } else {
            BusProvider.post(PlayEvent(currentIndex, 1))
            findViewById<RewardView>(R.id.rewardView).stop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQQShare(event: SampleEvent) {
        if (event.type == 24) {
            // Does the same as a non-finishing pause.
            BusProvider.post(PlayEvent(currentIndex, 1))
            findViewById<RewardView>(R.id.rewardView).stop()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation returns early, because onCreate already scheduled
        // playback; later resumes post PlayEvent status 0 and restart the timer.
        if (!isCreate) {
            isCreate = true
            return
        } else {
            BusProvider.post(PlayEvent(currentIndex, 0))
        }
        rewardStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playEvent(event: VideoPlayEvent) {
        when {
            // Status 1 and 2 stop the timer, 0 restarts it, and any other value is ignored.
            event.status == 1 -> {
                findViewById<RewardView>(R.id.rewardView).stop()
            }
            event.status == 2 -> {
                findViewById<RewardView>(R.id.rewardView).stop()
            }
            event.status == 0 -> {
                rewardStart()
            }
        }
    }

    companion object {
        /**
         * Map of Int keys to flags; destroy sends the keys whose flag is false and then empties
         * it.
         */
        var operList: HashMap<Int, Boolean> = HashMap()

        /**
         * Opens the page only when the model has both video and share. FROM is not passed, so the
         * activity never runs the "home_feed" load from this path; `from` only becomes scene_id.
         */
        fun newInstance(context: Context?, videoModel: VideoModel?, tagId: String? = null, from: String? = null) {
            if (videoModel?.video != null && videoModel.share != null ) {
                videoModel.video?.scene_id = from
                SensorsUtils2.track(SensorContentClickParam(videoModel))
                val intent = Intent(context, VideoDetail2Activity::class.java)
                intent.putExtra(ARG_FEED, videoModel)
                intent.putExtra(ARG_TAG_ID, tagId)
                context?.startActivity(intent)
            }
        }

        /**
         * Keeps the first model for each video id and starts on the page whose id equals videoId.
         * Example: ids [3, 5, 3, 8] with videoId 8 give feeds [3, 5, 8] and index 2. When no id
         * matches, index stays 0, feed stays null and a null param is tracked.
         */
        fun newInstance3(context: Context?, videoModels: ArrayList<VideoModel>?, videoId: Int, from: String? = null, tagId: String? = null) {
            if (videoModels.isNullOrEmpty()) return
            val data = videoModels.filter { it1 -> it1.video != null }
            val ids = HashSet<Any?>()
            val feeds = ArrayList<VideoModel>()
            data.forEach {
                if (ids.add(it.video?.video_id)) {
                    feeds.add(it)
                }
            }
            var index = 0
            var feed: VideoModel? = null
            feeds.forEachIndexed { i, videoModel ->
                if (videoModel.video?.video_id == videoId) {
                    index = i
                    feed = videoModel
                }
            }

            var param: SensorContentClickParam? = null
            feed?.run {
                video?.apply {
                    scene_id = from
                    current_module_sort = index.toString()
                }
                param = SensorContentClickParam(this)
            }
            SensorsUtils2.track(param)

            val intent = Intent(context, VideoDetail2Activity::class.java)
            intent.putParcelableArrayListExtra(ARG_FEEDs,
                    ListUtils.cloneAll(feeds))
            intent.putExtra(FEED_INDEX, index)
            intent.putExtra(FROM, from)
            intent.putExtra(ARG_TAG_ID, tagId)
            context?.startActivity(intent)
        }

        /**
         * Drops repeated video ids and clamps an index past the end to the last page. Example:
         * three unique videos with index 7 open page 2.
         */
        fun newInstance(context: Context?, videoModels: ArrayList<VideoModel>?, index: Int, from: String? = null) {
            if (videoModels.isNullOrEmpty()) return
            val ids = HashSet<Int>()
            val feeds = ArrayList<VideoModel>()
            videoModels.forEach {
                if (ids.add(it.video.video_id)) {
                    feeds.add(it)
                }
            }
            var finalIndex = index
            if (finalIndex >= feeds.size) {
                finalIndex = feeds.size - 1
                if (finalIndex < 0) {
                    finalIndex = 0
                }
            }
            feeds[finalIndex].run {
                video?.scene_id = from
                video?.current_module_sort = finalIndex.toString()
                SensorsUtils2.track(SensorContentClickParam(this))
            }

            val intent = Intent(context, VideoDetail2Activity::class.java)
            intent.putExtra(FEED_INDEX, finalIndex)
            intent.putParcelableArrayListExtra(ARG_FEEDs, ListUtils.cloneAll(feeds))
            context?.startActivity(intent)
        }

        /**
         * Extra keys shared by the launchers and onCreate; each launcher sets only some of them.
         */
        const val ARG_FEED = "feed"
        const val FEED_INDEX = "feed_index"
        const val FROM = "from"
        const val ARG_TAG_ID = "tag_id"
        const val TAG = "FeedModelListFragment"
        const val ARG_FEEDs = "feeds"
    }

}
