// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/activity_web.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.activity_web

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.callerio.flowervideo.R
import cn.callerio.widget.dsbridge.DWebView
import kotlinx.android.synthetic.byId

val Activity.ivBack: ImageView get() = byId<ImageView>(R.id.ivBack)
val Activity.pbProgress: ProgressBar get() = byId<ProgressBar>(R.id.pbProgress)
val Activity.dwebview: DWebView get() = byId<DWebView>(R.id.dwebview)
val Activity.loadingView: View get() = byId<View>(R.id.loadingView)
