// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_user_profile.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_user_profile

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.callerio.flowervideo.R
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.android.synthetic.byId
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Every getter here searches the fragment's view by id on each read and caches nothing, so each
 * read repeats the search.
 */
val Fragment.mTabMagicIndicator: MagicIndicator get() = view.byId<MagicIndicator>(R.id.mTabMagicIndicator)
/**
 * Typed only as View, like mToolbar1, llFollow, llFans, rl_erv_collection, mIvMenu and publish, so
 * only View members work on them without a cast.
 */
val Fragment.mToolbar: View get() = view.byId<View>(R.id.mToolbar)
/**
 * Typed as AppBarLayout, so code can add an offset listener to it directly.
 */
val Fragment.mAppbarLayout: AppBarLayout get() = view.byId<AppBarLayout>(R.id.mAppbarLayout)
val Fragment.mIvHeader: ImageView get() = view.byId<ImageView>(R.id.mIvHeader)
val Fragment.ivMain: ImageView get() = view.byId<ImageView>(R.id.ivMain)
val Fragment.tvName: TextView get() = view.byId<TextView>(R.id.tvName)
val Fragment.tvLevel: TextView get() = view.byId<TextView>(R.id.tvLevel)
val Fragment.tvInviteCode: TextView get() = view.byId<TextView>(R.id.tvInviteCode)
val Fragment.tvDesc: TextView get() = view.byId<TextView>(R.id.tvDesc)
/**
 * Typed as LinearLayout, a container, so TextView calls on it do not compile.
 */
val Fragment.tvTags: LinearLayout get() = view.byId<LinearLayout>(R.id.tvTags)
val Fragment.llFollow: View get() = view.byId<View>(R.id.llFollow)
val Fragment.tvFollow: TextView get() = view.byId<TextView>(R.id.tvFollow)
val Fragment.llFans: View get() = view.byId<View>(R.id.llFans)
val Fragment.tvFansCount: TextView get() = view.byId<TextView>(R.id.tvFansCount)
/**
 * The underscored names copy their ids, so renaming an id in the layout breaks the R.id reference
 * here.
 */
val Fragment.today_fans: TextView get() = view.byId<TextView>(R.id.today_fans)
val Fragment.tvAction: TextView get() = view.byId<TextView>(R.id.tvAction)
val Fragment.tvAction2: TextView get() = view.byId<TextView>(R.id.tvAction2)
val Fragment.rl_erv_collection: View get() = view.byId<View>(R.id.rl_erv_collection)
val Fragment.erv_collection: EpoxyRecyclerView get() = view.byId<EpoxyRecyclerView>(R.id.erv_collection)
val Fragment.mToolbar1: View get() = view.byId<View>(R.id.mToolbar1)
/**
 * mIvBack is a different name from the ivBack declared in other layout packages, so it does not
 * clash with them.
 */
val Fragment.mIvBack: ImageView get() = view.byId<ImageView>(R.id.mIvBack)
val Fragment.mToolbarUsername: TextView get() = view.byId<TextView>(R.id.mToolbarUsername)
val Fragment.mIvMenu: View get() = view.byId<View>(R.id.mIvMenu)
val Fragment.publish: View get() = view.byId<View>(R.id.publish)
/**
 * mTabMagicIndicator and mViewPager share their names with the find, subject and subject_cate
 * packages, so importing two of them makes calls ambiguous unless one is aliased.
 */
val Fragment.mViewPager: ViewPager get() = view.byId<ViewPager>(R.id.mViewPager)
