/*
 * Shows a user profile page, either for the signed-in user or for another user picked by `authId`.
 * `onActivityCreated` resolves `authId`, then `loadUserInfo` takes one of two paths. The
 * own-profile path reads the cached user and the profile counts, and builds three tabs. The
 * other-user path fetches that user and builds two tabs with a follow button. In parallel,
 * `loadNextChase` pages through the user's collections into `chaseList` before rendering them.
 * `initUserAuth` is the shared header renderer, and it records `mUserInfo`, which `follow` later
 * adjusts.
 */
package cn.callerio.flowervideo.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.config.AppCons
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.invisible
import cn.callerio.flowervideo.extensions.isGone
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.extensions.leftDrawable
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.model.ApiError
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.model.UserInfo
import cn.callerio.flowervideo.model.event.LoginStatusEvent
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.network.UrlContans
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.PublishActivity
import cn.callerio.flowervideo.ui.common.TabKit
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyController
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.ui.usercenter.UserInfoActivity
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.StatusBarUtil
import cn.callerio.flowervideo.utils.ToastUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.quavanor.wxkd.R

import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_user_profile.*

import org.greenrobot.eventbus.Subscribe

/**
 * 个人首页
 */
@SensorInfo(name = SensorPageEnum.MY_PERSONAL_HOME_PAGE)
@Route(path = "/native/user/profile")
class UserProfileFragment : MyFragment(), OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

    companion object {

        /**
         * Puts `tag_id` in the bundle only when `authId` is non-null, then opens this fragment
         * inside `MoreActivity`. With a null id the key is absent, `getInt` yields 0 in
         * `onActivityCreated`, and the page falls back to the signed-in user's id.
         */
        fun instance(activity: Context?, authId: Int?) {
            val bundle = Bundle()
            authId?.let {
                bundle.putInt("tag_id", authId)
            }
            MoreActivity.toActivity(activity,
                    UserProfileFragment::class.java, bundle)
        }
    }

    var mScreenWidth: Int = 0
    /**
     * Id of the profile being shown; it is 0 until `onActivityCreated` sets it. It is compared as
     * a string with `MyApp.getUid()` to choose the own-profile or other-user path.
     */
    var authId = 0
    /**
     * Built only after the last collection page arrives; its `buildModels` reads this field back,
     * so it must be assigned before `setData`.
     */
    var controller: CommonTypedEpoxyController<List<RecommentCollectionModel>>? = null
    /**
     * Last model rendered by `initUserAuth`; `follow` bumps its `fans_count` so later toggles
     * start from the updated number.
     */
    var mUserInfo: UserInfo? = null

    var index: Int = 0
    /**
     * Becomes true once any collection page returns items. Together with the current ViewPager
     * page, it decides whether `rl_erv_collection` is shown.
     */
    var isHaveCollection: Boolean = false

    /**
     * Collects items from every page fetched by `loadNextChase` and is handed whole to the
     * controller.
     */
    var chaseList: ArrayList<RecommentCollectionModel> = ArrayList()

    /**
     * Branches on `is_follow == 1` to call unfollow or follow. On success it flips the button,
     * writes the new state back into `user` so the next click takes the other branch, and posts
     * bus code 20 (unfollow) or 21 (follow). The fan count is adjusted locally by one, without
     * refetching. For example, "12" becomes "11" after an unfollow. `fans_count` must parse as an
     * integer here.
     */
    fun follow(user: UserInfo) {
        if (user.is_follow == 1) { //表示已关注  点击取消关注
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_ATTEN_CANCEL_BUTTON)

            // Unfollow failures are swallowed: the button and count stay as they were.
            mCompositeDisposable.add(ApiService.getInstance().userUnFollow(user.uid).subscribe(Consumer<BaseResponseModel<Boolean>> {
                tvAction2.isSelected = false
                user.is_follow = 0
                tvAction2.text = "＋ 关注"
                SampleEvent.busPost(20)

                //假数据
                mUserInfo?.let { info ->
                    tvFansCount.text = (info.fans_count.toInt() - 1).toString()
                    info.fans_count = tvFansCount.text.toString()
                }
            }, Consumer<Throwable> {
            }))

        } else {  //表示未关注 点击关注
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_ATTEN_ADD_BUTTON)
            mCompositeDisposable.add(ApiService.getInstance().userFollow(user.uid).subscribe(Consumer<BaseResponseModel<Boolean>> {
                tvAction2.isSelected = true
                user.is_follow = 1
                tvAction2.text = "取消关注"
                SampleEvent.busPost(21)
                //假数据
                mUserInfo?.let { info ->
                    tvFansCount.text = (info.fans_count.toInt() + 1).toString()
                    info.fans_count = tvFansCount.text.toString()
                }
            }, Consumer<Throwable> {
                // Only `ApiError` messages reach the user; other follow failures are ignored.
                if (it is ApiError) {
                    it.message?.let { it1 -> ToastUtils.toast(it1) }
                }
            }))
        }
    }

    /**
     * 看自己
     */
    private fun httpSeeMyInfo() {
        // Own profile: the publish entry is shown, the report menu is hidden, and `tvAction` opens
        // profile editing.
        publish.visible()
        publish.setOnClickListener {
            startActivity(Intent(activity, PublishActivity::class.java))
        }

        mIvMenu.invisible()
        tvAction.visible()
        tvAction.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_WRITE_BUTTON)
            UserInfoActivity.newIntent(activity)
        }
        // Renders the header from the cached user first, so it is filled before the network call
        // returns; it is rendered again below with fresh counts.
        initUserAuth(MyApp.getUser_2())
        mCompositeDisposable.add(ApiService.getInstance().userProfile().subscribe(Consumer<BaseResponseModel<UserMoney>> {
            hideLoading()
            // Copies the fresh counts into the cached user and stores it back, so other readers of
            // `MyApp.getUser_2()` see them too.
            val userInfo: UserInfo = MyApp.getUser_2()
            userInfo.fans_count = it.data.fans_count
            userInfo.follow_count = it.data.follow_count
            userInfo.product_count = it.data.product_count
            userInfo.dynamic_count = it.data.dynamic_count
            userInfo.today_fans = it.data.today_fans.toInt()
            userInfo.digg_count = it.data.digg_count
            MyApp.setUserInfo(userInfo)
            initUserAuth(userInfo)
            // Tab titles carry the counts, and their order must match `fragments` below: works,
            // posts, likes.
            val tabs = arrayListOf("${it.data.product_count} 作品",
                    "${it.data.dynamic_count} 动态", "${it.data.digg_count} 点赞")

            val fragments = arrayListOf<Fragment>(
                    UserProfileVideoFragment.instance(this.authId),
                    UserProfileTrendFragment.instance(this.authId),
                    UserProfileLikeFragment.instance(this.authId)
            )

            // The publish button and the collection strip belong only to the first tab. Leaving it
            // hides both, and returning shows the strip again only if collections were found.
            mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position != 0) {
                        publish.gone()
                        rl_erv_collection.gone()
                    } else {
                        publish.visible()
                        if (isHaveCollection) {
                            rl_erv_collection.visible()
                        }
                    }

                }
            })

            initTap(tabs, fragments)

        }, Consumer<Throwable> {
            hideLoading()
        }))

    }

    /**
     * 看陌生人
     */
    private fun httpSeeOtherInfo(onlyLoadINfo: Boolean = false) {
        // Other-user path: the header image is set to the default background before the fetch.
        mIvHeader.setImageResource(R.drawable.ic_user_profile_header_bg)
        // `onlyLoadINfo` is passed through so a header-only refresh does not rebuild the tabs.
        mCompositeDisposable.add(ApiService.getInstance().userAuth(authId).subscribe(Consumer<BaseResponseModel<UserInfo>> { initOtherInfo(it, onlyLoadINfo) }, Consumer<Throwable> {
            hideLoading()
        }))
    }

    private fun initOtherInfo(it: BaseResponseModel<UserInfo>, onlyLoadINfo: Boolean) {
        hideLoading()
        this.initUserAuth(it.data)
        val user = it.data
        // The follow button appears only on this path; its label and selected state come from
        // `is_follow`.
        tvAction2.run {
            visible()
            if (user.is_follow != 1) {
                text = "＋ 关注"
            } else {
                text = "取消关注"
            }
            isSelected = user.is_follow == 1
            setOnClickListener {
                // Following requires login; `follow` runs only from the login helper's success
                // callback.
                LoginHelper.isLogin(activity, object : LoginListener {
                    override fun onSuccess(mUserInfo: Boolean) {
                        this@UserProfileFragment.follow(user)
                    }
                })
            }
        }

        // A header-only refresh skips this. Other users get two tabs (works, posts) and no likes
        // tab.
        if (!onlyLoadINfo) {

            val fragments = ArrayList<Fragment>()
            fragments.add(UserProfileVideoFragment.instance(authId))
            fragments.add(UserProfileTrendFragment.instance(authId))
            val tabs = arrayListOf("${it.data.product_count} 作品",
                    "${it.data.dynamic_count} 动态")

            initTap(tabs, fragments)
        }
    }

    /**
     * Fills the header, counters, tags and click handlers from `model`. It is called on load,
     * after the own-profile response, and on login events.
     */
    fun initUserAuth(model: UserInfo?) {

        if (model == null) {
            // With no model, it refetches through the other-user endpoint in header-only mode, but
            // only when `authId` is the signed-in user's id; otherwise it leaves the header
            // unchanged.
            if (authId.toString() == MyApp.getUid()) {
                authId = MyApp.getUid().toInt()
                httpSeeOtherInfo(true)
            }
            return
        }

        mUserInfo = model
        ImageLoaderHelper.get().disPlayImage(ivMain, model.avatar)
        tvName.text = model.nickname
        tvInviteCode.text = "葱花号: ${model.invite_code}"
        tvLevel.text = model.level
        // The description is hidden when null or empty.
        tvDesc.isGone(model.description == null || model.description.isEmpty())
        tvDesc.text = model.description
        mToolbarUsername.text = model.nickname

        // Fans list opens with index 0; the follow list below uses index 1.
        llFans.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_FANS_ATTE_MUN)
            TabUserFollowFansFragment.instance(activity,
                    0, authId, model.nickname)
        }
        llFollow.setOnClickListener {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_FANS_ATTE_MUN)
            TabUserFollowFansFragment.instance(activity, 1, authId, model.nickname)
        }
        val is_shield = model.is_shield

        // The overflow menu has a single report entry. Choosing index 0 opens the report page with
        // `type=user` and this user's uid.
        mIvMenu.setOnClickListener { v ->
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PERSONAL_HOME_PAGE, SensorElementEnum.MY_PER_MORE_ICON)
            val items = arrayOf("举报")
            val builder = AlertDialog.Builder(mContext)
            builder.setItems(items) { _, which ->
                if (which == 0) {
                    model.is_shield = 0
                    OpenWebViewActivity.newIntent(mContext, UrlContans.REPORT + "?type=user&id=" + model.uid)
                }
            }
            val dialog = builder.create()
            dialog.show()
        }


        // On the signed-in user's own profile, the avatar and description also open profile
        // editing.
        if (MyApp.getUid() == model.uid) {
            ivMain.setOnClickListener {
                UserInfoActivity.newIntent(activity)
            }
            tvDesc.setOnClickListener {
                UserInfoActivity.newIntent(activity)
            }
        }
        if (model.tag == null || model.tag.isEmpty()) {
            tvTags.gone()
        } else {
            tvTags.visible()
            // Clears earlier tags so repeated calls do not stack duplicates.
            tvTags.removeAllViews()
            model.tag?.forEach { label ->
                val text = layoutInflater.inflate(R.layout.item_user_tag, null) as TextView
                // A gender tag is replaced by the value derived from `model.sex`: 1 gives the male
                // label and icon, any other value gives the female one. For example, tag "女" with
                // `sex = 1` shows "男".
                if (label == "男" || label == "女") {
                    val sex = if (model.sex == 1) "男" else "女"
                    if (sex == "男") {
                        text.leftDrawable(R.drawable.ic_tag_male)
                    } else if (sex == "女") {
                        text.leftDrawable(R.drawable.ic_tag_female)
                    }
                    text.text = sex
                } else {
                    text.text = label
                }
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = BaseApplication.dip2px(3F)
                }
                tvTags.addView(text, lp)
            }
        }

        // Counts overwrite the text only when present, so an empty value keeps whatever was shown
        // before.
        if (model.follow_count.isNotNullOrEmpty()) {
            tvFollow.text = model.follow_count
        }
        if (model.fans_count.isNotNullOrEmpty()) {
            tvFansCount.text = model.fans_count
        }
        // For example, `today_fans = 3` shows "+3"; zero or negative hides the badge.
        if (model.today_fans > 0) {
            today_fans.text = "+" + model.today_fans.toString()
            today_fans.visible()
        } else {
            today_fans.gone()
        }

        tvName.text = model.nickname
    }


    /**
     * Requests one page of collections and, while `is_next == 1`, calls itself with the returned
     * `last_id`, so pages are fetched one after another. Only after the final page does it show
     * the strip and bind `chaseList`. An error at any page stops the chain silently, and nothing
     * is rendered.
     */
    fun loadNextChase(isMy: Boolean, lastId: String? = null) {
        val req = if (isMy) {
            ApiService.getInstance().userWorkChase(MyApp.getUid(), lastId)
        } else {
            ApiService.getInstance().userWorkChase(authId.toString(), lastId)
        }
        val disposable = req.subscribe(Consumer<BaseResponseModel<ListModel<RecommentCollectionModel>>> {
            if (it.data.items.size > 0) {
                isHaveCollection = true
                chaseList.addAll(it.data.items)
            }
            if (it.data.is_next == 1) {
                loadNextChase(isMy, it.data.last_id)
            } else {
                // Shown only on the first tab, matching the rule in the page listener.
                if (isHaveCollection && mViewPager.currentItem == 0) {
                    rl_erv_collection.visible()
                }
                controller = CommonTypedEpoxyController(object : CommonTypedEpoxyInterface<List<RecommentCollectionModel>> {
                    override fun buildModels(data: List<RecommentCollectionModel>) {
                        controller?.let {
                            UserProfileVideoCateListGoup(data, activity).addTo(it)
                        }
                    }
                })
                erv_collection.setController(controller!!)
                controller?.setData(chaseList)
            }
        }, Consumer<Throwable> {
        })

        mCompositeDisposable.add(disposable)
    }

    override fun useARouter(): Boolean {
        return true
    }

    /**
     * 拉黑
     */
    fun lahei(status: Int) {
        // Sends the shield status for `authId`. On success, status 1 posts bus code 13 and status
        // 0 posts 14; other statuses and failures post nothing.
        mCompositeDisposable.add(ApiService.getInstance()
                .userShield(authId, status).subscribe(Consumer<BaseResponseModel<Int>> {
                    if (it.isSuccess) {
                        if (status == 1) {
                            SampleEvent.busPost(13)
                        }
                        if (status == 0) {
                            SampleEvent.busPost(14)
                        }
                    }
                }, Consumer<Throwable> {
                }))
    }


    fun loadUserInfo() {
        // Own profile is detected by comparing `authId` as text with the stored uid.
        val isMy = this.authId.toString() == MyApp.getUid()
        if (isMy) {
            httpSeeMyInfo()
        } else {
            httpSeeOtherInfo()
        }

        // Collections are fetched alongside the profile, whichever path was taken.
        loadNextChase(isMy)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // `getInt` returns 0 for a missing key, which triggers the fallback below.
        arguments?.getInt("tag_id")?.let { authId = it }
        if (authId == 0) {
            // The stored uid must be numeric for `toInt`.
            authId = MyApp.getUid().toInt()
        }
        // Registers this fragment so `onOffsetChanged` runs as the header collapses.
        mAppbarLayout.addOnOffsetChangedListener(this)
        StatusBarUtil.setPaddingSmart(activity, mToolbar)
        StatusBarUtil.setPaddingSmart(activity, mToolbar1)
        mScreenWidth = AppCons.sWidth.toInt()
        mIvBack.setOnClickListener {
            finish()
        }
        showLoading()
        loadUserInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    /**
     * The header image follows the app bar offset. Once the bar has scrolled more than 10px up
     * (offset below -10), the toolbar turns opaque white with a dark back icon and black title.
     * Otherwise it is transparent, with a white icon and a fully transparent title. For example,
     * -5 keeps the transparent style and -11 switches.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val scrollHeight = appBarLayout!!.getTotalScrollRange() - Math.abs(verticalOffset)

        mIvHeader.translationY = verticalOffset.toFloat()
        if (verticalOffset < -10) {
            mIvBack.setImageResource(R.drawable.mw_lib_common_icon_back_normal)
            mToolbar1!!.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff))
            mToolbarUsername.setTextColor(Color.argb(0xff, 0x00, 0x00, 0x00))
        } else {
            mIvBack.setImageResource(R.drawable.mw_lib_common_icon_back_white)
            mToolbar1!!.setBackgroundColor(Color.argb(0x00, 0xff, 0xff, 0xff))
            mToolbarUsername.setTextColor(Color.argb(0x00, 0x00, 0x00, 0x00))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends the refresh after one second without reloading any data.
        refreshLayout.finishRefresh(1000)
    }

    /**
     * Any login-status event redraws the header from the cached user.
     */
    @Subscribe
    fun onUserInfoChangeEvent(event: LoginStatusEvent) {
        initUserAuth(MyApp.getUser_2())
    }

    /**
     * Titles and fragments are matched by position, so both lists must have the same order and
     * length.
     */
    fun initTap(titles: List<String>, tabs: List<Fragment>) {
        TabKit.build(childFragmentManager, mTabMagicIndicator, mViewPager, titles, tabs, false, 1)
    }
}
