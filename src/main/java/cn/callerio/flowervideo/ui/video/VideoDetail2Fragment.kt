package cn.callerio.flowervideo.ui.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.db.AppDatabase
import cn.callerio.flowervideo.db.VideoBean
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.extensions.loadDisplay
import cn.callerio.flowervideo.extensions.subscribeDbResult
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.CommonModel
import cn.callerio.flowervideo.model.SpanBean
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.PlayEvent
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.model.event.VideoPlayEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorExitContentExitPageParam
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.ui.feed.VideoDetailInfo
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.comment.CollectBottomSheetDialog
import cn.callerio.flowervideo.ui.video.comment.CommentBottomSheetDialog
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.utils.TextFontUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.dialog.TaskPromptShareDialog
import cn.callerio.flowervideo.view.dialog.share.ShareBottomSheetDialog

import com.airbnb.lottie.LottieAnimationView
import com.quavanor.wxkd.R

import cn.callerio.video.builder.GSYVideoOptionBuilder
import cn.callerio.video.listener.GSYVideoProgressListener

import cn.callerio.video.GSYVideoManager

import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

import kotlinx.android.synthetic.main.fragment_video_detail.*
import net.lucode.hackware.magicindicator.buildins.UIUtil

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import java.util.Random

class VideoDetail2Fragment : MyFragment(), GSYVideoProgressListener, VideoPlayer.PlayerListener {

    var videoModel: VideoModel? = null
    var position: Int? = null
    var mShareFlagAnim: Animation? = null
    var shareDialog: ShareBottomSheetDialog? = null
    var clickShare: Long = 0

    companion object {

        const val TAG = "VideoDetail2Fragment"

        const val ARG_FEED = "feed"
        const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(videoModel: VideoModel, index: Int) = VideoDetail2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_FEED, videoModel)
                putInt(ARG_INDEX, index)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        videoModel = arguments?.getParcelable(ARG_FEED)
        position = arguments?.getInt(ARG_INDEX)
        startCount = SP2Util.getInt("DETAIL_COUNT", 0)
        videoModel?.apply {
            loadLastVideoInfo(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }

    fun initView(video: VideoModel) {
        video.video?.apply {
            tv_desc.text = Html.fromHtml(if (title.isNotNullOrEmpty()) title else description)
            tv_like_count.text = "$digg_count"
            if (comment_count != 0) {
                tv_comment_count.text = "$comment_count"
            } else {
                tv_comment_count.text = "写评论"
            }
            tv_share_count.text = "$share_count"

            llStatus.gone()
            when (status) {
                0 -> {
                    isHaveTip = true
                    fl_bottom.gone()
                    flAuth.gone()
                    llOper.gone()
                    iv_more.gone()
                    val flp = llContent.layoutParams as FrameLayout.LayoutParams
                    flp.bottomMargin = BaseApplication.dip2px(10f)
                    llContent.layoutParams = flp
                }
                -2 -> {
                    fl_bottom.gone()
                    flAuth.gone()
                    llOper.gone()
                    iv_more.gone()
                    isHaveTip = true
                    val flp = llContent.layoutParams as FrameLayout.LayoutParams
                    flp.bottomMargin = BaseApplication.dip2px(10f)
                    llContent.layoutParams = flp
                }
            }
        }

        video.auth?.run {
            if (avatar.isNullOrEmpty()) {
                ci_cover.gone()
                followBtn.gone()
            }
            ci_cover.loadDisplay(avatar)
            tv_name.text = "@$nickname"
        }

        if (video.video?.thumb != null) {
            ImageView.ScaleType.CENTER_CROP
        }
        ci_cover.setOnClickListener {
            UserProfileFragment.instance(activity, video.auth.auth_id.toInt())
        }

        followBtn?.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_ATTENTION_ICON)
            LoginHelper.isLogin(context,object : LoginListener{
                override fun onSuccess(isVisitor: Boolean) {
                    followBtn?.playAnimation()
                    ApiService.getInstance().userFollow(video.auth.auth_id)
                            .subscribe({
                                followBtn.gone()
                            }, {
                                ToastUtils.toast(if (!TextUtils.isEmpty(it.message)) it.message else "关注失败，请重试")
                            })
                }

            })
        }

