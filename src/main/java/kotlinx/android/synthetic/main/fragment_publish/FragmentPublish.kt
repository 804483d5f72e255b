// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_publish.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_publish

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.android.synthetic.byId
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each getter searches the fragment's view by id on every read and caches nothing.
 */
val Fragment.frameView: FrameView get() = view.byId<FrameView>(R.id.frameView)
val Fragment.etRank: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.etRank)
val Fragment.mTabMagicIndicator: MagicIndicator get() = view.byId<MagicIndicator>(R.id.mTabMagicIndicator)
val Fragment.etRules: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.etRules)
/**
 * Typed only as View, as are gonglue, tvHasWork, tvIntro, tvNotWork and tvUploadTip, so text or
 * image calls on them need a cast.
 */
val Fragment.flMainStart: View get() = view.byId<View>(R.id.flMainStart)
val Fragment.gonglue: View get() = view.byId<View>(R.id.gonglue)
val Fragment.ivAnimation: ImageView get() = view.byId<ImageView>(R.id.ivAnimation)
val Fragment.ivLogo: ImageView get() = view.byId<ImageView>(R.id.ivLogo)
/**
 * The underscored names copy their ids as they stand, so an id renamed in the layout breaks the
 * R.id reference here at compile time.
 */
val Fragment.work_num: TextView get() = view.byId<TextView>(R.id.work_num)
val Fragment.play_num: TextView get() = view.byId<TextView>(R.id.play_num)
val Fragment.reward_num: TextView get() = view.byId<TextView>(R.id.reward_num)
val Fragment.reward_money: TextView get() = view.byId<TextView>(R.id.reward_money)
val Fragment.tvButton: TextView get() = view.byId<TextView>(R.id.tvButton)
val Fragment.tvCoin: TextView get() = view.byId<TextView>(R.id.tvCoin)
val Fragment.tvDescription: TextView get() = view.byId<TextView>(R.id.tvDescription)
val Fragment.tvHasWork: View get() = view.byId<View>(R.id.tvHasWork)
val Fragment.tvHint: TextView get() = view.byId<TextView>(R.id.tvHint)
val Fragment.tvIntro: View get() = view.byId<View>(R.id.tvIntro)
val Fragment.tvNotWork: View get() = view.byId<View>(R.id.tvNotWork)
/**
 * tvTitle is also declared in other layout packages with other types, such as EditText for the
 * upload layout, so importing two of them makes the call ambiguous.
 */
val Fragment.tvTitle: TextView get() = view.byId<TextView>(R.id.tvTitle)
/**
 * Shares its name with the Activity property in the main layout's package, but has a Fragment
 * receiver, so the two never clash.
 */
val Fragment.tvUploadTip: View get() = view.byId<View>(R.id.tvUploadTip)
