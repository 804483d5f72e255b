/*
 * Opens the Matisse picker for one video as soon as it is created and, when a path comes back,
 * starts PublishUploadFragment through MoreActivity with that path under the "url" key. onCreate
 * launches the picker with REQUEST_CODE_CHOOSE and onActivityResult matches the result on the same
 * value, so the two must stay equal. Every result branch finishes the activity, so it only lives
 * while the picker is open.
 */
package cn.callerio.flowervideo.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.ui.publish.GifSizeFilter
import cn.callerio.flowervideo.ui.publish.PublishUploadFragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * 视频发布，相册选择器
 */
@SensorInfo(name = SensorPageEnum.PUBLISH_CHOOSE_video_PAGE)
@Route(path = "/native/video/publish/select")
class PublishActivity : FragmentActivity() {

    var mSelected: List<String>? = null
    /**
     * Kept as a var, but reassigning it between launch and result would make the check in
     * onActivityResult miss and just finish.
     */
    var REQUEST_CODE_CHOOSE = 100


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            // A null or empty path list closes the activity without opening the upload screen.
            if (mSelected == null || mSelected!!.isEmpty()) {
                finish()
            } else {
                val bundle = Bundle()
                // Only the first path is sent; maxSelectable(1) keeps the list to one entry.
                bundle.putString("url", mSelected?.get(0))
                MoreActivity.toActivity(this, PublishUploadFragment::class.java, bundle)
                finish()
            }

        } else {
            // A cancelled picker or any other request code also closes the activity.
            finish()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The size filter is built with 50 * 1024 * 1024 = 52,428,800 bytes.
        Matisse.from(this)
            .choose(MimeType.ofVideo()) // video mime types
            .showSingleMediaType(true) //显示顶部图片列表滑块box
            .maxSelectable(1) // 最大选择数量为1
            .countable(true) // 选择照片时显示所选图片数字
            .theme(R.style.Matisse_Custom) // 风格的相册主题
            .addFilter(GifSizeFilter(50 * 1024 * 1024)) // 设置被覆盖的过滤器
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.photo_select_size)) // grid三一行大小
            .restrictOrientation(-1) // 图像选择和可预览性质重点
            .thumbnailScale(0.85f) // 缩放比例图像缩略图(0.0-1.0)
            .imageEngine(GlideEngine()) // 图片加载引擎
            .capture(true) // 开启相机功能
            .captureStrategy(CaptureStrategy(true, "cn.callerio.flowervideo.fileprovider"))
            .forResult(REQUEST_CODE_CHOOSE)          // 设置请求代码启动


    }
}
