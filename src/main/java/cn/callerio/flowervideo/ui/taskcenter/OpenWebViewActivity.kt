/*
 * Shows a single web page in a DWebView. The address comes from an intent extra or a routed "url"
 * parameter, and the activity handles JavaScript dialogs, progress, image picking and link taps
 * around the page. onCreate must keep its order: ARouter injection fills mUrl before loadUrl reads
 * it, and both clients are installed before the first load so early page events reach them. Image
 * picking spans two calls: onShowFileChooser stores the page's callback in mValueCallback, and
 * onActivityResult later answers and clears it. The page is also told through the "notification"
 * handler when the screen becomes active or stops.
 */
package cn.callerio.flowervideo.ui.taskcenter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.Keep
import androidx.core.view.ViewCompat

import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.network.NetWorkConfig
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.WebViewUtils
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.UriUtils
import com.quavanor.wxkd.R

import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_web.*

@Keep
@Route(name = "网页", path = "/native/webview")
class OpenWebViewActivity : SwipeBackActivity() {

    // Filled from the "url" extra by ARouter injection in onCreate; loadUrl uses it, URI-decoded,
    // only when the URL extra is missing or empty.
    @Autowired(name = "url")
    @JvmField
    var mUrl: String? = null

    // Pending answer for the page's file chooser; at most one is held, and it must receive a value
    // (a URI array or null) before being dropped.
    @JvmField
    var mValueCallback: ValueCallback<Array<Uri>>? = null

    companion object {

        /**
         * Intent extra key that loadUrl reads first.
         */
        @JvmField
        var URL = "OpenWebViewActivity.URL"

        /**
         * Starts the activity directly rather than returning an intent; also used to open every
         * http(s) link tapped inside the page as a new screen.
         */
        fun newIntent(context: Context, url: String) {
            val intent = Intent(context, OpenWebViewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    var TAG = "OpenWebViewActivity"

    val SELECT_IMAGE_REQUEST_CODE = 1000

    private fun initWebChromeClient() {
        dwebview.setWebChromeClient(object : WebChromeClient() {
            // Shows the alert natively and returns true, so the page waits until OK confirms the
            // result; setCancelable(false) leaves OK as the only way out.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                builder.setCancelable(false)
                builder.create().show()
                return true
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(message)
                builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                builder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                // Dismissing by back press counts as cancel, so the page always gets an answer.
                builder.setOnCancelListener { result.cancel() }
                builder.create().show()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar runs 20 points ahead of real progress, e.g. 50 shows as 70; from 70 it
                // fades to transparent over 300 ms, and above 60 the loading view is hidden.
                pbProgress.progress = newProgress + 20
                if (newProgress >= 70) {
                    val animator = ViewCompat.animate(pbProgress)
                    animator.alpha(0f)
                    animator.setDuration(300)
                }

                if (newProgress > 60) {
                    loadingView.gone()
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                //设置回调
                resetWebSelectImageCallBack()
                // An earlier unanswered request is answered with null first so it is not left
                // waiting; returning true tells the WebView this code will deliver the result.
                mValueCallback = filePathCallback
                selectImage()
                return true
            }

        })
    }

    private fun loadUrl() {
        var url = intent?.getStringExtra(URL)
        // The URL extra wins; the routed mUrl is decoded and used only as a fallback.
        if ((url == null || url.isEmpty()) && mUrl != null) {
            url = Uri.decode(mUrl)
        }
        // Anything not starting with "http" is treated as a path on the fixed app host, e.g.
        // "task/list" gets the host prefixed; an empty string skips this and is caught below.
        if (url != null && !url.startsWith("http")) {
            url = "http://app-host.example" + url
        }
        // With no address at all the screen closes instead of showing a blank page.
        if (url == null || url.isEmpty()) {
            finish()
            return
        }
        // A "color" query value of 1 selects the white back icon, any other value the black one;
        // without the parameter the layout's icon stays.
        val color = android.net.Uri.parse(url).getQueryParameter("color")
        color?.let {
            if (color.toIntOrNull() == 1) {
                ivBack.setImageResource(R.drawable.ic_changyong_fanhui_white)
            } else ivBack.setImageResource(R.drawable.ic_changyong_fanhui_black)
        }

        if (!TextUtils.isEmpty(url)) {
            if (url != null) {
                // The final address passes through NetWorkConfig.getRealUrl before loading.
                url = NetWorkConfig.getRealUrl(url)
                dwebview.loadUrl(url)
            } else finish()
        } else finish()
    }

    private fun resetWebSelectImageCallBack() {
        // Answering null tells the WebView nothing was chosen; clearing the field prevents a
        // second answer.
        if (mValueCallback != null) {
            mValueCallback?.onReceiveValue(null)
            mValueCallback = null
        }
    }

    private fun selectImage() {
        // Opens a system chooser for any openable image; the pick returns in onActivityResult
        // under SELECT_IMAGE_REQUEST_CODE.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), SELECT_IMAGE_REQUEST_CODE)
    }

    fun initWebClient() {
        dwebview.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page restarts the bar at zero and makes it visible again after the
                // previous fade-out.
                pbProgress.progress = 0
                pbProgress.alpha = 1f
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any certificate error cancels the load instead of proceeding.
                handler?.cancel()//拒绝所有数字证书，不进行任何处理
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    // http(s) links open in a new instance of this activity, not in the current
                    // WebView; other schemes go to a system VIEW intent inside RunUtils.run. Both
                    // paths return true so the current WebView does not navigate; only a null URL
                    // returns false.
                    if (!TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"))) {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        newIntent(mContext, url)
                    } else {
                        RunUtils.run {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (SELECT_IMAGE_REQUEST_CODE == requestCode) {
            // A cancelled pick answers the page with null so its file input is released.
            if (Activity.RESULT_OK != resultCode) {
                //未选择图片，回传空结果
                resetWebSelectImageCallBack()
                return
            }
            if (null == mValueCallback || data == null) {
                return
            }
            val result = data.data
            if (null != mValueCallback) {
                // The picked content URI is resolved to a file and turned back into a file URI,
                // sent as a one-element array, then the callback is cleared.
                val uris = arrayOf(UriUtils.file2Uri(UriUtils.uri2File(result!!)))
                mValueCallback?.onReceiveValue(uris)
            }
            mValueCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Must run before loadUrl, which reads mUrl.
        ARouter.getInstance().inject(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(SPK.getServerColor())
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        ivBack.setOnClickListener {
            // Back first walks the WebView history and closes the screen only when there is none.
            if (dwebview != null && dwebview.canGoBack()) dwebview.goBack()
            else finish()
        }
        WebViewUtils.initWebViewSettings(dwebview)
        WebViewUtils.setDownloadListener(mContext, dwebview)
        // Exposes WebApi's JavaScript methods to the page with a null namespace.
        dwebview.addJavascriptObject(WebApi(this, dwebview), null)
        // 初始化
        initWebChromeClient()
        initWebClient()
        // 加载页面
        loadUrl()
    }

    override fun onResume() {
        super.onResume()
        // Tells the page the screen became active; onStop sends the matching "WillResignActive".
        dwebview.callHandler("notification", arrayOf("DidBecomeActive"))
    }

    override fun onStop() {
        super.onStop()
        dwebview.callHandler("notification", arrayOf("WillResignActive"))
    }

}
