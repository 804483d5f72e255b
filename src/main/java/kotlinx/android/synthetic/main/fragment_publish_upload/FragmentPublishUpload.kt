// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_publish_upload.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_publish_upload

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.TagGroup
import cn.callerio.flowervideo.view.TitleBar
import kotlinx.android.synthetic.byId

val Fragment.ivMain: ImageView get() = view.byId<ImageView>(R.id.ivMain)
val Fragment.tvCount: TextView get() = view.byId<TextView>(R.id.tvCount)
val Fragment.titleBar: TitleBar get() = view.byId<TitleBar>(R.id.titleBar)
val Fragment.tvTitle: EditText get() = view.byId<EditText>(R.id.tvTitle)
val Fragment.rlChoice: View get() = view.byId<View>(R.id.rlChoice)
val Fragment.tag_group: TagGroup get() = view.byId<TagGroup>(R.id.tag_group)
val Fragment.tvUpload: View get() = view.byId<View>(R.id.tvUpload)
