/*
 * Turns a list of SearchUser entries into one Epoxy row each, passing the search word to every
 * row. A tap on the row opens that user's profile. The follow button only changes its own look,
 * based on the user's is_follow value.
 */
package cn.callerio.flowervideo.ui.search

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.SearchUser
import cn.callerio.flowervideo.ui.user.UserProfileFragment

import app.epoxy.models.SearchUserBindingModel

import com.airbnb.epoxy.TypedEpoxyController

class SearchUserController(val activity: FragmentActivity, val word: String?) : TypedEpoxyController<List<SearchUser>>() {
    override fun buildModels(data: List<SearchUser>) {
        data.forEach { user ->

            SearchUserBindingModel()
                .withIdNumbers(user.uid)
                .word(word)
                .user(user)
                .clickListener { _: View? ->
                    // 跳转到用户中心
                    UserProfileFragment.instance(activity, user.uid)
                }.followListener { v: View? ->
                    // 关注

                    val view = v as TextView
                    // The follow state is read from user.is_follow and never written here, so only
                    // the button's text, selection and icon change.
                    if (user.is_follow == 0) {
                        view.isSelected = true
                        view.text = "已关注"
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        view.isSelected = false
                        view.text = "关注"
                        view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.search_user_icon, 0, 0, 0)
                    }
                }
                .addTo(this)

        }
    }

}
