// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/activity_subject.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.activity_subject

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.MoreImage
import com.airbnb.epoxy.EpoxyRecyclerView
import eightbitlab.com.blurview.BlurView
import kotlinx.android.synthetic.byId
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each getter runs findViewById on every read and caches nothing, so code that uses a view many
 * times can keep it in a local.
 */
val Fragment.ivMain1: ImageView get() = view.byId<ImageView>(R.id.ivMain1)
/**
 * Nothing ties these to this layout: on any fragment whose view holds a view with R.id.ivMain,
 * this returns that view.
 */
val Fragment.ivMain: ImageView get() = view.byId<ImageView>(R.id.ivMain)
val Fragment.viewBg: View get() = view.byId<View>(R.id.viewBg)
/**
 * Declared for both Activity and Fragment. Kotlin picks by receiver, and the Activity form
 * searches the activity's whole view tree rather than one fragment's view.
 */
val Activity.blurlayout: BlurView get() = byId<BlurView>(R.id.blurlayout)
val Fragment.blurlayout: BlurView get() = view.byId<BlurView>(R.id.blurlayout)
/**
 * Typed only as ViewGroup, so code that needs a particular layout class must cast it.
 */
val Activity.root: ViewGroup get() = byId<ViewGroup>(R.id.root)
val Fragment.ivBack: ImageView get() = view.byId<ImageView>(R.id.ivBack)
val Fragment.tvTitle: TextView get() = view.byId<TextView>(R.id.tvTitle)
val Fragment.tvName: TextView get() = view.byId<TextView>(R.id.tvName)
val Fragment.tvCount: TextView get() = view.byId<TextView>(R.id.tvCount)
val Fragment.tvPlay: TextView get() = view.byId<TextView>(R.id.tvPlay)
val Fragment.moreImage: MoreImage get() = view.byId<MoreImage>(R.id.moreImage)
val Fragment.flTags: FrameLayout get() = view.byId<FrameLayout>(R.id.flTags)
val Fragment.rlTag: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.rlTag)
/**
 * Other layout packages use the same name, so importing two of them makes the call ambiguous.
 */
val Fragment.mTabMagicIndicator: MagicIndicator get() = view.byId<MagicIndicator>(R.id.mTabMagicIndicator)
val Fragment.mTabMagicIndicatorLine: View get() = view.byId<View>(R.id.mTabMagicIndicatorLine)
val Fragment.mViewPager: ViewPager get() = view.byId<ViewPager>(R.id.mViewPager)
