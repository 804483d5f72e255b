// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/activity_main.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.badgeview.BadgeTextView
import kotlinx.android.synthetic.byId

val Activity.home: TextView get() = byId<TextView>(R.id.home)
val Activity.find: TextView get() = byId<TextView>(R.id.find)
val Activity.ivUpload: ImageView get() = byId<ImageView>(R.id.ivUpload)
val Activity.message: TextView get() = byId<TextView>(R.id.message)
val Activity.messagCount: BadgeTextView get() = byId<BadgeTextView>(R.id.messagCount)
val Activity.user: TextView get() = byId<TextView>(R.id.user)
val Activity.rlTask: RelativeLayout get() = byId<RelativeLayout>(R.id.rlTask)
val Activity.ivWechat: ImageView get() = byId<ImageView>(R.id.ivWechat)
val Activity.tvUploadTip: TextView get() = byId<TextView>(R.id.tvUploadTip)
val Activity.tvUploadTip2: TextView get() = byId<TextView>(R.id.tvUploadTip2)
