/*
 * Hosts the personal page list and keeps the three pieces of data that UserController renders.
 * Once the activity exists, it creates the controller and shows a built-in section list. After
 * that, each resume, and each time the fragment is shown again, refreshes sections and totals from
 * ApiService. Every successful response replaces one field and pushes all three values back to the
 * controller. A LoginOutEvent resets the totals to placeholders.
 */
package cn.callerio.flowervideo.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.HomeBaseFragment
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.model.event.LoginOutEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.utils.JsonUtils

import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人主页
 */
@SensorInfo(name = SensorPageEnum.MY_PAGE)
class UserFragment : HomeBaseFragment() {

    /**
     * Created in onActivityCreated; any data push before that would throw, because the property is
     * lateinit.
     */
    lateinit var controller: UserController
    /**
     * Starts as the parsed built-in list and is replaced by the server's section list when
     * userCenter succeeds.
     */
    var info: List<UserModel>? = null
    /**
     * Stays null until userProfile succeeds, which makes the controller show "--" placeholders.
     */
    var money: UserMoney? = null
    var isVisibleToUser = false

    /**
     * Both requests run independently, and each success re-renders with whatever the other has
     * delivered so far; totals are only requested while logged in.
     */
    private fun initUser() {
        ApiService.getInstance().userCenter().subscribe({
            info = it.data
            updateController()
        }, {
            // On failure the current data stays on screen.
        })

        if (MyApp.isLogin()) {
            ApiService.getInstance().userProfile().subscribe({
                money = it.data
                updateController()
            }, {
                // On failure the current data stays on screen.
            })
        }

    }

    private fun updateController() {
        controller.setData(info, money, MyApp.getUser_2())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        controller = UserController(activity)
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)
        // No item animator, so the frequent setData calls from refreshes rebind rows without
        // change animations.
        view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).itemAnimator = null

        // A fixed JSON list with one "tab2" and one "tab3" section, parsed below so the page has
        // entries before the network answers.
        val data = """[{"type":"tab2","items":[{"title":"我的作品","icon":"http:\/\/res.cdn.example\/img-cover\/0065239454658712e20936dee2014aec:50:50.png","is_login":1,"url":"onion:\/\/native\/user\/work","corner_mark":""},{"title":"赞与分享","icon":"http:\/\/res.cdn.example\/img-cover\/d6eb7695171b608f3824e3d60f07b6a7:50:50.png","is_login":1,"url":"onion:\/\/native\/user\/digg_share","corner_mark":""},{"title":"我的评论","icon":"http:\/\/res.cdn.example\/img-cover\/29a0a5d8196776b1a186be8b11aab7ba:50:50.png","is_login":1,"url":"onion:\/\/native\/user\/comment","corner_mark":""},{"title":"系统数据","icon":"http:\/\/res.cdn.example\/img-cover\/5b6df3f7377b7314fb3e10463d273178:50:50.png","is_login":1,"url":"onion:\/\/native\/webview?url=http%3A%2F%2Fpic.web.example%2Fmy%2Fstatistics-data","corner_mark":""}]},{"type":"tab3","items":[{"title":"我的收藏","icon":"http:\/\/res.cdn.example\/img-cover\/37ab1fbfd0ec76ea44e67bc36c3ff5aa:54:54.png","is_login":1,"url":"onion:\/\/native\/user\/collect","corner_mark":""},{"title":"帮助与反馈","icon":"https:\/\/res.static.example\/202006_17_17k_5ee9dffe4c44b.png","is_login":1,"url":"onion:\/\/native\/webview?url=http%3A%2F%2Fpic.web.example%2Fsystem-settings%2Fcommon-problem","corner_mark":""},{"title":"系统设置","icon":"https:\/\/res.static.example\/202006_17_17n_5ee9e02f8f4a3.png","is_login":1,"url":"onion:\/\/native\/user\/setting","corner_mark":""}]}]"""
        info = JsonUtils.getLists(data, UserModel::class.java)

        controller.setData(info, money, MyApp.getUser_2())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user, container, false)
    }

    /**
     * A hidden fragment does not get onResume when it is shown again, so this hook refreshes the
     * data when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //hidden = true时该页面不可见
        isVisibleToUser = !hidden
        if (isVisibleToUser){
            initUser()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginOutEvent: LoginOutEvent) {
        // The existing totals object is changed in place; if no totals were ever loaded it stays
        // null, and the controller falls back to its own placeholders.
        money?.run {
            score = "--"
        }
        money?.run {
            money = "--"
        }
        controller.setData(info, money, MyApp.getUser_2())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume; onActivityCreated has already run by then, so the controller
        // exists.
        initUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
