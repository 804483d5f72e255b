/*
 * Collects a title, a description and one cover image, compresses the image and posts all three as
 * a multipart request. onActivityCreated wires the views: the image and change buttons open the
 * picker, onActivityResult stores the picked path in url and shows a preview, and the confirm
 * button validates input before compressing on the IO dispatcher and calling upload. The path in
 * url is the state shared between picking and confirming. The confirm button stays disabled from a
 * valid tap until one of upload's callbacks runs.
 */
package cn.callerio.flowervideo.ui.publish

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.listenChange
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.utils.GlideApp
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.CenterTextView

import com.flyco.roundview.RoundLinearLayout
import com.flyco.roundview.RoundTextView
import com.quavanor.wxkd.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PublishUploadCollectFragment : MyFragment() {
    var mSelected: List<String>? = null
    /**
     * An empty value means no cover has been picked yet; the confirm handler refuses to go on
     * until onActivityResult fills it.
     */
    var url = ""
    /**
     * Passed to forResult in choice and matched in onActivityResult, so both sides read this one
     * field.
     */
    var REQUEST_CODE_CHOOSE = 100;
    /**
     * Opens the picker for images only with maxSelectable(1), so a returned path list holds at
     * most one entry.
     */
    private fun choice() {
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .theme(R.style.PicTheme)
                .maxSelectable(1)
                .gridExpectedSize(BaseApplication.getAppResource().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showPreview(true)
                .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Sends the file as image/jpeg under the form field "image", using the file's own name, with
     * title and description as plain form fields.
     */
    fun upload(file: File, title: String, desc: String) {
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        val part = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        val titlePart = MultipartBody.Part.createFormData("title", title);
        val description = MultipartBody.Part.createFormData("description", desc)
        ApiService.getInstance().togetherCreate(titlePart, description, part)
                .subscribe({
                    // Re-enables the button that the confirm handler disabled before compressing.
                    requireView().findViewById<CenterTextView>(R.id.tvSure).isEnabled = true
                    hideLoading();
                    ToastUtils.toast("创建成功")
                    SampleEvent.busPost(16)
                    finish()
                }, {
                    // On failure the button is enabled again so the user can retry; the page stays
                    // open.
                    requireView().findViewById<CenterTextView>(R.id.tvSure).isEnabled = true
                    ToastUtils.toast(it.message)
                    hideLoading()
                    it.printStackTrace()
                });
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.apply {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // A tap on the backdrop outside the panel closes the page.
        requireView().findViewById<FrameLayout>(R.id.rootView).setOnClickListener {
            finish()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Swallow clicks on the panel so they don't reach rootView and close the page
        requireView().findViewById<RoundLinearLayout>(R.id.llMain).setOnClickListener {

        }
        // Hooks the title and description fields to their counter views with the values 10 and 50
        // and their string resources.
        requireView().findViewById<EditText>(R.id.etTitle).listenChange(requireView().findViewById(R.id.tvCount), 10, R.string.count_title)
        requireView().findViewById<EditText>(R.id.etDesc).listenChange(requireView().findViewById(R.id.tvCount2), 50, R.string.count_desc)
        requireView().findViewById<CenterTextView>(R.id.tvSure).setOnClickListener {
            val file_title = requireView().findViewById<EditText>(R.id.etTitle).text.toString()
            // Checks run in order: title, then description, then cover. The first one that fails
            // shows a toast and returns with the button still enabled. A title made only of spaces
            // passes, since only emptiness is tested.
            if (file_title.isEmpty()) {
                ToastUtils.toast("请填写标题")
                return@setOnClickListener
            }
            val desc = requireView().findViewById<EditText>(R.id.etDesc).text.toString()
            if (desc.isEmpty()) {
                ToastUtils.toast("请填写描述")
                return@setOnClickListener
            }
            if (url.isEmpty()) {
                ToastUtils.toast("请选择封面")
                return@setOnClickListener
            }
            // Disabled before the background work starts, so repeated taps can't start a second
            // upload.
            requireView().findViewById<CenterTextView>(R.id.tvSure).isEnabled = false
            val coverFile = File(url)
            showLoading()
            // Compression runs on Dispatchers.IO. await suspends this coroutine until the
            // compressed file exists, and only then is upload called with it.
            GlobalScope.launch {
                val deferred: Deferred<File> = async(Dispatchers.IO) {
                    Compressor.compress(mContext, coverFile)
                }
                val file = deferred.await()
                upload(file, file_title, desc)
            }
        }
        requireView().findViewById<ImageView>(R.id.ivImage).setOnClickListener {
            choice()
        }
        requireView().findViewById<RoundTextView>(R.id.tvChange).setOnClickListener {
            choice()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes are ignored, so any earlier cover stays in url.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            // An empty or null result leaves url and the preview unchanged.
            if (mSelected == null || mSelected!!.isEmpty()) {
                return
            }
            // Only the first path is used, which matches the picker's limit of one.
            url = mSelected!![0].toString()
            GlideApp.with(requireView().findViewById<ImageView>(R.id.ivImage))
                    .load(url)
                    .into(requireView().findViewById(R.id.ivImage))
            // Once a cover is shown, the change button appears and the prompt text is hidden.
            requireView().findViewById<RoundTextView>(R.id.tvChange).visible()
            requireView().findViewById<TextView>(R.id.tvPrompt).gone()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_fragment_together_publish, container, false)
    }
}
