// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_recomment.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_recomment

import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.byId

val Fragment.frameView: FrameView get() = view.byId<FrameView>(R.id.frameView)
val Fragment.refreshLayout: SmartRefreshLayout get() = view.byId<SmartRefreshLayout>(R.id.refreshLayout)
val Fragment.recycler_view: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.recycler_view)
