package cn.callerio.flowervideo.view.dialog.share

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.common.base.SensorBaseAppViewParam
import cn.callerio.flowervideo.common.base.SensorBaseExitPageParam
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.model.ShareRecord
import cn.callerio.flowervideo.network.UrlContans
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.network.rxhttp.Action0
import cn.callerio.flowervideo.network.rxhttp.Action1
import cn.callerio.flowervideo.third.share.AuthorizeManager
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.third.share.impl.TencentQQImpl
import cn.callerio.flowervideo.third.share.impl.WeixinImpl
import cn.callerio.flowervideo.third.share.listener.AuthListener
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.utils.ShareUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.dialog.CustomDialog
import cn.callerio.flowervideo.view.dialog.PromptModel
import cn.callerio.flowervideo.view.dialog.TaskPromptShareDialog
import cn.callerio.flowervideo.view.recyclerview.GridSpacingItemDecoration

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialog

import f.x.a.b.b.a.b

@Suppress("UNCHECKED_CAST")
class ShareBottomSheetDialog(
    val activity: FragmentActivity,
    val videoModel: VideoModel,
    val interestCallback: (Boolean) -> Unit,
    val downloadCallback: () -> Unit
) {

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            videoModel: VideoModel,
            interestCallback: (Boolean) -> Unit,
            downloadCallback: () -> Unit
        ): ShareBottomSheetDialog {
            return ShareBottomSheetDialog(activity, videoModel, interestCallback, downloadCallback)
        }
    }

    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var mWeixin: WeixinImpl
    private lateinit var mTentctenQQ: TencentQQImpl
    lateinit var shareInfo: ShareInfo

    private var shareType: Int = 0
    private var baseShareUrl: String? = null
    var time: Long = 0
    var dialog: Dialog? = null

    init {
        mBottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTransparent)
        mWeixin = AuthorizeManager.get().getInstance(activity, WeixinImpl::class.java, "YOUR_WECHAT_APP_ID") as WeixinImpl
        mTentctenQQ = AuthorizeManager.get().getInstance(activity, TencentQQImpl::class.java, "YOUR_QQ_APP_ID") as TencentQQImpl
        shareInfo = ShareInfo(videoModel)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_share_bottom_sheet, null)
        val shareRv: RecyclerView = view.findViewById(R.id.share_rv)
        val otherRv: RecyclerView = view.findViewById(R.id.other_rv)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // 拦截内容区域的点击
        view.setOnClickListener {
        }

        val decoration = GridSpacingItemDecoration(4, BaseApplication.dip2px(20f), true, 0)

        shareRv.layoutManager = GridLayoutManager(activity, 4)
        val shareList = listOf(
            ShareEnum.WEIXIN,
            ShareEnum.WEIXIN_CIRCLE,
            ShareEnum.QQ
        )
        shareRv.adapter = ShareAdapter(shareList) {
            when (it) {
                ShareEnum.WEIXIN -> {
                    //微信好友
                    shareWechatFriend()
                }
                ShareEnum.WEIXIN_CIRCLE -> {
                    //微信朋友圈
                    shareWechatCircle()
                }
                ShareEnum.QQ -> {
                    //QQ
                    shareQQ()
                }
                else -> {}
            }
        }
        shareRv.addItemDecoration(decoration)
        otherRv.layoutManager = GridLayoutManager(activity, 5)
        val videoStatus = if(videoModel.video.is_collect == 0) ShareEnum.COLLECT else ShareEnum.UNCOLLECT
        val defaultList = listOf(
            ShareEnum.SAVE,
            ShareEnum.INTEREST,
            videoStatus,
            ShareEnum.COPY,
            ShareEnum.REPORT
        )
        val otherList = if (videoModel.auth?.auth_id == MyApp.getUid()) {
            //自己作品
            val selfList = listOf(
                    ShareEnum.DELETE_VIDEO,
                    ShareEnum.SAVE,
                    videoStatus,
                    ShareEnum.COPY
            )
            selfList
        }else{
            defaultList
        }
        otherRv.adapter = ShareAdapter(otherList) {
            when (it) {
                ShareEnum.REPORT -> {
                    //举报
                    report()
                }
                ShareEnum.SAVE -> {
                    //保存到本地
                    download()
                }
                ShareEnum.INTEREST -> {
                    //不感兴趣
                    interest()
                }
                ShareEnum.COLLECT -> {
                    //收藏
                    collect(true)
                }
                ShareEnum.UNCOLLECT -> {
                    //取消收藏
                    collect(false)
                }
                ShareEnum.COPY -> {
                    //复制链接
                    copyLink()
                }
                ShareEnum.DELETE_VIDEO -> {
                    //删除视频
                    PromptModel.Builder().title("删除后不可恢复，重复发表系统将不再推荐，请谨慎操作").cancelStr("取消").sureStr("删除") {
                        interestCallback.invoke(true)
                        dismiss()
                    }.show(activity)
                }
                else -> {}
            }
        }
        otherRv.addItemDecoration(GridSpacingItemDecoration(5, BaseApplication.dip2px(10f), true, 0))


        mBottomSheetDialog.setContentView(view)
        val behavior = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behaviorParent = behavior.behavior
        if (behaviorParent != null && behaviorParent is BottomSheetBehavior<*>) {
            (behaviorParent as BottomSheetBehavior<View>).setPeekHeight(0)
            behaviorParent.setState(BottomSheetBehavior.STATE_EXPANDED)
            behaviorParent.setSkipCollapsed(true)
        }
        mBottomSheetDialog.show()
        time = System.currentTimeMillis()
        val sensorBaseAppViewParam = SensorBaseAppViewParam(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE.name,
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE.getTitle()
        )
        SensorsUtils2.track2(sensorBaseAppViewParam)

        mBottomSheetDialog.setOnDismissListener {
            val newTime = System.currentTimeMillis()
            val stayTime = newTime - time
            val exitPageParam = SensorBaseExitPageParam(
                SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE.name,
                SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE.getTitle(),
                stayTime.toString()
            )
            SensorsUtils2.track2(exitPageParam)
        }
    }

    /**
     * 改变分享链接
     */
    private fun changeSharePyUrl(shareEnum: ShareEnum, mInfo: ShareInfo) {
        if (baseShareUrl == null) baseShareUrl = mInfo.url
        val uri = Uri.parse(baseShareUrl)
        val parses = uri.buildUpon()
        parses.appendQueryParameter("share_id", mInfo.shareId)
        parses.appendQueryParameter("scene_id", mInfo.fromStr)
        parses.appendQueryParameter(
            "share_wap",
            ShareEnum.getShareEnum(shareEnum)
        )
        parses.appendQueryParameter(
            "time",
            System.currentTimeMillis().toString()
        )
        mInfo.url = (parses.toString())
    }

    /**
     * 收藏
     */
    fun collect(isCollect: Boolean) {
        dismiss()
        val cancel =  if (isCollect)  0 else 1
        val favoriteType =  if (isCollect)  1 else 0
        val desc = if (isCollect) "收藏" else "取消收藏"
        ApiService.getInstance().videoCollect(videoModel.video.video_id,cancel)
                .subscribe({ response ->
                    if (isCollect) {
                        ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.toast_collect_success))
                    }else{
                        ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.toast_collect_cancel))
                    }
                    videoModel.video.is_collect = if (isCollect) 1 else 0
                }, { it.printStackTrace() })
        SensorsUtils.`$`()
            .video(videoModel)
            .p("scene_id", "video_play_feed")
            .p("favorite_type", favoriteType).track("favorite", desc)
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_COLLECT_ICON
        )
    }

    /**
     * 复制链接
     */
    fun copyLink() {
        val cm = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!TextUtils.isEmpty(shareInfo.url)) {
            cm.text = shareInfo.url
            ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.copy_link_success))
        }else{
            ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.copy_link_failed))
        }
        dismiss()
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_COPY_ICON
        )
    }

    fun dismiss() {
        mBottomSheetDialog.dismiss()
    }

    /**
     * 下载
     */
    fun download() {
        downloadCallback.invoke()
        dismiss()
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_SAVE_ICON
        )
    }

    /**
     * 不喜欢
     */
    fun interest() {
        interestCallback.invoke(false)
        dismiss()
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_DISLIKE_ICON
        )
    }

    /**
     * 分享回调
     */
    fun onCallBack(shareEnum: ShareEnum) {
        SensorsUtils.`$`()
            .p("share_way", ShareEnum.getShareEnum(shareEnum))
            .p("user_is_new", if(MyApp.isNewMember()) "是" else "否")
            .track("sendInvite")

        ApiService.getInstance().videoShare(videoModel.video.video_id.toString(), ShareEnum.getShareEnum(shareEnum))
                .subscribe({ model ->
                    val red = SPK.incCount("SHARE_RED_TIMES", 0)
                    if (model.data.is_finish == 0 && red < MyApp.getSystemConfig().share_pop_times) {
                        TaskPromptShareDialog(activity).onCreate()
                    } else {
                        val score = model.data.score
                        if (score > 0) {
                            ToastUtils.showCoinToast(BaseApplication.getStr(R.string.share_success_coin, model.data.score))
                        } else {
                            ToastUtils.showSuccessToast(BaseApplication.getStr(R.string.share_success))
                        }
                    }
                }, { Unit })
        dismissLoading()

        /**
         * 已分享过
         */
        SP2Util.putBoolean("ARTICLE_IS_SHARED", true)
        dismiss()
    }

    /**
     * 举报
     */

    fun report() {
        activity?.let {
            OpenWebViewActivity.newIntent(it, UrlContans.REPORT + "?type=video&id=" + videoModel.video?.video_id)
        }
        dismiss()
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_REPLAY_ICON
        )
    }

    private fun shareQQ() {
        SensorsUtils.`$`()
            .video(videoModel)
            .p("scene_id", "video_play_feed")
            .p("share_position", "video_play_feed")
            .p("share_id", shareInfo.shareId)
            .p("share_way", ShareEnum.getShareEnum(ShareEnum.QQ))
            .track("share", "app内-内容分享")
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_QQ_ICON
        )
        changeSharePyUrl(ShareEnum.QQ, shareInfo)
        //设置回调
        mTentctenQQ.setAuthListener(object :
            AuthListener<Any> {
            override fun onComplete(o: Any) {
                onCallBack(ShareEnum.QQ)
            }

            override fun onFail(kCancel: Boolean, e: Exception) {
                dismissLoading()
            }
        })
        if (shareType == 0) {
            mTentctenQQ.share(activity, 0x05, shareInfo, null, null)
        } else {
            mTentctenQQ.share(activity, 0x0a, shareInfo, null, null)
        }
        SampleEvent.busPost(24)
    }

    /**
     * 分享朋友圈
     */
    private fun shareWechatCircle() {
        SensorsUtils.`$`()
            .video(videoModel)
            .p("scene_id", "video_play_feed")
            .p("share_position", "video_play_feed")
            .p("share_id", shareInfo.shareId)
            .p("share_way", ShareEnum.getShareEnum(ShareEnum.WEIXIN_CIRCLE))
            .track("share", "app内-内容分享")
        showLoading()
        changeSharePyUrl(ShareEnum.WEIXIN_CIRCLE, shareInfo)
        ShareUtils.shareControl(
            b.e(111, 5),
            b.e(116, 10),
            b.e(112, 5)
            ,shareInfo.id,1,
            Action1 { uid->
                mWeixin.share(activity, if (shareType==0) 1 else 8, shareInfo, Runnable{
                    onCallBack(ShareEnum.WEIXIN_CIRCLE)
                    ShareRecord(uid.toLong(), shareInfo.id, 1).save()
                }, Action0 {
                    mWeixin.shareOneKey(activity, 1, shareInfo, null)
                })
            },Runnable{ dismissLoading() })

        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_CIRCLE_ICON
        )
    }

    /**
     * 分享微信好友
     */
    private fun shareWechatFriend() {
        SensorsUtils.`$`()
            .video(videoModel)
            .p("scene_id", "video_play_feed")
            .p("share_position", "video_play_feed")
            .p("share_id", shareInfo.shareId)
            .p("share_way", ShareEnum.getShareEnum(ShareEnum.WEIXIN))
            .track("share", "app内-内容分享")
        changeSharePyUrl(ShareEnum.WEIXIN, shareInfo)
        showLoading()
        mWeixin.share(activity, if (shareType==0) 2 else 6, shareInfo, Runnable{
            onCallBack(ShareEnum.WEIXIN)
        },Action0 {
            mWeixin.shareOneKey(activity, 2, shareInfo, null)
        })
        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.HOME_VIDEO_MORE_POP_PAGE,
            SensorElementEnum.HOME_VIDEO_MORE_WCHAT_ICON
        )
    }

    fun dismissLoading() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    fun showLoading() {
        dialog = CustomDialog.getInstance(activity).loadingPrompt("", true)
    }
}