        ll_comment.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_COMMENT_ICON)
            comment(video)
        }

        mShareFlagAnim = AnimationUtils.loadAnimation(activity, R.anim.detail_share)
        ll_share.animation = mShareFlagAnim
        mShareFlagAnim?.start()

        ll_share.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_SHARE_BUTTON)
            share()
        }
        ll_like.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_LIKE_ICON)
            likeVideo()
        }
        iv_back.setOnClickListener { activity?.finish() }
        iv_more.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_MORE_ICON)
            LoginHelper.isLogin(context, object : LoginListener {
                override fun onSuccess(isVisitor: Boolean) {
                    //初始化dialog
                    videoModel?.let { v ->
                        /**
                         * 不喜欢的回调
                         */
                        shareDialog = ShareBottomSheetDialog.show(activity, v,
                                {
                                    if (it) {
                                        ApiService.getInstance().workDelete(v.video.video_id).subscribe({
                                            val bundle = Bundle()
                                            bundle.putInt("video_id", v.video.video_id)
                                            SampleEvent.busPost(22, bundle)
                                            finish()
                                        }, { e ->
                                            ToastUtils.toast(if (!TextUtils.isEmpty(e.message)) e.message else "删除失败，请重试")
                                        })
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putBoolean("del", it)
                                        if (position != null)
                                            bundle.putInt("video_id", position!!)
                                        SampleEvent.busPost(12, bundle)

                                        SensorsUtils.`$`()
                                                .video(videoModel)
                                                .p("scene_id", "video_play_feed")
                                                .p("not_interested", "是")
                                                .track("notInterested", "不感兴趣")
                                    }
                                },
                                {
                                    saveLocal()
                                }
                        )
                    }
                }
            })
        }
        videoPlayer.setGSYVideoProgressListener(this)
        videoPlayer.setPlayerListener(this)
        gsyVideoOptionBuilder.setUrl(video.video.video_url)
        gsyVideoOptionBuilder.build(videoPlayer)
        initGuide()

        //初始化信息，这个通过视频ID可以获取  先从本地取出，请求完后刷新
        if (position == 0)
            httpDetail()
    }

    var showCollect = false

    private val gsyVideoOptionBuilder: GSYVideoOptionBuilder by lazy {
        val builder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
        builder.setIsTouchWiget(false)
        builder.setCacheWithPlay(true)
        builder.setIsTouchWigetFull(false)
        builder.setLockLand(false)
        builder.setLooping(true)
        builder.setIsTouchWiget(false)
        builder.setBottomProgressBarDrawable(BaseApplication.getDrawable2(R.drawable.shape_black))
        builder
    }


    internal fun httpDetail() {
        if (videoModel?.info != null) {
            return
        }
        videoModel?.apply {
            ApiService.getInstance()?.videoDetail(video.video_id)?.subscribe({
                if (it.isSuccess) {
                    info = it.data

                    if (isTodoPlay) {
                        BusProvider.post(VideoPlayEvent(0, videoModel != null && videoModel?.info != null && videoModel?.info?.complete == 0))
                    }
                    initDetailInfo(it.data)
                    if (auth.avatar.isNullOrEmpty()) {
                        ci_cover.gone()
                        followBtn.gone()
                    }
                }
            })
        }
    }

    internal fun initDetailInfo(videoDetail: VideoDetailInfo?) {
        videoDetail?.let {
            videoModel?.info = it
            //是否收藏
            videoModel?.video?.is_collect = it.is_collect

            viewLikeAnimation(it.isDigg)

            //更新是否关注
            if (MyApp.getUid() == videoModel?.auth?.auth_id) {
                followBtn.gone()
            } else {
                followBtn.isVisible(!it.isFollow)
            }

            ivFollow.isVisible(it.isFollow)

            //所属合集
            videoDetail.collection?.apply {
                tvCollectName.text = title
                showCollect = !TextUtils.isEmpty(title)
            }
            rl_collect.isVisible(showCollect)

            //点击弹出合集
            rl_collect.setOnClickListener {
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_COLLECTION_ICON)
                CollectBottomSheetDialog.show(activity, videoModel)
            }
        }
    }

    var isFistShow = false

    @SuppressLint("ClickableViewAccessibility")
    private fun initGuide() {
        try {
            if (!SPK.isShowed("LITTILE_GUIDE_GUIDE_SLIDE")) {
                isFistShow = true
                vsLittleGuideSlide.isVisible(true)
                ll_guide.postDelayed({
                    if (ll_guide != null) {
                        ll_guide.gone()
                    }
                }, 3 * 1000)
                ll_guide.setOnTouchListener { _, _ ->
                    ll_guide.visibility = View.GONE
                    return@setOnTouchListener true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun likeVideo() {
        LoginHelper.isLogin(activity, object : LoginListener {
            override fun onSuccess(isVisitor: Boolean) {
                videoModel?.apply {
                    val isDigg = info != null && info!!.isDigg
                    val isDigg2 = !isDigg
                    saveOper(this, isDigg2)
                    video.digg_count = if (isDigg2) video.digg_count + 1 else video.digg_count - 1
                    tv_like_count.text = videoModel?.video?.digg_count.toString()
                    viewLikeAnimation(isDigg2, false)
                    SensorsUtils.`$`()
                            .video(videoModel)
                            .p("scene_id", "video_play_feed")
                            .p("awesome_type", if (isDigg2) 1 else 2)
                            .track("awesome", "视频点赞")

                    info?.apply {
                        info!!.is_digg = if (isDigg2) 1 else 0
                    }
                    httpLike(isDigg2, video.video_id)
                }
            }
        })
    }

    private fun saveOper(videoModel: VideoModel, isOK: Boolean) {
        if (VideoDetail2Activity.operList.containsKey(videoModel.video.video_id)) {
            VideoDetail2Activity.operList.remove(videoModel.video.video_id)
        }
        VideoDetail2Activity.operList[videoModel.video.video_id] = isOK
    }

    private fun httpLike(isDigg: Boolean, video_id: Int) {
        val observable = if (isDigg) ApiService.getInstance()?.videoLike(video_id) else ApiService.getInstance()?.videoUnLike(video_id)

        observable?.subscribe({
            if (!it.isSuccess) {
                likeFail(!isDigg)
            } else {
                saveSome()
            }
        }, {
            likeFail(!isDigg)
            ToastUtils.toast(if (!TextUtils.isEmpty(it.message)) it.message else "收藏失败，请重试")
        })
    }

    private fun likeFail(isDigg: Boolean) {
        videoModel?.apply {
            video.digg_count = if (isDigg) video.digg_count + 1 else video.digg_count - 1
            saveOper(this, isDigg)
            info?.is_digg = if (isDigg) 1 else 0
            tv_like_count?.text = video.digg_count.toString()
        }
        viewLikeAnimation(isDigg)
        saveSome()
    }

    private fun loadLastVideoInfo(videoModel: VideoModel) {
        subscribeDbResult(AppDatabase.instance().videoDao().getInfoByVideoId(videoModel.video.video_id), { videoByVideoId: List<VideoBean> ->
            "videoModel have: " + videoByVideoId.size
            if (videoByVideoId.isNotEmpty() && videoByVideoId[0].video != null) {
                videoModel.video.digg_count = videoByVideoId[0].video.video.digg_count
                videoModel.video.comment_count = videoByVideoId[0].video.video.comment_count
            }
            initView(videoModel)
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            "videoModel error : $throwable"
            initView(videoModel)
        })
    }

    private fun playReward() {
        if (videoModel?.video != null && videoModel?.video?.status == 0)
            return
        if (videoModel?.video != null && videoModel?.video?.status == -2)
            return
        if (videoModel?.info != null) {
            BusProvider.post(VideoPlayEvent(0, videoModel != null && videoModel?.info != null && videoModel?.info?.complete == 0))
        } else {
            isTodoPlay = true
        }
    }

    fun play() {
        "playEvent: ${videoModel?.video?.title}"
        videoPlayer.startPlayLogic()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun playEvent(playEvent: PlayEvent) {
        "playEvent: 当前：$position" +
                "  状态：${playEvent.status}" +
                " 传过来的：${playEvent.position}"
        when (playEvent.status) {
            2 -> {
                GSYVideoManager.releaseAllVideos()
            }
            1 -> {
                if (videoPlayer.currentState != 5)
                    GSYVideoManager.onPause()
            }
            else -> {
                if (playEvent.status == 0 && position == playEvent.position) {
                    rlFinish?.gone()
                    httpDetail()
                    if (videoPlayer.currentState == 5) {
                        GSYVideoManager.onResume()
                        return
                    }
                    play()
                    return
                }
                "cache(): ${playEvent.status}: ${playEvent.position}"
                cache()
            }
        }
    }

    private fun share() {
        clickShare = System.currentTimeMillis()
        ShareHelper(activity).toShare(ShareEnum.WEIXIN, videoModel?.share) {
            val shareCallbackTag = System.currentTimeMillis() - clickShare
            if (shareCallbackTag > 3 * 1000) {
                shareCallback(ShareEnum.WEIXIN)
            }
        }
    }

    internal fun saveLocal() {
        videoModel?.apply {
            val video_url = video.video_url
            val title = video.title
            if (video_url?.isEmpty() == true) {
                ToastUtils.showToast("视频链接为空")
                return
            }
            activity?.apply {
                SensorsUtils.`$`()
                        .video(videoModel)
                        .p("scene_id", "video_play_feed")
                        .p("is_successful", true)
                        .p("current_module_sort", position)
                        .track("download", "下载保存")

                val download = VideoDownload(this)
                download.download(title, video_url)
            }
        }
    }

    internal fun updateVideModel(it: VideoModel) {
        val dao = AppDatabase.instance().videoDao()
        subscribeDbResult(dao.updateByVideoId(JsonUtils.toJson(it), it.video.video_id), { count: Int ->
            "it: $count"
        }, { throwable: Throwable ->
            throwable.printStackTrace()
            "it: $throwable"
        })
    }

    var runnable: Runnable = Runnable {
        if (tvUploadTip != null && tvUploadTip!!.visibility == View.VISIBLE) {
            tvUploadTip?.gone()
            tvUploadTip?.clearAnimation()
            tip_up_down?.cancel()
            tip_up_down = null
        }
    }

    var tip_up_down: Animation? = null


    /**
     * 分享回调
     */
    fun shareCallback(shareEnum: ShareEnum) {
        videoModel?.let {
            ApiService.getInstance()
                    .videoShare(it.video.video_id.toString(), ShareEnum.getShareEnum(shareEnum))
                    .subscribe({ commonModelBaseResponseModel: BaseResponseModel<CommonModel> ->
                        val count = SPK.incCount("SHARE_RED_TIMES", 0)
                        if (commonModelBaseResponseModel.data.is_finish == 0 && count < MyApp.getSystemConfig().share_pop_times) {
                            TaskPromptShareDialog(activity).onCreate()
                        } else {
                            val data = commonModelBaseResponseModel.data
                            if (data.score > 0) {
                                ToastUtils.showCoinToast(BaseApplication.getStr(R.string.share_score_toast, data.score))
                            } else {
                                ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.share_toast))
                            }
                        }
                    }, {

                    })
        }
    }

    override fun onProgress(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {
        tvUploadTipAnimation(progress)
        VideoKit.incTime(videoModel?.video?.video_id)
    }

    override fun onResume() {
        super.onResume()
        shareDialog?.dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoModel?.apply {
            SensorsUtils.`$`()
                    .video(videoModel)
                    .p("scene_id", "video_play_feed")
                    .p("content_duration", 1)
                    .track("endPlayVideo", "视频退出")
            SensorsUtils2.track(SensorExitContentExitPageParam(this, "1"))
        }
    }

    override fun onStop() {
        super.onStop()
        if (tvUploadTip != null) {
            tvUploadTip?.gone()
            tvUploadTip?.removeCallbacks(runnable)
        }
    }

    override fun onDoubleTap(e: MotionEvent?) {
        val lottieAnimationView = LottieAnimationView(activity)
        val params = FrameLayout.LayoutParams(UIUtil.dip2px(activity, 300.0), UIUtil.dip2px(activity, 200.0))
        params.leftMargin = (e!!.rawX - UIUtil.dip2px(activity, 150.0)).toInt()
        params.topMargin = (e.rawY - UIUtil.dip2px(activity, 150.0)).toInt()
        lottieAnimationView.setAnimation(R.raw.like_animation)
        lottieAnimationView.post { lottieAnimationView.playAnimation() }
        lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                rootView.removeView(lottieAnimationView)
            }
        })
        rootView.addView(lottieAnimationView, params)
        videoModel?.info?.apply {
            if (!isDigg) {
                likeVideo()
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_LIKE_ICON)
            }
        }

    }

    override fun onTap(isShowStartButton: Boolean) {
        "isShowStartButton: $isShowStartButton"
        if (showCollect) {
            animation(!isShowStartButton)
        }
    }

    override fun onHideAllWidget() {
        if (showCollect) {
            animation(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentEvent(sampleEvent: SampleEvent) {
        when (sampleEvent.type) {
            17 -> {
                videoModel?.apply {
                    val videoId = sampleEvent.bundle.getInt("video_id", 0)
                    val count = sampleEvent.bundle.getInt("count", 0)
                    if (video.video_id == videoId) {
                        video.comment_count = count
                        tv_comment_count.text = video.comment_count.toString()
                        saveSome()
                    }
                }
            }
            20 -> {
                videoModel?.apply {
                    info?.is_follow = 0
                    followBtn.visible()
                }
            }
            21 -> {
                videoModel?.apply {
                    info?.is_follow = 1
                    followBtn.gone()
                }
            }
        }
    }

    private fun saveSome() {
        videoModel?.apply {

            //查询这条是否存在
            subscribeDbResult(AppDatabase.instance().videoDao().getInfoByVideoId(video.video_id), { videoByVideoId: List<VideoBean> ->
                "videoModel have: " + videoByVideoId.size

                if (videoByVideoId.isNotEmpty())
                    updateVideModel(this)
            }, { throwable: Throwable ->
                throwable.printStackTrace()
                "videoModel error : $throwable"
            })

        }
    }

    override fun onCompletion() {

        //结束页已显示时直接重播
        if (rlFinish != null && rlFinish.visibility == View.VISIBLE) {
            play()
            return
        }

        if (videoModel?.video != null && videoModel?.video?.status == 0)
            return
        if (videoModel?.video != null && videoModel?.video?.status == -2)
            return

        vsVideoFinish?.inflate()
        rlFinish.visible()
        BusProvider.post(VideoPlayEvent(1, false))

        val videoid = videoModel?.video?.video_id ?: 0
        RewardKit.updatePlay(videoid)
        mShareFlagAnim?.cancel()

        TextFontUtils.setSpan(
                tvTitlePrompt,
                SpanBean.create("看完后,", 20).setColor(cn.callerio.flowervideo.R.color.white),
                SpanBean.create(" ${getFinalCount()}%", 20).setColor(R.color.c_ed3266),
                SpanBean.create("的人", 20).setColor(cn.callerio.flowervideo.R.color.white),
                SpanBean.create("已分享给家人们", 20).setColor(R.color.c_ed3266)
        )

        if (MyApp.isChecking()) {
            //审核中的手机
            tvPrompt5.gone()
        }


        //重播
        tvRestart.setOnClickListener {
            rlFinish.gone()

            if (animatorSet != null) {
                animatorSet?.cancel()
                animatorSet = null
            }
            mShareFlagAnim?.start()

            play()

            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_REPLAY_ICON)

        }

        //分享
        llShare.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_VIDEO_DETAIL_PAGE,SensorElementEnum.HOME_VIDEO_OVER_SHARE_BUTTON)
            share()
        }

        videoModel?.video?.thumb?.apply {
            ImageLoaderHelper.get().disPlayRoundedImageView(
                    ivThumb,
                    this,
                    5)
        }

        animatedButton(rllShare, 1.1f, 1500L)
        animatedUpButton(ivArrow)

        BusProvider.post(VideoPlayEvent(1))
        play()

        // 视频退出
        SensorsUtils.`$`()
                .video(videoModel)
                .p("scene_id", "video_play_feed")
                .p("content_duration", 1)
                .track("endPlayVideo", "视频退出")
    }

    override fun onVideoPause(progress: Int) {
        if (videoModel?.video?.status == 0)
            return
        if (videoModel?.video != null && videoModel?.video?.status == -2)
            return
        BusProvider.post(VideoPlayEvent(1))
    }

    override fun onVideoResume() {
        startTime = System.currentTimeMillis()
        playReward()
    }

    override fun onVideoRePlaying() {
        playReward()
    }

    override fun onPrepared() {
        //播放视频黑背景
        rootView?.setBackgroundColor(BaseApplication.getResourcesColor(cn.callerio.flowervideo.R.color.black))
        playReward()
    }

    var startCount = 0

    var isHaveTip = false

    fun tvUploadTipAnimation(progress: Int) {
        val warnTime = if (isFistShow) 5 else 0
        if (!isHaveTip && progress >= warnTime) {
            if (tvUploadTip!!.visibility == View.VISIBLE) return
            isHaveTip = true
            tip_up_down = AnimationUtils.loadAnimation(activity, R.anim.view_up_down)
            tvUploadTip?.visible()
            tvUploadTip?.startAnimation(tip_up_down)
            tvUploadTip?.postDelayed(runnable, 5000L)
        }
    }


    private var startTime = System.currentTimeMillis()
    var isTodoPlay = false

    var animatorSet: AnimatorSet? = null

    private fun getFinalCount(): Int {
        return Random().nextInt(11) + 88
    }

    /**
     * 按钮循环缩放动画
     */
    private fun animatedButton(view: View, scale: Float, duration: Long) {
        animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, scale, 0.9f).apply {
            setInterpolator(LinearInterpolator())
            setRepeatCount(-1)
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, scale, 0.9f).apply {
            setRepeatCount(-1)
            setInterpolator(LinearInterpolator())
        }
        animatorSet?.playTogether(scaleX, scaleY)
        animatorSet?.setDuration(duration)
        animatorSet?.start()
    }

    private fun animatedUpButton(view: View) {
        val up = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.3f)
        up.interpolator = AccelerateDecelerateInterpolator()
        up.duration = 1000
        up.repeatCount = Animation.INFINITE
        view.startAnimation(up)
    }

    private fun viewLikeAnimation(isSave: Boolean, isAnimation: Boolean = true) {
        iv_save.visibility = View.GONE
        like_animation_view.visibility = View.VISIBLE
        like_animation_view.setAnimation(
                if (isSave)
                    R.raw.fabulous_save
                else
                    R.raw.un_fabulous_save)
        if (!isAnimation) {
            iv_save.gone()
            like_animation_view.visible()
            like_animation_view.progress = 0f
            like_animation_view.post { like_animation_view.playAnimation() }
            like_animation_view.removeAllAnimatorListeners()
            like_animation_view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    like_animation_view.visibility = View.GONE
                    like_animation_view.progress = 0f
                    iv_save.isSelected = isSave
                    iv_save.visibility = View.VISIBLE
                }
            })
        } else {
            like_animation_view.visibility = View.GONE
            like_animation_view.progress = 0f
            iv_save.isSelected = isSave
            iv_save.visibility = View.VISIBLE
        }
    }

    private fun animation(show: Boolean) {
        if (show) {
            if (rl_collect.visibility != View.VISIBLE) {
                val animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)
                rl_collect.startAnimation(animation)
                rl_collect.visibility = View.VISIBLE
            }
        } else {
            if (rl_collect.visibility != View.INVISIBLE) {
                rl_collect.visibility = View.INVISIBLE
            }
        }
    }

    private fun comment(video: VideoModel) {
        LoginHelper.isLogin(activity, object : LoginListener {
            override fun onSuccess(isVisitor: Boolean) {
                CommentBottomSheetDialog.show(activity, video, Runnable {
                    httpDetail()
                })
            }
        })
    }


    fun cache() {
        val videoUrl = videoModel?.video?.video_url
        if (!TextUtils.isEmpty(videoUrl)) {
            videoPlayer.cache()
        }
    }
}
