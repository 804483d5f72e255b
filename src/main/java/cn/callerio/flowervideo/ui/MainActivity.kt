/*
 * Hosts the app's bottom-tab screen: five tab views map to lazily created fragments, and
 * showFragment swaps them by hiding the current one and showing or adding the target. onCreate
 * runs in a fixed order: bump the stored launch count, wire the tabs and show home, fetch the
 * index config for the unread badge and a popup, start hint animations, then register push. When
 * MyApp.isChecking() is true, dialogs, hints and the task icon are skipped, and the publish and
 * user tabs open other screens. EventBus events switch tabs by index or redraw the badge, and back
 * needs two presses within 500 ms to finish.
 */
package cn.callerio.flowervideo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MyActivity
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.CommonModel
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.model.event.LoginStatusEvent
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.network.RxSubscriber
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.find.FindFragment
import cn.callerio.flowervideo.ui.home.HomeFragment
import cn.callerio.flowervideo.ui.message.MessageFragment
import cn.callerio.flowervideo.ui.task.TaskBottomSheetDialog
import cn.callerio.flowervideo.ui.user.UserFragment
import cn.callerio.flowervideo.ui.usercenter.SettingFragment
import cn.callerio.flowervideo.ui.video.VideoKit
import cn.callerio.flowervideo.utils.SP2Util
import cn.callerio.flowervideo.utils.UmengManager
import cn.callerio.flowervideo.view.dialog.TaskExitDialog
import cn.callerio.flowervideo.view.dialog.TaskFindDialog
import cn.callerio.flowervideo.view.dialog.TaskPromptNewPersonDialog
import cn.callerio.flowervideo.view.dialog.TaskPromptNewPersonDialog2
import cn.callerio.push.Push

import com.alibaba.android.arouter.facade.annotation.Route

import com.gyf.immersionbar.ImmersionBar

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_main.*
// Context.getUser(), public in the android-all the build compiles against, would hide the tab
import kotlinx.android.synthetic.main.activity_main.user as userTab

import org.greenrobot.eventbus.Subscribe

/**
 * 首页
 * 发现 上传 消息 我的
 */
