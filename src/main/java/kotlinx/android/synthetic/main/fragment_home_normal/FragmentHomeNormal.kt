// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_home_normal.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_home_normal

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.FrameView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.byId

val Fragment.frameView: FrameView get() = view.byId<FrameView>(R.id.frameView)
val Fragment.refreshLayout: SmartRefreshLayout get() = view.byId<SmartRefreshLayout>(R.id.refreshLayout)
val Fragment.recyclerView: RecyclerView get() = view.byId<RecyclerView>(R.id.recyclerView)
