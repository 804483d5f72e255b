// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_search.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_search

import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.SearchView
import kotlinx.android.synthetic.byId

val Fragment.iv_back: ImageView get() = view.byId<ImageView>(R.id.iv_back)
val Fragment.searchView: SearchView get() = view.byId<SearchView>(R.id.searchView)
