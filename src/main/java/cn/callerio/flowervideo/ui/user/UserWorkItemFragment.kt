/*
 * Shows the user's published videos as a paged Epoxy list, with one row model per video status.
 * The base list class loads pages through getObservable, beforeDataOper decides whether to load,
 * and afterDataOper appends any locally saved upload record before buildModels turns the items
 * into rows. Upload progress is polled by the Runnable held in run, which reposts itself every 500
 * ms on the RecyclerView; onStop removes it and onResume posts it again. Deletions from row
 * buttons or from a SampleEvent both remove the row locally and then call the server, while a
 * RefreshUserVideoWorkEvent reloads the whole list.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.models.UserPublishVideoCheckItemModel_
import app.epoxy.models.UserPublishVideoDeclineItemModel_
import app.epoxy.models.UserPublishVideoPassItemModel_
import app.epoxy.models.UserPublishVideoSaveItemModel_
import app.epoxy.models.UserPublishVideoUploadFailItemBindingModel_
import app.epoxy.models.UserPublishVideoUploadItemBindingModel_
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.RefreshUserVideoWorkEvent
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.publish.PublishKit
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.flowervideo.view.FrameView
import cn.callerio.flowervideo.view.dialog.PromptModel
import com.quavanor.wxkd.R
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserWorkItemFragment : BaseListFragmentForPage<VideoModel>() {

    /**
     * Category sent to userWorkList. It starts at 0 and is replaced by the "tag_id" argument in
     * initData. Value 0 enables the uploading row, and value 4 skips loading entirely.
     */
    var type_id: Int = 0


    /**
     * The pending progress-poll task. When it is null, no poll is scheduled, and both onResume and
     * removeRun do nothing.
     */
    var run: Runnable? = null
    override fun getObservable(): Observable<BaseResponseModel<ListModel<VideoModel>>> {
        // last_id comes from the base class and is sent together with type_id, so each request
        // asks for the page that follows the last loaded item.
        return ApiService.getInstance().userWorkList(type_id, last_id)
    }

    override fun initData() {
        super.initData()

        gone(titleBar)

        // The arguments come from instance(). A fragment created without them leaves tag_id null,
        // so type_id stays 0.
        val tag_id = arguments?.getInt("tag_id")
        if (tag_id != null) {
            type_id = tag_id
        }
        // 15dp is converted to pixels and applied to the left and right only, with no vertical
        // padding.
        val padding = BaseApplication.dip2px(15F)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.setPadding(padding, 0, padding, 0)

        // With no item animator, the frequent setData calls made by the progress poll do not run
        // change animations on the rows.
        recyclerView.itemAnimator = null
        val frameView = view!!.findViewById<FrameView>(R.id.frameView)
        frameView.setEmptyInfo("你还没有作品哦!\n快去发布作品吧")
        frameView.setEmptyIcon(R.drawable.icon_empty_side)

    }

    override fun beforeDataOper(): Boolean {
        // For type 4 the empty state is shown and false is returned to the base class. Every other
        // type returns true.
        if (type_id == 4) {
            showEmpty()
            return false
        } else {
            return true
        }
    }

    override fun afterDataOper(it: BaseResponseModel<ListModel<VideoModel>>) {
        super.afterDataOper(it)
        // The uploading record is added after the base class has handled the response, so it sits
        // after the server items.
        addUploadingItem()
    }

    /**
     * 增加正在上传视频item
     */
    private fun addUploadingItem() {
        // Only type 0 reads the upload record, which is JSON stored under "upload_file". When
        // getObject returns null, nothing is added.
        if (type_id == 0) {
            var uploadFile = SP2Util.getString("upload_file")
            var model = JsonUtils.getObject(
                uploadFile,
                VideoModel::class.java
            )
            if (model != null) {
                //自己的作品页
                items.add(model)
                // While PublishKit reports an active upload, polling starts. Otherwise status 101
                // is set, so buildModels renders the upload-fail row with its retry listener.
                if (PublishKit.isUploading) {
                    postProgress(model)
                } else {
                    //说明 上传失败了
                    model.video.status = 101
                    model.video.upload_status1 = "上传失败"
                }
            }
        }
    }

    fun delItem(model: VideoModel) {

        SensorsUtils2.trackElementClickEvent(
            SensorPageEnum.MY_WORKS_PAGE,
            SensorElementEnum.MY_WORKS_DELETE_BUTTON
        )

        // The id is read before the dialog opens, so the confirm callback uses this value.
        val videoId = model.video.video_id

        PromptModel
            .Builder()
            .title("确定要删除吗？")
            .cancelStr("取消")
            .sureStr("确定", Runnable {
                // The row is removed locally before the delete request is sent, so the list
                // changes without waiting for the server, whatever the response turns out to be.
                removeItem(videoId)
                httpDel(videoId)
            })
            .show(activity)
    }


    private fun httpDel(videoId: Int) {
        showLoading()
        // Both the success and the error callback only hide the loading indicator. The list is not
        // reloaded here.
        ApiService.getInstance().workDelete(videoId)
            .subscribe({
                hideLoading()
            }, {
                hideLoading()
                it.printStackTrace()
            })
    }


    fun initVideo(percentVisibleHeight: Float, item: VideoModel) {
        // A content-show event is tracked only when isStop is true and more than 60 percent of the
        // row's height is visible. scene_id is set first so that the event carries "my_videos".
        if (isStop && percentVisibleHeight > 60) {
            item.video?.scene_id = "my_videos"
            SensorsUtils2.track(SensorContentShowParam(item))
        }
    }


    override fun onResume() {
        super.onResume()

        // onStop removed the pending callback. Reposting it here lets the progress of a
        // still-running upload resume.
        if (run != null) {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.postDelayed(run, 500)
        }
    }

    override fun onStop() {
        super.onStop()

        removeRun()
    }


    private fun removeRun() {
        if (run != null) {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.removeCallbacks(run)
        }
    }

    /**
     * 上传进度条
     */
    fun postProgress(item: VideoModel) {
        // Each tick copies PublishKit.progress into the item. For example, 42 gives percent "42%"
        // and the uploading label, and 100 gives the background-processing label. The tick then
        // either finishes or calls postProgress again, which builds a new Runnable and schedules
        // it 500 ms later.
        run = Runnable {
            if (item.video.status == 102) {
                item.video.progress = PublishKit.progress

                item.video.percent = "${PublishKit.progress}%"
                item.video.upload_status2 = if (item.video.progress == 100) {
                    "后台处理中..."
                } else {
                    "上传中..."
                }
                // Both conditions are needed. While progress is 100 but PublishKit still reports
                // uploading, polling continues with the processing label.
                if (item.video.progress >= 100 && !PublishKit.isUploading) {
                    //说明要跟新了，上传完成，开始重新请求列表
                    run = null
                    removeRun()
                    // onRefreshUserVideoWorkEvent in this fragment handles this event and reloads
                    // the list, which replaces the local uploading row with server data.
                    BusProvider.post(RefreshUserVideoWorkEvent())
                    PromptModel
                        .Builder()
                        .title("上传成功，审核中")
                        .desc("可在[消息]-[葱花助手]查看审核结果，通过后奖励立即发放")
                        .sureStr("知道了")
                        .show(activity)
                } else {
                    postProgress(item)
                }
            }
            // This runs on every tick, even when the status is no longer 102, so the rows are
            // redrawn. refreshComplete is called only when items is not empty.
            controller.setData(items)
            if (items.isNotEmpty()) {
                refreshComplete()
            }
        }

        view?.findViewById<RecyclerView>(R.id.recycler_view)?.postDelayed(run, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeEvent(event: SampleEvent) {
        // Only type 18 triggers a delete, using the "video_id" stored in the event's bundle. A
        // null bundle does nothing.
        if (event.type == 18) {
            event.bundle?.getInt("video_id")?.let {
                removeItem(it)
                httpDel(it)
            }
        }
    }


    private fun removeItem(videoId: Int) {
        // Only the first item with a matching id is removed. The break ends the loop right after
        // the removal.
        for (model in items) {

            if (model.video.video_id == videoId) {
                items.remove(model)
                break
            }
        }
        controller.setData(items)
        // Removing the last item switches the view to the empty state.
        if (items.isEmpty()) {
            showEmpty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserVideoWorkEvent(event: RefreshUserVideoWorkEvent) {
        refreshData(true)
    }

    /**
     * Each item is checked against the statuses 1, 0, -2, 100, 101 and 102, and any other status
     * produces no row. Click listeners open VideoDetail2Activity with a cloned copy of the full
     * list and the item's index.
     */
    override fun buildModels(data: List<VideoModel>) {
        data.forEachIndexed { index, item ->
            if (item.video.status == 1) {
                UserPublishVideoPassItemModel_().apply {
                    setIdNumbers(item.video.video_id)
                    setClickListener {
                        VideoDetail2Activity.newInstance(
                            activity,
                            ListUtils.cloneAll(data),
                            index
                        )
                    }
                    // Only the rows for status 1 and status 0 report visibility, so only they
                    // reach initVideo for tracking.
                    setOnVisibilityChangedListener { model, view, percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset ->

                        initVideo(percentVisibleHeight, item)
                    }

                    setShareListener {
                        // Sharing goes straight to the ShareEnum.WEIXIN target with no chooser.
                        ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(item), null)

                        SensorsUtils2.trackElementClickEvent(
                            SensorPageEnum.MY_WORKS_PAGE,
                            SensorElementEnum.MY_WORKS_SHARE_BUTTON
                        )
                    }
                    setVideo(item)
                    addTo(controller)
                }
            }
            if (item.video.status == 0) {
                UserPublishVideoCheckItemModel_().apply {
                    setIdNumbers(item.video.video_id)
                    setVideo(item)
                    setClickListener {
                        VideoDetail2Activity.newInstance(
                            activity,
                            ListUtils.cloneAll(data),
                            index
                        )
                    }
                    setVisibilityListener { model, view, percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset ->
                        initVideo(percentVisibleHeight, item)
                    }
                    setDelListener {
                        delItem(item)
                    }
                    addTo(controller)
                }
            }
            if (item.video.status == -2) {
                UserPublishVideoDeclineItemModel_().apply {
                    setIdNumbers(item.video.video_id)
                    setVideo(item)
                    setClickListener {
                        VideoDetail2Activity.newInstance(
                            activity,
                            ListUtils.cloneAll(data),
                            index
                        )
                    }
                    setDelListener {
                        delItem(item)
                    }
                    setWhyListener {

                        SensorsUtils2.trackElementClickEvent(
                            SensorPageEnum.MY_WORKS_PAGE,
                            SensorElementEnum.MY_WORKS_SEE_REASON_BUTTON
                        )

                        showLoading()
                        // An unsuccessful response shows the server's msg as a toast. A reason
                        // dialog appears only when content is non-null and non-empty.
                        ApiService.getInstance().videoReason(item.video.video_id).subscribe({
                            hideLoading()
                            if (!it.isSuccess) {
                                ToastUtils.toast(it.msg)
                                return@subscribe
                            }
                            if (it.data?.content != null && it.data?.content.isNotNullOrEmpty) {
                                PromptModel
                                    .Builder()
                                    .title(it.data?.content)
                                    .sureStr("知道了")
                                    .show(activity)
                            }
                        }, { throwable ->
                            ToastUtils.toast(throwable.message)
                            hideLoading()
                            throwable.printStackTrace()
                        })
                    }
                    addTo(controller)
                }
            }
            if (item.video.status == 100) {
                UserPublishVideoSaveItemModel_().apply {
                    setIdNumbers(item.video.video_id)
                    setVideo(item)
                    setClickListener {
                        VideoDetail2Activity.newInstance(
                            activity,
                            ListUtils.cloneAll(data),
                            index
                        )
                    }
                    addTo(controller)
                }
            }
            if (item.video.status == 101) {
                UserPublishVideoUploadFailItemBindingModel_().apply {
                    idSuper(item.video.video_id)
                    setVideo(item)
                    setRetryListener {
                        // The upload restarts, and polling with it, only when file_path is
                        // present. The rows are redrawn either way.
                        if (item.video.file_path.isNotNullOrEmpty) {
                            PublishKit.upload(item.video.file_path, item, item.video.file_md5)
                            postProgress(item)
                        }

                        controller.setData(items)
                    }
                    addTo(controller)
                }
            }
            if (item.video.status == 102) {
                UserPublishVideoUploadItemBindingModel_().apply {
                    // The id joins video_id, status and progress as text. For example, 57, 102 and
                    // 40 give "5710240", so every progress step yields a new model id.
                    withIdText(
                        item.video.video_id.toString() + item.video.status + item.video.progress
                    )
                    setVideo(item)
                    addTo(controller)
                }
            }
        }
    }


    companion object {
        /**
         * Stores tag_id in the arguments Bundle, and initData copies it into type_id.
         */
        fun instance(tag_id: Int): Fragment {
            val fragment = UserWorkItemFragment()
            val bundle = Bundle()
            bundle.putInt("tag_id", tag_id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
