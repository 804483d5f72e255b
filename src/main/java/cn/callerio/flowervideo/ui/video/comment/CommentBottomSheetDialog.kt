package cn.callerio.flowervideo.ui.video.comment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.Comment
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.FrameView
import cn.callerio.flowervideo.view.dialog.CommentDialog

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar

import okhttp3.ResponseBody

class CommentBottomSheetDialog constructor(
        context: Activity?,
        videoModel: VideoModel?,
        runnable: Runnable? = null) {
    private val mBottomSheetDialog: BottomSheetDialog
    val context: Activity?

    @JvmField
    var commentCountTextView: TextView
    val adapter: CommentAdapter
    var videoId: String?
    var commentCount: Int?
    var authId: String?
    private var isDataLoading = false
    private var isComplete = false
    private var page = 0
    private val replyPages = HashMap<String?, Int>()
    val videoModel: VideoModel?
    val runnable: Runnable?
    private var frameView: FrameView

    fun getComment() {
        if (page == 1) {
            frameView!!.setContainerProgressShown(true)
        }
        isDataLoading = true
        adapter!!.setShowLoadingMore(true)
        ApiService.getInstance().newGetComment(videoId, page)
                .subscribe({ model: BaseResponseModel<ListModel<Comment>> ->
                    val data = model.data
                    val commentList = data.items
                    if (page == 1) {
                        adapter!!.clear()
                    }
                    if (commentList == null || commentList.isEmpty()) {
                        if (page == 1) {
                            frameView!!.setEmptyShown(true)
                        }
                    } else {
                        for (oneComment in commentList) {
                            oneComment.type = 1
                            oneComment.isAuth = (oneComment.uid == authId)
                            adapter!!.add(oneComment)
                            if (oneComment.reply != null && !oneComment.reply.isEmpty()) {
                                for (subComment in oneComment.reply) {
                                    subComment.content_id = oneComment.content_id
                                }
                                adapter!!.addAll((oneComment.reply))
                            }
                            if (oneComment.reply_num >= 2) {
                                //添加展开更多评论
                                val viewMore = JsonUtils.getObject<Comment>("{\"content_id\":0}", Comment::class.java)
                                viewMore.type = 4
                                viewMore.reply_num = oneComment.reply_num
                                viewMore.content_id = oneComment.content_id
                                viewMore.isAuth = (viewMore.uid == authId)
                                adapter!!.add(viewMore)
                            }
                        }
                        frameView!!.setContainerShown(true)
                    }
                    syncCount(data.count)
                    page++
                    isComplete = data.is_next == 0
                    isDataLoading = false
                    adapter!!.setShowLoadingMore(isComplete, isComplete)
                }) { throwable: Throwable? ->
                    isDataLoading = false
                    adapter!!.setShowLoadingMore(isDataLoading)
                    frameView!!.delayShowEmpty(true)
                    frameView!!.setEmptyListener(OnDelayedClickListener(View.OnClickListener { getComment() }))
                }
    }

    private fun getCommentReply(parentPos: Int, contentId: String?) {
        val replyPage = replyPages[contentId] ?: 1
        ApiService.getInstance().newGetCommentReply(contentId, replyPage)
                .subscribe({ model: BaseResponseModel<ListModel<Comment>> ->
                    val commentList = model.data.items
                    if (commentList != null && !commentList.isEmpty()) {
                        for (comment in commentList) {
                            comment.type = 0
                        }
                        adapter!!.addAll(parentPos, commentList)
                        adapter!!.notifyItemRangeChanged(parentPos, adapter!!.itemCount)
                    }
                    replyPages[contentId] = replyPage + 1
                }) { throwable: Throwable? -> }
    }

    private fun httpLikeComment(model: Comment, adapterPosition: Int) {
        val uid = MyApp.getUid()
        if (!TextUtils.isEmpty(uid) && uid == model.uid) {
            ToastUtils.showToast(R.string.like_itself)
            return
        }
        if (model.is_support == 0) {
            ApiService.getInstance().commentPrise(model.content_id)
                    .subscribe({ body: ResponseBody ->
                        model.is_support = 1
                        model.support = (model.support.toInt() + 1).toString()
                        adapter!!.notifyItemChanged(adapterPosition)
                    }) { throwable: Throwable? -> }
        } else if (model.is_support == 1) {
            ApiService.getInstance().commentUnPrise(model.content_id)
                    .subscribe({ body: ResponseBody ->
                        model.is_support = 0
                        model.support = (model.support.toInt() - 1).toString()
                        adapter!!.notifyItemChanged(adapterPosition)
                    }) { throwable: Throwable? -> }
        }
    }

    private fun publishComment(dialog: CommentDialog, progress: ProgressBar, content: String, contentId: String?, replyUid: String?) {
        ApiService.getInstance().postComment(videoId, content, contentId, replyUid)
                .subscribe({ model: BaseResponseModel<Comment> ->
                    dialog.dismiss()
                    progress.visibility = View.GONE
                    commentCount = if (commentCount != null) commentCount!! + 1 else null
                    syncCount(commentCount)
                    if (replyUid != null) {
                        model.data.content_id = contentId
                    }
                    adapter!!.insert(model.data, contentId, replyUid != null)
                    frameView!!.setContainerShown(true)
                    SensorsUtils.`$`().video(videoModel)
                            .p("scene_id", "video_play_feed")
                            .p("comment_id", contentId)
                            .p("comment_type", if (replyUid != null) 2 else 1)
                            .track("postContentComment", "评论")
                }) { throwable: Throwable ->
                    dialog.dismiss()
                    ToastUtils.toast(throwable.message)
                }
    }

    private fun showCommentDialog(model: Comment?) {
        val dialog = CommentDialog(
                context,
                CommentDialog.CommentListener { dialog1: CommentDialog, progress: ProgressBar, content: String -> publishComment(dialog1, progress, content, model?.content_id, model?.uid) },
                model
        )
        dialog.show()
    }

    private fun syncCount(count: Int?) {
        commentCount = count
        commentCountTextView.text = String.format("%s 条评论", commentCount)
        val bundle = Bundle()
        bundle.putInt("video_id", videoId?.toInt() ?: 0)
        bundle.putInt("count", commentCount ?: 0)
        SampleEvent.busPost(17, bundle)
    }

    companion object {
        fun show(context: Activity?, videoModel: VideoModel?, runnable: Runnable? = null): CommentBottomSheetDialog {
            return CommentBottomSheetDialog(context, videoModel, runnable)
        }
    }

    init {
        this.context = context
        this.videoModel = videoModel
        if (videoModel != null) {
            videoId = videoModel.video.video_id.toString()
            commentCount = videoModel.video.comment_count
            authId = videoModel.auth.auth_id
        } else {
            videoId = null
            commentCount = null
            authId = null
        }
        this.runnable = runnable
        mBottomSheetDialog = BottomSheetDialog(context!!, R.style.dialog)
        adapter = CommentAdapter({ comment: Comment, _: Boolean -> showCommentDialog(comment) },
                { comment: Comment, adapterPosition: Int -> getCommentReply(adapterPosition, comment.content_id) },
                { t: Comment, i: Int ->
                    if (t.is_support == 1) {
                        ToastUtils.showToast(R.string.duplicate_praise)
                    } else {
                        httpLikeComment(t, i)
                    }
                    Unit
                })
        val window = mBottomSheetDialog.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (context != null) {
            ImmersionBar.with(context, mBottomSheetDialog).init()
        }
        val sheetView = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null)
        sheetView.setOnClickListener { v: View? -> mBottomSheetDialog.dismiss() }
        sheetView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> mBottomSheetDialog.dismiss() }
        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerView)
        commentCountTextView = sheetView.findViewById(R.id.tv_comment_count)
        val avatarImageView: ImageView = sheetView.findViewById(R.id.avatar)
        frameView = sheetView.findViewById(R.id.frameView)
        ImageLoaderHelper.get().disPlayImage(avatarImageView, MyApp.getUser_2().avatar)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy >= 0 && !isDataLoading && !isComplete) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisibleItems = manager.findFirstVisibleItemPosition()
                    if (totalItemCount - visibleItemCount <= pastVisibleItems && adapter!!.itemCount > 0) {
                        recyclerView.post { getComment() }
                    }
                }
            }
        })
        sheetView.findViewById<View>(R.id.fl_input).setOnClickListener { showCommentDialog(null) }
        mBottomSheetDialog.setOnDismissListener { this.runnable?.run() }
        mBottomSheetDialog.setContentView(sheetView)
        val parent = sheetView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior0 = params.behavior
        if (null != behavior0 && behavior0 is BottomSheetBehavior<*>) {
            val behavior = behavior0 as BottomSheetBehavior<*>?
            behavior!!.setPeekHeight(0)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setSkipCollapsed(true)
        }
        mBottomSheetDialog.show()
        page = 1
        replyPages.clear()
        getComment()
    }
}
