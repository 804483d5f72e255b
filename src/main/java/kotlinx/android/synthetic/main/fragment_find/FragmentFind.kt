// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_find.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_find

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.callerio.flowervideo.R
import kotlinx.android.synthetic.byId
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.ivSearch: ImageView get() = view.byId<ImageView>(R.id.ivSearch)
val Fragment.mTabMagicIndicator: MagicIndicator get() = view.byId<MagicIndicator>(R.id.mTabMagicIndicator)
val Fragment.mViewPager: ViewPager get() = view.byId<ViewPager>(R.id.mViewPager)
