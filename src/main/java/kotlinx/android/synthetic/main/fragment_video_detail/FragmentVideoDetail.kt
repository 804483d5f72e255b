// What the kotlin-android-extensions plugin (removed from Kotlin) generated for layout/fragment_video_detail.xml: each
// view of the layout, looked up by id on an Activity or Fragment showing it. Written by hand.
package kotlinx.android.synthetic.main.fragment_video_detail

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.ui.video.VideoPlayer
import com.airbnb.lottie.LottieAnimationView
import kotlinx.android.synthetic.byId

/**
 * Each property is a getter with no backing field, so every read runs byId on the fragment's view
 * of that moment with the id's R constant. Nothing is held between reads, and a view the fragment
 * recreates is found afresh. The type argument is the class the caller gets back, so it has to
 * match the view the layout declares under that id.
 */
val Fragment.rootView: ViewGroup get() = view.byId<ViewGroup>(R.id.rootView)
val Fragment.videoPlayer: VideoPlayer get() = view.byId<VideoPlayer>(R.id.videoPlayer)
/**
 * Properties typed as plain View give callers only View's own members, such as clicks and
 * visibility. The narrower types give text, image, player or Lottie calls without a cast.
 */
val Fragment.llContent: View get() = view.byId<View>(R.id.llContent)
val Fragment.flAuth: View get() = view.byId<View>(R.id.flAuth)
val Fragment.tv_name: TextView get() = view.byId<TextView>(R.id.tv_name)
val Fragment.tv_desc: TextView get() = view.byId<TextView>(R.id.tv_desc)
val Fragment.rl_collect: View get() = view.byId<View>(R.id.rl_collect)
val Fragment.tvCollectName: TextView get() = view.byId<TextView>(R.id.tvCollectName)
val Fragment.llStatus: View get() = view.byId<View>(R.id.llStatus)
val Fragment.llOper: View get() = view.byId<View>(R.id.llOper)
val Fragment.ci_cover: ImageView get() = view.byId<ImageView>(R.id.ci_cover)
/**
 * Reading this returns the Lottie view itself; starting or stopping its animation is left to the
 * caller, as with like_animation_view.
 */
val Fragment.followBtn: LottieAnimationView get() = view.byId<LottieAnimationView>(R.id.followBtn)
val Fragment.ivFollow: View get() = view.byId<View>(R.id.ivFollow)
val Fragment.ll_like: View get() = view.byId<View>(R.id.ll_like)
val Fragment.tv_like_count: TextView get() = view.byId<TextView>(R.id.tv_like_count)
val Fragment.ll_comment: View get() = view.byId<View>(R.id.ll_comment)
val Fragment.tv_comment_count: TextView get() = view.byId<TextView>(R.id.tv_comment_count)
val Fragment.ll_share: View get() = view.byId<View>(R.id.ll_share)
val Fragment.tv_share_count: TextView get() = view.byId<TextView>(R.id.tv_share_count)
val Fragment.iv_save: View get() = view.byId<View>(R.id.iv_save)
val Fragment.fl_bottom: View get() = view.byId<View>(R.id.fl_bottom)
val Fragment.iv_back: View get() = view.byId<View>(R.id.iv_back)
val Fragment.iv_more: View get() = view.byId<View>(R.id.iv_more)
val Fragment.tvUploadTip: View get() = view.byId<View>(R.id.tvUploadTip)
val Fragment.like_animation_view: LottieAnimationView get() = view.byId<LottieAnimationView>(R.id.like_animation_view)
/**
 * A ViewStub is taken out of the view tree when it is inflated, so its id reaches the stub only
 * before that. The inflated layout's views are then found under their own ids.
 */
val Fragment.vsLittleGuideSlide: ViewStub get() = view.byId<ViewStub>(R.id.vsLittleGuideSlide)
val Fragment.vsVideoFinish: ViewStub get() = view.byId<ViewStub>(R.id.vsVideoFinish)
val Fragment.ll_guide: View get() = view.byId<View>(R.id.ll_guide)
val Fragment.rlFinish: View get() = view.byId<View>(R.id.rlFinish)
val Fragment.tvPrompt5: View get() = view.byId<View>(R.id.tvPrompt5)
val Fragment.tvRestart: View get() = view.byId<View>(R.id.tvRestart)
val Fragment.tvTitlePrompt: TextView get() = view.byId<TextView>(R.id.tvTitlePrompt)
val Fragment.llShare: View get() = view.byId<View>(R.id.llShare)
val Fragment.ivThumb: ImageView get() = view.byId<ImageView>(R.id.ivThumb)
val Fragment.rllShare: View get() = view.byId<View>(R.id.rllShare)
val Fragment.ivArrow: View get() = view.byId<View>(R.id.ivArrow)
