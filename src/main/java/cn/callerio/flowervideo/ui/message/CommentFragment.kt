/*
 * Shows a paged list of either the user's own comments or the replies they received, decided by
 * type. initData sets type from defaultType() and picks the title and empty-state text.
 * getObservable then loads pages from the matching endpoint, using the base class's last_id as the
 * cursor. buildModels turns each MessageCommonModel into one of two Epoxy row models and adds it
 * to controller. Each row opens a profile on avatar tap and the video detail on cover tap, and
 * reports a content-show event while visible.
 */
package cn.callerio.flowervideo.ui.message

import android.view.View
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.sensor.SensorContentShowParam
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.view.FrameView
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanor.wxkd.R
import app.epoxy.models.MessageCommonItemBindingModel
import app.epoxy.models.MessageCommonItemMyModel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelVisibilityChangedListener
import io.reactivex.Observable

/**
 * Describe:评论和回复
 */
@Route(path = "/native/user/comment")
@SensorInfo(name = SensorPageEnum.MY_COMMENT_PAGE)
open class CommentFragment constructor() : BaseListFragmentForPage<MessageCommonModel>() {
    var list = arrayListOf<MessageCommonModel>()
    /**
     * Only 0 means the user's own comments; null or any other value means replies. It starts at 0
     * and is replaced in initData, so a request built before initData always asks for own
     * comments.
     */
    var type: Int? = 0

    /**
     * The endpoint is chosen from type at call time, and last_id from the base class is the page
     * cursor.
     */
    override fun getObservable(): Observable<BaseResponseModel<ListModel<MessageCommonModel>>> {
        return (if (type == null || type != 0) {
            ApiService.getInstance().commentReply(last_id)
        } else {
            ApiService.getInstance().commentOwn(last_id)
        })
    }

    /**
     * Subclasses override this to change the mode; any non-zero value switches the whole screen to
     * replies.
     */
    open fun defaultType(): Int {
        return 0
    }

    /**
     * super.initData() runs first, and type is set before the title is chosen, because the title
     * and every later request depend on it.
     */
    override fun initData() {
        super.initData()
        type = defaultType()
        if (type == null || type != 0) {
            titleBar.setTitle("评论回复")
        } else {
            titleBar.setTitle("我的评论")
        }
        // view!! throws if the fragment view does not exist yet, so this must only run after the
        // view is created.
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂未收到评论和回复哦~")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_comment)
    }

    /**
     * index is part of each row id, so two messages with equal nickname, comment and date_time
     * still get distinct ids.
     */
    override fun buildModels(data: List<MessageCommonModel>) {
        data.forEachIndexed { index, model ->
            if (type == null || type != 0) {
                MessageCommonItemBindingModel().apply {
                    // The id joins nickname, comment, date_time and the row index, so entries equal
                    // in the first three still get distinct ids.
                    idText(model.nickname + model.comment + model.date_time + index)
                    // In reply rows the avatar opens the profile of reply_uid, the user who
                    // replied; own rows below use uid instead.
                    userInfoListener(View.OnClickListener { view ->
                        UserProfileFragment.instance(view.context, model.reply_uid)
                        SensorsUtils2.trackElementClickEvent("message_comment_page",
                            "message_comment_photo_picture", "头像")
                    })
                    visibilityStateChangedListener(object : OnModelVisibilityChangedListener<MessageCommonItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> {
                        override fun onVisibilityChanged(
                            itemModel: MessageCommonItemBindingModel?,
                            view: DataBindingEpoxyModel.DataBindingHolder?,
                            percentVisibleHeight: Float,
                            percentVisibleWidth: Float,
                            visibleHeight: Int,
                            visibleWidth: Int
                        ) {
                            // Epoxy reports percentVisibleHeight on a 0–100 scale. The event fires
                            // only while isStop is true and more than 60 percent of the row's
                            // height is on screen, so 61 fires and 60 does not.
                            if (isStop && percentVisibleHeight > 60) {
                                val item: VideoModel = model.item
                                // The scene tag from getFrom() is written into the shared item
                                // before tracking, so the event records which list showed it; a
                                // null video skips the tag.
                                item.video?.scene_id = getFrom()
                                SensorsUtils2.track(SensorContentShowParam(item))
                            }
                        }

                    })
                    // Every row's item is collected, dropping nulls, and cloned, then passed with
                    // the tapped video id. This lets the detail screen page through the whole
                    // loaded list from the tapped entry.
                    clickListener(View.OnClickListener {
                        VideoDetail2Activity.newInstance3(
                            activity, ListUtils.cloneAll(data.mapNotNullTo(ArrayList()) { t ->
                                t.item
                            }),
                            model.item.video.video_id, getFrom()
                        )
                        SensorsUtils2.trackElementClickEvent("message_comment_page",
                            "message_comment_cover_picture", "作品")
                    })
                    // The whole message model is bound to the row so its layout can read the
                    // displayed fields.
                    fans(model)
                }.addTo(controller)
            } else {
                // The own-comments row uses the same wiring as the reply row, except that its
                // avatar opens uid.
                MessageCommonItemMyModel().apply {
                    idText(model.nickname + model.comment + model.date_time + index)
                    userInfoListener(View.OnClickListener { view ->
                        UserProfileFragment.instance(view.context, model.uid)
                        SensorsUtils2.trackElementClickEvent("message_comment_page",
                            "message_comment_photo_picture", "头像")
                    })
                    visibilityStateChangedListener(object : OnModelVisibilityChangedListener<MessageCommonItemMyModel, DataBindingEpoxyModel.DataBindingHolder> {
                        override fun onVisibilityChanged(
                            itemModel: MessageCommonItemMyModel?,
                            view: DataBindingEpoxyModel.DataBindingHolder?,
                            percentVisibleHeight: Float,
                            percentVisibleWidth: Float,
                            visibleHeight: Int,
                            visibleWidth: Int
                        ) {
                            if (isStop && percentVisibleHeight > 60) {
                                val item: VideoModel = model.item
                                item.video?.scene_id = getFrom()
                                SensorsUtils2.track(SensorContentShowParam(item))
                            }
                        }

                    })
                    clickListener(View.OnClickListener {
                        VideoDetail2Activity.newInstance3(
                            activity, ListUtils.cloneAll(data.mapNotNullTo(ArrayList()) { t ->
                                t.item
                            }),
                            model.item.video.video_id, getFrom()
                        )
                        SensorsUtils2.trackElementClickEvent("message_comment_page",
                            "message_comment_cover_picture", "作品")
                    })
                    fans(model)
                }.addTo(controller)
            }
        }
    }

    /**
     * "message_comment_feed" for replies and "my_comment" for own comments. It is used both as the
     * tracked scene_id and as the source passed to the detail screen.
     */
    private fun getFrom(): String {
        return if (type == null || type != 0) {
            "message_comment_feed"
        } else {
            "my_comment"
        }
    }
}
