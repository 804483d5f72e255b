/*
 * Bridges page JavaScript to native actions for the activity that registers it on a DWebView:
 * copying text, navigation, app download, install check and launch, image sharing and closing the
 * screen. Methods taking a CompletionHandler send a numeric reply back to the page, and the rest
 * return nothing to it. Actions that need a screen go through the nullable activity and are
 * skipped when it is null.
 */
package cn.callerio.flowervideo.ui.taskcenter

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.model.SpreadApp
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.third.download.DownManager
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.MainActivity
import cn.callerio.flowervideo.utils.AppUtil
import cn.callerio.flowervideo.utils.CopyUtils
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.PackageUtils
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.ServerUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper
import cn.callerio.widget.dsbridge.DWebView

import app.util.LogUtils
import cn.callerio.widget.dsbridge.CompletionHandler

class WebApi(var activity: FragmentActivity?,var dwebview: DWebView?) {

    val TAG = "WebApi"

    @JavascriptInterface
    fun copyText(obj: Any?, completionHandler: CompletionHandler<Int>?) {
        LogUtils.getLogger(TAG).d("openNewWebView: %s", obj)
        CopyUtils.toCopy(obj?.toString(), false)
        // Replies 1 once the copy call returns.
        completionHandler?.complete(1)
    }

    @JavascriptInterface
    fun jumpToPage(obj: Any?, completionHandler: CompletionHandler<Int>?) {
        val url = obj.toString()
        LogUtils.getLogger(TAG).d("jumpToPage: %s", url)
        // Addresses containing "user/detail" reopen MainActivity and post CheckTapEvent(4) on the
        // bus; any other string goes to ARouterUtils.navNative.
        if (isNotNullOrEmpty(url) && url.contains("user/detail")) {
            activity?.let { MainActivity.newInstance(it) }
            BusProvider.post(CheckTapEvent(4))
        } else ARouterUtils.navNative(activity,url)
        completionHandler?.complete(1)
    }

    @JavascriptInterface
    fun downloadApp(obj: Any?) {
        if (obj == null)
            return
        var mObject: SpreadApp? = null
        // The argument is JSON for a SpreadApp; a parse exception is printed and leaves mObject
        // null, which leads to the error toast.
        try {
            mObject = JsonUtils.getObject(obj.toString(), SpreadApp::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mObject != null) {
            // Starts the download, then reports a click to ServerUtils.adCollect with the app's
            // id.
            downloadApp(mObject)
            ServerUtils.adCollect(4, "onClick", 1, mObject.id)
        } else ToastUtils.toast("参数错误 1002")
    }

    private fun downloadApp(app: SpreadApp) {
        // Nothing is downloaded when there is no activity.
        activity?.let { DownManager.downApkFile(it, app) }
    }

    @JavascriptInterface
    fun openNewWebView(obj: Any?) {
        LogUtils.getLogger(TAG).d("openNewWebView: %s", obj)
        // Opens the address in a new OpenWebViewActivity, whose loadUrl applies the same host
        // prefixing and color handling.
        activity?.let { OpenWebViewActivity.newIntent(it, obj.toString()) }
    }

    @JavascriptInterface
    fun closeWebView(obj: Any?) {
        LogUtils.getLogger(TAG).d("closeWebView: %s", obj)
        activity?.finish()
    }

    @JavascriptInterface
    fun closePage(obj: Any?) {
        LogUtils.getLogger(TAG).d("closePage: %s", obj)
        activity?.finish()
    }

    @JavascriptInterface
    fun bpBridge(obj: Any?) {
        LogUtils.getLogger(TAG).d("bpBridge: %s", obj)
    }

    @JavascriptInterface
    fun savePicture(obj: Any?, completionHandler: CompletionHandler<Int>?) {
        LogUtils.getLogger(TAG).d("openNewWebView: %s", obj)
        // Parses JSON into WebShareInfo; the image at its url is shared, set as the thumb, only
        // when its share flag is set. The page gets 1 either way.
        val WebShareInfo = JsonUtils.getObject(obj.toString(), WebShareInfo::class.java)
        if (WebShareInfo.share) {
            val helper = ShareHelper(activity)
            val shareInfo = ShareInfo()
            shareInfo.thumb = WebShareInfo.url
            helper.shareImg(shareInfo)
        }
        completionHandler?.complete(1)
    }

    @JavascriptInterface
    fun checkAppInstalled(obj: Any?, completionHandler: CompletionHandler<Int>?) {
        // A null argument returns without completing, so the page gets no reply; otherwise 1 means
        // the package is installed and 0 means it is not.
        if (obj == null)
            return
        val p_bag = obj.toString()
        if (AppUtil.isApkInstalled(activity, p_bag)) {
            completionHandler?.complete(1)
        } else {
            completionHandler?.complete(0)
        }
    }

    @JavascriptInterface
    fun startApp(obj: Any?) {
        if (obj == null)
            return
        try {
            // Launches by package name using the application context, so it does not depend on the
            // activity; exceptions are printed.
            PackageUtils.launchApp(BaseApplication.getAppContext(), obj.toString(), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun openDefaultBrowser(obj: Any?) {
        if (obj == null)
            return
        try {
            // Sends the address as a plain VIEW intent from the activity, leaving the system to
            // pick the app that handles it.
            RunUtils.run {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(obj.toString())
                intent.data = content_url
                activity?.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
