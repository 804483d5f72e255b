// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_publish_upload.xml: each
// view of the layout, looked up by id on a View holding it. Written by hand.
package kotlinx.android.synthetic.main.fragment_publish_upload.view

import android.view.View
import android.widget.TextView
import cn.callerio.flowervideo.R
import kotlinx.android.synthetic.byId

val View.tvCollectName: TextView get() = byId<TextView>(R.id.tvCollectName)
