/*
 * Debug screen that shows a URL in a WebView. newIntent stores the URL under the URL key and
 * starts the activity, and onCreate reads it back, applies the shared WebView settings and loads
 * the page.
 */
package cn.callerio.flowervideo.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import cn.callerio.flowervideo.base.MyActivity
import cn.callerio.flowervideo.utils.WebViewUtils
import com.quavanor.wxkd.R

class DebugWebViewActivity : MyActivity() {

    companion object {
        @JvmField
        var URL = "DebugWebViewActivity.URL"

        fun newIntent(context: Context, url: String) {
            val intent = Intent(context, DebugWebViewActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_web_activity)

        val url = intent.getStringExtra(URL)
        val webview = findViewById<WebView>(R.id.webview)

        // Settings go in before loadUrl so they apply to the first page.
        WebViewUtils.initWebViewSettings(webview)
        webview.loadUrl(url)
    }

}
