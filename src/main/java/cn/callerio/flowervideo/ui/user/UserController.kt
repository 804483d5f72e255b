/*
 * Builds the rows of the personal page from three inputs: the profile section list, the score and
 * money totals, and the signed-in user's info. The first row is one of two headers, chosen by
 * whether the user has a nickname. A money row follows, with "--" placeholders until totals
 * arrive. Then each section becomes a group, chosen by its type. Every tap first goes through
 * LoginHelper.isLogin, and the navigation runs in its onSuccess callback.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.UserInfo
import cn.callerio.flowervideo.network.UrlContans
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.ui.usercenter.WithDrawFragment
import cn.callerio.flowervideo.utils.CopyUtils

import com.airbnb.epoxy.Typed3EpoxyController

import app.epoxy.models.UserHeaderBindingModel_
import app.epoxy.models.UserHeaderNotloginBindingModel_
import app.epoxy.models.UserMoneyModel_

class UserController(val activity: FragmentActivity?) : Typed3EpoxyController<List<UserModel>, UserMoney, UserInfo>() {

    override fun buildModels(data: List<UserModel>?, money: UserMoney?, userInfo: UserInfo?) {
        val userHeaderBindingModel = UserHeaderBindingModel_()
        // The id joins nickname and avatar, so a change to either gives Epoxy a new id and the
        // header is treated as a new row; with no user info the template yields "nullnull".
        userHeaderBindingModel.idText("${userInfo?.nickname}${userInfo?.avatar}")
        userHeaderBindingModel.userInfo(userInfo)
        userHeaderBindingModel.copyListener {
            // Only copies when a cached user exists; otherwise the tap does nothing, including no
            // tracking event.
            if (null != MyApp.getUser_2()) {
                CopyUtils.copyText("" + MyApp.getUser_2().invite_code, "已复制邀请码")
                SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_INVITE_CODE_ICON)
            }
        }
        userHeaderBindingModel.clickListener { _ ->
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_PERSONAL_ICON)
            // The isLogin flag passed to onSuccess is not read; the profile opens with
            // MyApp.getUid() converted to Int, or null when there is no uid.
            LoginHelper.isLogin(activity, object : LoginListener {
                override fun onSuccess(isLogin: Boolean) {
                    val uid = MyApp.getUid()
                    UserProfileFragment.instance(activity, uid?.toInt())
                }
            })
        }
        // This condition and the one for the not-logged-in header are exact opposites, so exactly
        // one header is added: a user with nickname "" gets the not-logged-in header.
        userHeaderBindingModel.addIf(userInfo != null && userInfo.nickname.isNotNullOrEmpty(), this)

        // 未登录
        val userHeaderNotloginModel = UserHeaderNotloginBindingModel_()
        userHeaderNotloginModel.withIdText("noheader")
        userHeaderNotloginModel.clickListener { _ ->
            LoginHelper.isLogin(activity, object : LoginListener {
                override fun onSuccess(isLogin: Boolean) {
                    val uid = MyApp.getUid()
                    UserProfileFragment.instance(activity, uid?.toInt())
                }
            })
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_PERSONAL_ICON)
        }
        userHeaderNotloginModel.addIf(userInfo == null || userInfo.nickname.isNullOrEmpty(), this)
        // A local copy lets the money row always render, with "--" for score and money when no
        // totals have been fetched yet.
        var tmpMoney = money
        if (tmpMoney == null) {
            tmpMoney = UserMoney()
            tmpMoney.score = "--"
            tmpMoney.money = "--"
        }
        val userMoneyModel = UserMoneyModel_()
        // The id is built from the raw money argument, so before totals arrive it is "nullnull"
        // while the row shows the placeholders.
        userMoneyModel.idText("${money?.score}${money?.money}")
        userMoneyModel.clickListener { view ->
            LoginHelper.isLogin(activity, object : LoginListener {
                override fun onSuccess(isLogin: Boolean) {
                    // The tapped view's tag picks the target: "1" opens the income detail web page
                    // and "2" opens the withdraw screen; any other tag does nothing.
                    when {
                        view.tag.toString() == "1" -> {
                            activity?.let { OpenWebViewActivity.newIntent(it, UrlContans.IN_COME_DETAIL) }
                            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_COIN_ICON)
                        }
                        view.tag.toString() == "2" -> {
                            MoreActivity.toActivity(activity, WithDrawFragment::class.java)
                            SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_WITHDRAW_EX_ICON)
                        }
                    }
                }
            })
        }
        userMoneyModel.money(tmpMoney)
        userMoneyModel.addTo(this)

        // Sections are added in list order after the money row; "tab3" gets the list-style
        // UserItemGroup and every other type gets a HeaderGridGroup.
        data?.forEach { model ->

            if (model.type == "tab3") {
                UserItemGroup(model.items, activity).addTo(this)
            } else {
                val headerBindingModel = HeaderGridGroup(model.items, model.type, activity)
                headerBindingModel.addTo(this)
            }


        }
    }
}