@Route(path = "/native/main")
class MainActivity : MyActivity() {
    companion object {
        @JvmStatic
        fun newInstance(context: Context?) {
            newInstance(context, null)
        }

        @JvmStatic
        fun newInstance(context: Context?, bundle: Bundle?) {
            // A null context returns without doing anything, so callers need no check of their
            // own.
            context ?: return
            val intent = Intent(context, MainActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead
            // of stacking a second copy on top of them.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    private val TAG = "MainActivity"

    /**
     * Compared in onActivityResult to pick up the media picker's result.
     */
    var REQUEST_CODE_CHOOSE = 100
    var mSelected: List<Uri>? = null
    /**
     * Cached from the index config so onLoginStatusEvent can redraw the badge after login without
     * another request.
     */
    var messageUnread: Int = 0

    /**
     * Each tab's fragment is created on the first visit to that tab and reused afterwards, so its
     * state survives tab switches.
     */
    var homeFragment: Fragment? = null
    var findFragment: Fragment? = null
    var publishFragment: Fragment? = null
    var messageFragment: Fragment? = null
    var userFragment: Fragment? = null
    private var mCurrentFragment: Fragment? = null
    var currentView: View? = null //当前Tab
    /**
     * Time in milliseconds of the last counted back press; 0 means there has been no press since
     * launch.
     */
    var click = 0L
    var isSHOw = false//退出弹屏是否展示
    /**
     * Launch count including this start, so it is 1 on the first launch; it drives the exit dialog
     * and the hint choice.
     */
    var startCount = 0//启动APP次数
    private var detailCount = 0//详情播放次数
    var tip_up_down: Animation? = null//发布引导动画
    var ivUploadAn: Animation? = null

    override fun isBusProvider(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // initCount must run before mainTipsAnimation, which reads startCount, and initTabs must
        // run before it too, since that method checks currentView == home.
        initCount()
        initTabs()
        initMainInfo()
        taskIconAnimation()
        mainTipsAnimation()
        initPush()
        VideoKit.initPlayerOption()
    }

    /**
     * 初始化次数
     */
    private fun initCount() {
        startCount = SP2Util.getInt("START_COUNT", 0)
        detailCount = SP2Util.getInt("DETAIL_COUNT", 0)
        // Read, add one, write back: the first launch stores 1 and the second stores 2.
        startCount += 1
        SP2Util.putInt("START_COUNT", startCount)
    }

    /**
     * 首页信息
     */
    private fun initMainInfo() {
        val disposable = ApiService.getInstance().indexConfig()
            .subscribe(object : Consumer<BaseResponseModel<CommonModel>> {
                override fun accept(model: BaseResponseModel<CommonModel>) {
                    // The badge is set before the isChecking return below, so the unread count
                    // shows even when the popups are suppressed.
                    messageUnread = model.data.message_unread
                    setUnred(messageUnread)
                    //获取引导页展示
                    val is_guide_show = model.data.is_guide_show
                    //审核中不显示弹框
                    if (MyApp.isChecking()) {
                        return
                    }
                    //绑定新人领取奖励弹窗
                    val popupWindow = model.data.popup_window
                    // A null popup, or one with an empty title, means no dialog.
                    if (popupWindow == null || popupWindow.title.isNullOrEmpty()) return

                    // Type 1 picks the first dialog variant; any other value picks the second.
                    if (popupWindow.type == 1) {
                        TaskPromptNewPersonDialog(this@MainActivity).onCreate(popupWindow)
                    } else {
                        TaskPromptNewPersonDialog2(this@MainActivity).onCreate(popupWindow)
                    }
                }
            })
        mCompositeDisposable.add(disposable)
    }

    /**
     * 推送信息、友盟信息
     */
    private fun initPush() {
        val push = Push.getInstance()
        val clientId = push.clientId
        // The server registration runs only for a non-null, non-empty push client id, and its
        // result is ignored through a bare RxSubscriber.
        clientId?.let {
            if (it.isNotEmpty()) {
                ApiService.getInstance().pushInit(it)
                    .subscribe(RxSubscriber<Any>())
            }
        }
        UmengManager.getInstance().initPush()
    }

    /**
     * 初始化底部Tab
     */
    private fun initTabs() {
        // Set before the first changeTab(home), so that call finds currentView == home and skips
        // trackModuleDuration.
        currentView = home
        val list = arrayListOf(
            home, find, ivUpload, message, userTab
        )
        list.forEach { tab ->
            tab.setOnClickListener {
                // Clears every tab before changeTab marks the clicked one, so only one tab looks
                // selected; messagCount is cleared too because changeTab reselects it only for the
                // message tab.
                list.forEach {
                    it.isSelected = false
                }
                messagCount.isSelected = false
                // Message and publish need login: changeTab runs only from onSuccess, so until
                // then every tab stays deselected.
                if (message == tab || ivUpload == tab) {
                    LoginHelper.isLogin(this, object : LoginListener {
                        override fun onSuccess(data: Boolean) {
                            changeTab(tab)
                        }
                    })
                    return@setOnClickListener
                }
                changeTab(tab)
            }
        }
        //初始化切换Tab
        changeTab(home)
    }

    /**
     * 首页动画提示
     */
    private fun mainTipsAnimation() {
        if (MyApp.isChecking()) {
            return
        }
        // True right after initTabs, since changeTab(home) set currentView.
        if (currentView == home) {
            //当审核中时，提示失效
            initAnimationTips(startCount)
        }
    }

    //切换底部Tab
    fun changeTab(v: View) {
        if (v == message) {
            messagCount.isSelected = true
        }
        v.isSelected = true

        if (v == home) {
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance()
            }
            showFragment(homeFragment)
        } else if (v == find) {
            // Opening find removes the tvUploadTip2 hint.
            hideFind()
            if (findFragment == null) {
                findFragment = FindFragment()
            }
            showFragment(findFragment)
        } else if (v == message) {
            //消息
            if (messageFragment == null) {
                messageFragment = MessageFragment()
            }
            showFragment(messageFragment)
        } else if (v == ivUpload) {
            //发布
            hideUpload()

            // While checking, publish opens PublishActivity and the current fragment stays shown,
            // but the upload tab is still marked selected and becomes currentView.
            if (MyApp.isChecking()) {
                val intent = Intent(this, PublishActivity::class.java)
                startActivity(intent)
            } else {
                if (publishFragment == null) {
                    publishFragment = PublishFragment()
                }
                showFragment(publishFragment)
            }
        } else {
            //我的
            if (userFragment == null) {
                // The choice is fixed when the fragment is first created; a later change in
                // isChecking does not replace it.
                if (MyApp.isChecking()) {
                    userFragment = SettingFragment()
                } else {
                    userFragment = UserFragment()
                }
            }
            showFragment(userFragment)
        }

        // Logs the time spent on the previous tab only on a real switch; tapping the same tab
        // again logs nothing.
        if (currentView != v) {
            //退出顶部模块时触发
            trackModuleDuration(currentView)
        }
        currentView = v

        // The publish tab gets the default ImmersionBar setup; every other tab gets a dark
        // status-bar font on the server color, with fitsSystemWindows.
        if (v == ivUpload) {
            ImmersionBar.with(this)
                .init()
        } else {
            val state_view = ImmersionBar.with(this)
            state_view.statusBarDarkFont(true)
            state_view.statusBarColor(SPK.getServerColor())
            state_view.fitsSystemWindows(true)
            state_view.init()
        }
    }

    private fun showFragment(fragment: Fragment?) {
        fragment ?: return
        // Showing the fragment that is already current starts no transaction.
        if (mCurrentFragment == fragment) {
            return
        }
        val ft = supportFragmentManager.beginTransaction()
        if (null != mCurrentFragment)
            ft.hide(mCurrentFragment!!)
        mCurrentFragment = fragment
        // Fragments that are already added are only shown, and new ones are added to
        // fragment_container first; commitAllowingStateLoss lets a switch go through even after
        // the state has been saved.
        if (fragment.isAdded) {
            ft.show(fragment)
            ft.commitAllowingStateLoss()
        } else {
            ft.add(R.id.fragment_container, fragment)
            ft.show(fragment)
            ft.commitAllowingStateLoss()
        }
    }

    private fun initAnimationTips(homeShowCount: Int) {
        if (MyApp.isChecking()) return

        val is_new_user = MyApp.getSystemConfig().is_new_user
        // Old users (is_new_user == 0) after their first launch get the upload hint only if OLD_P
        // was not shown today and isTodayShow allows it; everyone else gets it only on launch 2.
        // Example: a new user at startCount 2 sees it; an old user at startCount 5, with
        // checkTodayShow false and isTodayShow true, sees it too.
        if (is_new_user == 0 && homeShowCount > 1 && !SPK.checkTodayShow("OLD_P")) {
            if (SPK.isTodayShow("OLD_P_SHOW", false)) {
                uploadAnimTip()
            }
        } else if (homeShowCount == 2) {
            uploadAnimTip()
        }
        // Separate from the branch above, so on launch 3 an old user can get both hints;
        // tvUploadTip2 is the one hideFind removes.
        if (homeShowCount == 3) {
            tip_up_down = AnimationUtils.loadAnimation(this, R.anim.tip_up_down)
            tvUploadTip2.visible()
            tvUploadTip2.startAnimation(tip_up_down)
            // Each hint hides itself after 10 seconds through runnable.
            ivUpload.postDelayed(runnable, 10000)
        }
    }

    private fun uploadAnimTip() {
        tip_up_down = AnimationUtils.loadAnimation(this, R.anim.tip_up_down)
        ivUploadAn = AnimationUtils.loadAnimation(this, R.anim.upload_button_an)
        tvUploadTip.visible()
        tvUploadTip.startAnimation(tip_up_down)
        ivUpload.startAnimation(ivUploadAn)
        ivUpload.postDelayed(runnable, 10000)
    }

    private fun hideFind() {
        // Both hide methods share tip_up_down, and whichever runs first with its own tip visible
        // sets it to null.
        if (tip_up_down != null) {
            if (tvUploadTip2.visibility == View.VISIBLE) {
                tvUploadTip2.gone()
                tvUploadTip2.clearAnimation()
                tip_up_down?.cancel()
                tip_up_down = null
            }
        }
    }

    private fun hideUpload() {
        if (tip_up_down != null) {
            if (tvUploadTip.visibility == View.VISIBLE) {
                tvUploadTip.gone()
                tvUploadTip.clearAnimation()
                ivUpload.clearAnimation()
                tip_up_down?.cancel()
                tip_up_down = null
                ivUploadAn?.cancel()
                ivUploadAn = null
            }
        }
    }

    /**
     * Posted on ivUpload with a 10-second delay; it runs both hide methods, so whichever hint is
     * showing goes away.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            hideFind()
            hideUpload()
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back to this screen can bring up the dialog.
        findTips()
    }

    private fun findTips() {
        // Only on the home tab, and only while detailCount is 0; once a positive stored count is
        // read, the dialog is not shown again by this instance.
        if (detailCount == 0 && home == currentView) {
            detailCount = SP2Util.getInt("DETAIL_COUNT", 0)
            if (detailCount > 0) {
                TaskFindDialog(this).onCreate()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun taskIconAnimation() {
        if (MyApp.isChecking()) {
            return
        }
        rlTask.visible()
        // The task entry becomes visible and clickable only when not checking.
        rlTask.setOnClickListener { TaskBottomSheetDialog.show(this) }
        val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_one)
        ivWechat.startAnimation(alphaAnimation)
    }

    /**
     * 选择器结果。
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked URIs are kept only for request code 100 with RESULT_OK.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            mSelected = com.zhihu.matisse.Matisse.obtainResult(data)
        }
    }

    /**
     * 监听返回--是否退出程序
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit dialog appears only on the first launch, when not checking, before any back
            // press is counted and if it has not been shown yet; that press records the time and
            // is consumed.
            if (!MyApp.isChecking()) {
                if (click == 0L) {
                    if (!isSHOw) {
                        if (startCount == 1) {
                            TaskExitDialog(this).onCreate()
                            click = System.currentTimeMillis()
                            isSHOw = true
                            return false
                        }
                    }
                }
            }
            // A second press within 500 ms finishes the activity, and anything slower restarts the
            // window. Example: a press at t=1000 stores 1000, a press at t=1300 gives 300 and
            // finishes, while a press at t=1700 gives 700 and stores 1700 instead.
            if ((System.currentTimeMillis() - click) < 500) {
                finish()
                return super.onKeyDown(keyCode, event)
            } else {
                click = System.currentTimeMillis()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 根据索引触发Tab切换
     */
    @Subscribe
    fun onCheckTapEvent(checkTapEvent: CheckTapEvent) {
        val views = arrayListOf(home, find, ivUpload, message, userTab)
        // The index is a position in this list: 0 home, 1 find, 2 upload, 3 message, 4 user; any
        // other value throws IndexOutOfBoundsException. Unlike a tap, this path has no login
        // check.
        changeTab(views[checkTapEvent.index])
    }

    /**
     * 接收用户注册登录，更新未读消息
     * @param loginStatusEvent
     */
    @Subscribe
    fun onLoginStatusEvent(loginStatusEvent: LoginStatusEvent) {
        // Re-applies the cached count from initMainInfo.
        setUnred(messageUnread)
    }


    fun setUnred(message_unread: Int) {
        // When logged out the method returns at once, so the badge keeps its current state.
        if (!MyApp.isLogin()) {
            //未登录不显示未读数
            return
        }
        if (message_unread > 0) {
            messagCount.setBadgeCount(message_unread)
            messagCount.setBadgeShown(true)
        } else {
            messagCount.setBadgeShown(false)
        }
    }

    /*
    * module_duration
    * 神策埋点-进入页面停留时长事件
    * */
    fun trackModuleDuration(view: View?) {
        // Stores the name of the tab being left, reads it back, and reports the time since
        // home_page_time as a string; home_page_time is then reset, so the next interval starts
        // now.
        SP2Util.putString("home_page_name", if (view == home) "首页" else if (view == find) "发现" else if (view == message) "消息" else if (view == ivUpload) "发布" else "我的")
        val homePageName = SP2Util.getString("home_page_name")
        val stayTime = (System.currentTimeMillis() - SP2Util.getLong("home_page_time")).toString()
        SensorsUtils2.trackModuleDurationEvent(homePageName, stayTime)
        SP2Util.putLong("home_page_time", System.currentTimeMillis())
    }

}
