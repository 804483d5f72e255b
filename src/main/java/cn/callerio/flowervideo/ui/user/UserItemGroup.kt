/*
 * Turns one section's entries into a list-style block: a single carousel holding one row per
 * entry, laid out with layout_user_item. Each row gets a divider unless it is the last one. A tap
 * first passes the login check, then the row's title decides the destination and the tracking
 * event.
 */
package cn.callerio.flowervideo.ui.user

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.network.UrlContans
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.ui.usercenter.SettingFragment

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.quavanor.wxkd.R

import cn.callerio.flowervideo.ui.common.GridCarouselModel_

import app.epoxy.models.UserItemBindingModel_

class UserItemGroup(items: List<UserCenterModel>?, activity: FragmentActivity?) :
    EpoxyModelGroup(R.layout.layout_user_item, buildModels(items, activity)) {
    companion object {
        /**
         * Lives in the companion object so it can be called in the superclass constructor
         * argument, before the group instance exists.
         */
        private fun buildModels(items: List<UserCenterModel>?, activity: FragmentActivity?): List<EpoxyModel<*>> {
            val mlList: MutableList<EpoxyModel<*>> = ArrayList()

            // With null items this stays empty, and the group still holds one carousel with no
            // rows.
            val itemList: MutableList<UserItemBindingModel_> = ArrayList()
            items?.forEachIndexed { pos, user ->
                val four = UserItemBindingModel_()
                // Only the last row gets no divider: with three items, rows 0 and 1 show a line
                // and row 2 does not.
                four.showLine(pos < items.size - 1)
                four.clickListener { _ ->
                    LoginHelper.isLogin(activity, object : LoginListener {
                        override fun onSuccess(isLogin: Boolean) {
                            val title = user.title
                            // The title checks are separate ifs, not a chain, so a title
                            // containing two keywords triggers both actions; a title matching none
                            // does nothing, and a null title skips them all.
                            if (title != null) {
                                if (title.contains("设置")) {
                                    MoreActivity.toActivity(activity, SettingFragment::class.java)
                                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_SETTING_ICON)
                                }
                                if (title.contains("反馈")) {
                                    activity?.let {
                                        OpenWebViewActivity.newIntent(it, UrlContans.COMMON_PROBLEM)
                                    }
                                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_HELP_ICON)
                                }
                                if (title.contains("我的收藏")) {
                                    MoreActivity.toActivity(activity, TabUserStarCollectionFragment::class.java)
                                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_FAVORITE_ICON)
                                }
                                if (title.contains("邀请码")) {
                                    activity?.let {
                                        OpenWebViewActivity.newIntent(it, UrlContans.INVITATION_CODE)
                                    }
                                    SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_PAGE, SensorElementEnum.MY_INVITE_CODE_ICON)
                                }
                            }
                        }
                    })
                }
                four.user(user)
                // The row id is the title, so two entries with the same title give duplicate ids.
                four.withIdText(user.title)
                itemList.add(four)
            }
            // All rows go into one carousel with the fixed id "useritem", so the group always has
            // exactly one child model.
            mlList.add(GridCarouselModel_()
                .id("useritem").models(itemList))
            return mlList
        }
    }
}
