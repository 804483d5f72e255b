/*
 * Collects a description, a tag and an optional collection for a local video, then hands the video
 * to PublishKit for upload. On activity creation it reads the file path and an initial tag id from
 * the arguments, shows a preview, fetches the selectable tags and wires the tag group so that
 * checking a tag sets tagId and unchecking clears it. Tapping upload checks the description and
 * the tag, hashes the file on a worker thread and, back on the UI thread, builds a VideoModel.
 * When an MD5 exists it first runs a server check, then uploads, opens the user's works page and
 * closes. tagId and togetId are written by the listeners and read when the model is built.
 */
package cn.callerio.flowervideo.ui.publish

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.base.TitleBarFragment
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.listenChange
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.model.VideoDetail
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.user.TabUserWorkFragment
import cn.callerio.flowervideo.ui.video.comment.PublishChoiceBottomSheetDialog
import cn.callerio.flowervideo.utils.GlideApp
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.TagGroup

import com.quavanor.wxkd.R

import java.io.File

import kotlinx.android.synthetic.main.fragment_publish_upload.*
import kotlinx.android.synthetic.main.fragment_publish_upload.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SensorInfo(name = SensorPageEnum.PUBLISH_EDIT_VIDEO_INFORMATION_PAGE)
class PublishUploadFragment : TitleBarFragment() {
    val TAG = "PublishUploadFragment"

    var type: Int? = -1
    var tag_id: String? = null  //标签id
    /**
     * Empty until filled from the "tag_id" argument or a checked tag, and reset to empty when a
     * tag is unchecked.
     */
    var tagId: String = ""
    var type_id: String? = null
    var word: String? = null
    /**
     * Stays 0 until a collection is picked in the dialog, and is sent as its string form, so no
     * choice gives "0".
     */
    var togetId = 0
    /**
     * Kept so that refreshChoiceEvent can dismiss the open dialog before showing a new one.
     */
    var item: PublishChoiceBottomSheetDialog? = null

    companion object {
        fun instance(tag_id: Int?): Fragment {
            val fragment = PublishUploadFragment()

            var bundle = Bundle()
            // A null id stores null under "tag_id", so onActivityCreated leaves tagId empty.
            bundle.putString("tag_id", tag_id?.toString())
            fragment.arguments = bundle
            return fragment
        }

        fun instance2(type: Int, type_id: String, tag_id: String): Fragment {
            val fragment = PublishUploadFragment()

            var bundle = Bundle()
            bundle.putString("tag_id", tag_id)
            bundle.putString("type_id", type_id)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores no "tag_id", so upload stays blocked until the user checks a tag.
         */
        fun instance(type: Int, word: String): Fragment {
            val fragment = PublishUploadFragment()

            var bundle = Bundle()
            bundle.putString("word", word)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("上传视频")

        val url = arguments?.getString("url")
        // Only a non-null value replaces the empty default.
        arguments?.getString("tag_id")?.let { tagId = it }
        GlideApp.with(ivMain).load(url).into(ivMain)


        listenChange(tvTitle, tvCount, 30, R.string.max_30)
        // Both the success and error branches below call hideLoading.
        showLoading()
        ApiService.getInstance().tagRelease().subscribe({
            hideLoading()
            tag_group.tags = it.data
            // The listener is set after the tags are assigned, so it covers the fetched list. A
            // checked view whose tag is null leaves tagId as it was.
            tag_group.setOnTagClickListener {
                val tagView = it as TagGroup.TagView
                if (tagView.checked) {
                    tagView.tag?.let { tag -> tagId = tag.toString() }
                } else {
                    tagId = ""
                }
            }
        }, { ToastUtils.toast(it.message);hideLoading(); it.printStackTrace() })


        tvUpload.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.PUBLISH_EDIT_VIDEO_INFORMATION_PAGE, SensorElementEnum.PUBLISH_EDIT_video_FINISH_BUTTON)


            val s = tvTitle.text.toString()

            if (s.isEmpty()) {
                ToastUtils.toast("请填写描述")
                return@setOnClickListener
            }

            // An empty tagId means no category is set, so upload is blocked until a tag is
            // selected.
            if (tagId.isEmpty()) {
                ToastUtils.toast("请选择分类")
                return@setOnClickListener
            }

                checkMD5(url, s)
        }


        rlChoice.setOnClickListener {
            showChoice()
        }
    }

    /**
     * Hashing reads the whole file, so it runs off the main thread. The isAdded check keeps the
     * result from reaching a fragment that has already been detached.
     */
    private fun checkMD5(url: String?, s: String) {
        showLoading()
        Thread {
            val md5 = PublishKit.calculateMD5(File(url))
            activity?.runOnUiThread { if (isAdded) checkMD5(url, s, md5) }
        }.start()
    }

    /**
     * The thumbnail uses the same local path as the video file.
     */
    private fun checkMD5(url: String?, s: String, md5: String?) {
        val model = VideoModel()
        model.video = VideoDetail()
        model.video.title = s
        model.video.file_path = url
        model.video.thumb = url
        model.video.file_md5 = md5
        model.video.togetId = togetId.toString()
        model.video.tagId = tagId

        // Without an MD5 there is nothing to check on the server, so upload directly
        if (md5 == null || md5.isEmpty()) {
            upload(url, model, md5)
        } else {
            showLoading()
            // The success branch ignores the response and only goes on to upload. Any error shows
            // a toast, hides loading and stops the upload there.
            ApiService.getInstance().videoCheck(md5, s).subscribe({ upload(url, model, md5) }, {
                ToastUtils.toast(it.message);hideLoading();
                it.printStackTrace()
            })
        }
    }

    private fun showChoice() {
        // The current togetId is passed in. In the callback, the cast with as throws if the dialog
        // returns something other than a RecommentCollectionModel.
        item = PublishChoiceBottomSheetDialog.show(
            activity, togetId, object : CallBackParamListener {
                override fun onCallBack(o: Any?) {
                    val any = o as RecommentCollectionModel
                    togetId = any.together_id
                    requireView().tvCollectName.text = any.title
                    requireView().tvCollectName.setTextColor(
                            BaseApplication.getResourcesColor(
                                    R.color.colorlable
                            )
                    )
                }
            })
    }

    private fun upload(url: String?,model: VideoModel,md5: String?){
        // Navigation to the works page, with "new" set to true, and the call to finish follow the
        // PublishKit call directly in this method.
        PublishKit.upload(url, model,md5)
        var bundle = Bundle()
        bundle.putBoolean("new", true)
        MoreActivity.toActivity(activity, TabUserWorkFragment::class.java,bundle)
        finish()
    }

    override fun onCreateView(context: Context, inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null inflater yields a null view.
        val view =
            inflater?.inflate(R.layout.fragment_publish_upload, container, false)
        return view
    }

    /**
     * EventBus delivers on the main thread. Event type 16 rebuilds the choice dialog by dismissing
     * the current one and showing it again with the current togetId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshChoiceEvent(event: SampleEvent) {
        if (event.type == 16) {
            item?.dismiss()
            showChoice()
        }
    }

}
