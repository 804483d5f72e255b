// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_collection_detail.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_collection_detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.FrameView
import cn.callerio.flowervideo.view.MoreImage
import cn.callerio.flowervideo.view.SwitchView
import com.airbnb.epoxy.EpoxyRecyclerView
import eightbitlab.com.blurview.BlurView
import kotlinx.android.synthetic.byId

/**
 * Importing this package along with another layout's package that declares the same name, such as
 * ivBack or tvTitle, makes the call ambiguous unless one import is aliased.
 */
val Fragment.ivBack: ImageView get() = view.byId<ImageView>(R.id.ivBack)
/**
 * This and root take an Activity, so fragment code must reach them through its activity, and the
 * search covers the activity's whole view tree.
 */
val Activity.blurlayout: BlurView get() = byId<BlurView>(R.id.blurlayout)
val Activity.root: ViewGroup get() = byId<ViewGroup>(R.id.root)
val Fragment.tvTitle: TextView get() = view.byId<TextView>(R.id.tvTitle)
val Fragment.ivShare: ImageView get() = view.byId<ImageView>(R.id.ivShare)
val Fragment.ivMain1: ImageView get() = view.byId<ImageView>(R.id.ivMain1)
val Fragment.ivMain: ImageView get() = view.byId<ImageView>(R.id.ivMain)
val Fragment.tvName: TextView get() = view.byId<TextView>(R.id.tvName)
val Fragment.tvAuthName: TextView get() = view.byId<TextView>(R.id.tvAuthName)
val Fragment.tvDesc: TextView get() = view.byId<TextView>(R.id.tvDesc)
val Fragment.tvCount: TextView get() = view.byId<TextView>(R.id.tvCount)
val Fragment.tvPlay: TextView get() = view.byId<TextView>(R.id.tvPlay)
val Fragment.moreImage: MoreImage get() = view.byId<MoreImage>(R.id.moreImage)
/**
 * Typed as plain View, so only View members such as visibility are reachable without a cast.
 */
val Fragment.llMyOper: View get() = view.byId<View>(R.id.llMyOper)
val Fragment.tvStatus: TextView get() = view.byId<TextView>(R.id.tvStatus)
val Fragment.ivOpertion: SwitchView get() = view.byId<SwitchView>(R.id.ivOpertion)
val Fragment.frameView: FrameView get() = view.byId<FrameView>(R.id.frameView)
/**
 * The getter searches on each read. If a fragment holds several views with this id, findViewById
 * returns the first one it meets.
 */
val Fragment.recycler_view: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.recycler_view)
val Fragment.llOtherOper: View get() = view.byId<View>(R.id.llOtherOper)
val Fragment.subjectCollection: TextView get() = view.byId<TextView>(R.id.subjectCollection)
/**
 * Found by id alone, so it also works on any other fragment whose view contains
 * R.id.startCollection.
 */
val Fragment.startCollection: TextView get() = view.byId<TextView>(R.id.startCollection)
