package cn.callerio.flowervideo.ui.video.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.leftDrawable
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.feed.VideoCollection
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.view.CenterTextView
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CollectBottomSheetDialog(val context: Context?, val videoModel: VideoModel?) {

    private var isDataLoading = false
    private var lastId: String? = null
    private var isComplete = false

    val mBottomSheetDialog = BottomSheetDialog(context!!, R.style.dialog)
    lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var frameView: FrameView
    private lateinit var commentCountTextView: TextView

    val info: VideoCollection? = videoModel?.info?.collection
    companion object {
        fun show(context: Context?, model: VideoModel?): CollectBottomSheetDialog {
            return CollectBottomSheetDialog(context, model)
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_collect_sheet, null)
        view.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        view.findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        recyclerView = view.findViewById(R.id.rv)
        commentCountTextView = view.findViewById(R.id.tvTitle)
        if (info?.update_desc.isNullOrEmpty()){
            commentCountTextView.text = info?.title

        }else{
            commentCountTextView.text = "${info?.title}·${info?.update_desc}"
        }
        frameView = view.findViewById(R.id.frameView)
        val chaseCollection = view.findViewById<CenterTextView>(R.id.subscribeCollection)
        val starCollection = view.findViewById<CenterTextView>(R.id.starCollection)
        info?.let {

            initChase(chaseCollection, it.is_chase)
            chaseCollection.setOnClickListener {
                LoginHelper.isLogin(context){
                    SensorsUtils.`$`().video(videoModel).p("chase_type", if (info.is_chase) 1 else 0).track("chase","追剧")
                    if (!info.is_chase) {
                        //请求关注
                        //埋点 -发现列表-追剧点击数
                        SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_CHASE_DRAMA_PAGE,SensorElementEnum.FIND_CHASE_DRAMA_CHA_BUTTON)
                        ApiService.getInstance().collectionChase(info.collection_id.toString(),videoModel?.video?.video_id)
                                .subscribe({ model: BaseResponseModel<Boolean> ->
                                    if (model.isSuccess()) {
                                        info.is_chase = true
                                        initChase(chaseCollection, info.is_chase)
                                    }
                                }) {}
                    } else {
                        //取消追剧
                        ApiService.getInstance().deleteChase(info.collection_id.toString(),videoModel?.video?.video_id)
                                .subscribe({ model: BaseResponseModel<Boolean> ->
                                    if (model.isSuccess()) {
                                        info.is_chase = false
                                        initChase(chaseCollection, info.is_chase)
                                    }
                                }) {}
                    }

                }

            }

            initCollect(starCollection, it.is_collect)
            starCollection.setOnClickListener {
                LoginHelper.isLogin(context){
                    SensorsUtils.`$`().video(videoModel).p("chase_type", 2).track("chase","收藏")
                    //1 收藏，0 取消收藏
                    val collect = if (!info.is_collect) 1 else 0
                    ApiService.getInstance().collectionStar(info.collection_id, collect).subscribe({ model: BaseResponseModel<Boolean> ->
                        if (model.isSuccess()) {
                            info.is_collect = collect == 1
                            initCollect(starCollection, info.is_collect)
                        }
                    }) {}
                }

            }
        }

        mBottomSheetDialog.setContentView(view)
        val mDialogBehavior = ((view.parent) as
                View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = mDialogBehavior.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setPeekHeight(0)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setSkipCollapsed(true)
        }
        mBottomSheetDialog.show()
        getComment()
    }

    private fun getComment() {
        //拉取列表值
        if (lastId == null) {
            frameView.setContainerProgressShown(false)
        }
        frameView.setEmptyInfo("暂无合集视频")
        frameView.setEmptyIcon(R.drawable.ic_no_data)
        ApiService.getInstance().videoCollectionList(info?.collection_id, videoModel?.video?.video_id)
                .subscribe({ colleModel: BaseResponseModel<ListModel<VideoModel>> ->
                    frameView.setContainerShown(true)
                    if (ListUtils.isEmpty(colleModel.data.items)) {
                        frameView.delayShowEmpty(true)
                    } else {
                        val collectController = CollectController(context, false) {
                            mBottomSheetDialog.dismiss()
                        }
                        recyclerView.setController(collectController)
                        collectController.setData(colleModel.data.items)
                    }
                }) {
                    frameView.setContainerShown(true)
                    frameView.delayShowEmpty(true)
                }
    }


    internal fun initChase(subjectCollection: CenterTextView, is_chase: Boolean) {
        val drawable = if (is_chase) 0 else R.drawable.btn_zhuiju
        subjectCollection.isSelected = is_chase
        subjectCollection.text = if (is_chase) "已追剧" else "追剧"
        leftDrawable(subjectCollection, drawable)
    }

    internal fun initCollect(subjectCollection: CenterTextView, is_collect: Boolean) {
        subjectCollection.isSelected = is_collect
        subjectCollection.text = if (is_collect) "已收藏" else "收藏合集"
    }
}
