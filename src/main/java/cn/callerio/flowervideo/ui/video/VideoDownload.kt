/*
 * Downloads a video by URL to local storage and shows a full-screen circular progress popup while
 * it runs. download wraps the title and URL in a SpreadApp. downVideoLocal checks the network,
 * skips files already saved, starts DownServiceVideo and posts the URL with a listener on
 * RxStickyBus. The listener's callbacks feed values into showProgressPopupWindow, which builds the
 * popup once and passes each value to the bar through mHandler.
 */
package cn.callerio.flowervideo.ui.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.model.SpreadApp
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListenerAdapter
import cn.callerio.flowervideo.network.download.OkDownloadError
import cn.callerio.flowervideo.third.download.DownManager
import cn.callerio.flowervideo.third.download.DownServiceVideo
import cn.callerio.flowervideo.third.download.DownloadCallbackEnqueueEvent
import cn.callerio.flowervideo.utils.NetworkUtils
import cn.callerio.flowervideo.utils.PromptUtils
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.RxStickyBus
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.RateTextCircularProgressBar
import java.io.File

/**
 * One popup per instance, so repeated downloads on the same object reuse the same window and
 * progress bar.
 */
class VideoDownload(var activity: Activity) {
    private var mSpreadApp: SpreadApp? = null
    private var mPopWindow: PopupWindow? = null
    private var mRateTextCircularProgressBar: RateTextCircularProgressBar? = null

    fun download(title: String, url: String) {
        val model = SpreadApp(title, url)
        // The id comes from the URL's hash, so the same URL always maps to the same id, while two
        // different URLs can share one.
        model.id = url.hashCode().toInt()
        downVideoLocal(activity, model)
    }

    /**
     * 下载到本地
     */
    private fun downVideoLocal(context: Context, spreadApp: SpreadApp) {
        val appContext = BaseApplication.getAppContext()
        // With no usable network, the user gets a prompt whose button tries to open the airplane
        // mode settings.
        if (!NetworkUtils.isAvailable(appContext)) {
            PromptUtils.showMessage(context, R.string.no_network, DialogInterface.OnClickListener { _, _ ->
                try {
                    //进入手机的飞行模式设置界面
                    val intent = Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else {
            // A download starts only on Wi-Fi; on any other connection this method returns without
            // starting one or telling the user.
            if (NetworkUtils.isWifiConnected(context)) {
                val filePath = DownManager.getTargetPathVideo(spreadApp.url)
                // The target path is derived from the URL, so an existing file there means this
                // video was saved before, and the user is only told the folder.
                if (File(filePath).exists()) {
                    ToastUtils.showToast("视频已保存至" + DownManager.getFileFolderPath() + "文件夹")
                    return
                }

                RunUtils.run(Runnable {
                    // An empty URL skips both the service start and the event post.
                    if (!TextUtils.isEmpty(spreadApp.url)) {
                        val intent = Intent(activity, DownServiceVideo::class.java)
                        mSpreadApp = spreadApp
                        intent.putExtra("app", mSpreadApp)
                        activity?.startService(intent)
                        // The event ties the URL to a fresh progress listener so the receiving
                        // side can report this download's progress back to the popup.
                        RxStickyBus.getInstance().postSticky(
                            DownloadCallbackEnqueueEvent(
                                spreadApp.url,
                                getDownLoadCallBack()
                            )
                        )
                    }
                })
            }
        }
    }

    /**
     * 获取下载的进度
     */
    private fun getDownLoadCallBack(): OkDownloadEnqueueListenerAdapter {
        // Each callback either pushes a value into the popup or dismisses it; errors and cancels
        // close it without any message.
        return object : OkDownloadEnqueueListenerAdapter() {
            override fun onFinish() {
                // Dismissing does not clear mPopWindow, so a later download on this instance shows
                // the same window again.
                showProgressPopupWindow(100)
                if (mPopWindow != null) {
                    mPopWindow?.dismiss()
                }
            }

            override fun onError(error: OkDownloadError) {
                if (mPopWindow != null) {
                    mPopWindow?.dismiss()
                }
            }

            override fun onProgress(progress: Int, cacheSize: Long, totalSize: Long) {
                showProgressPopupWindow(progress)
            }

            override fun onStart(taskId: Int) {
                showProgressPopupWindow(0)
            }

            override fun onCancel() {
                if (mPopWindow != null) {
                    mPopWindow?.dismiss()
                }
            }
        }
    }

    /**
     * 获取进度的pop
     */
    private fun showProgressPopupWindow(progress: Int) {
        // The popup and bar are built only on the first call; later calls go straight to showing
        // and updating.
        if (mPopWindow == null) {
            val activity = this.activity
            val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_progress, null)
            mRateTextCircularProgressBar =
                contentView.findViewById<RateTextCircularProgressBar>(R.id.rateTextCircularProgressBar)
            // A max of 100 matches the values sent, from 0 at onStart to 100 at onFinish.
            mRateTextCircularProgressBar?.max = 100
            mRateTextCircularProgressBar?.circularProgressBar?.circleWidth = 10f
            // MATCH_PARENT on both sides makes the popup cover the window, and the last argument
            // makes it focusable.
            mPopWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
            mPopWindow?.contentView = contentView
            mPopWindow?.animationStyle = R.style.LiveMenuStyle
            mPopWindow?.isOutsideTouchable = true
        }
        mPopWindow?.showAtLocation(this.activity?.window?.decorView, Gravity.CENTER, 0, 0)
        // The progress travels as the message's what code, so a value of 42 sets the bar to
        // exactly 42.
        mHandler.sendEmptyMessageDelayed(progress, 0)
    }


    /**
     * Created on first use; the no-argument Handler binds to the looper of the thread that first
     * touches it.
     */
    private val mHandler: Handler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message) {
                mRateTextCircularProgressBar?.progress = msg.what
                super.handleMessage(msg)
            }
        }
    }

}
