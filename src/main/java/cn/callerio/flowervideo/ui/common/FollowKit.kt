/*
 * Turns a TextView into a follow button whose text, selected state and click action depend on an
 * integer status. Clicking first goes through LoginHelper.isLogin; its callback then sends a
 * follow or unfollow request, and on success calls followStatus again with the next status, which
 * replaces the listener. Transitions: 0 follows to 1, 2 follows to 3, 1 unfollows to 0, 3
 * unfollows to 2, and 4 opens the user's profile. The error callbacks are empty, so a failed
 * request leaves the button as it was.
 */
package cn.callerio.flowervideo.ui.common

import android.widget.TextView

import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.user.UserProfileFragment

object FollowKit {

    /**
     * 关注操作
     * @param view TextView
     * @param status Int
     * @param followUid Int
     */
    @JvmStatic
    fun followStatus(view: TextView, status: Int, followUid: Int,followLook:Boolean=false) {
        // Copied into a local var so the followLook rule below can override it.
        var status = status

        // 已有关注关系时改为"去看看"
        if (followLook){
            // With followLook set, every nonzero status shows "去看看"; status 0 still shows the
            // follow button.
            if (status != 0) {
                status = 4
            }
        }


        // The checks are separate, but status has one value, so at most one branch runs; values
        // outside 0 to 4 leave the old text and listener untouched.
        if (status == 4) {
                view.text = "去看看"
                view.isSelected = false
                view.setOnClickListener {
                    LoginHelper.isLogin(view.context, object : LoginListener {
                        override fun onSuccess(success: Boolean) {
                            UserProfileFragment.instance(view.context,followUid)
                        }
                    })
                }
        }


        if (status == 0) {
            view.text = "＋ 关注"
            view.isSelected = false
            view.setOnClickListener {
                LoginHelper.isLogin(view.context, object : LoginListener {
                    override fun onSuccess(success: Boolean) {
                        ApiService.getInstance().userFollow(followUid.toString())
                            .subscribe({
                                // Passes followLook on, so with followLook true a successful
                                // follow from 0 gives status 1, which becomes 4 and shows "去看看".
                                followStatus(view, 1, followUid,followLook)
                            }, {
                            })
                    }
                })
            }
        }
        if (status == 2) {
            view.text = "＋ 回关"
            view.isSelected = false
            view.setOnClickListener {
                LoginHelper.isLogin(view.context, object : LoginListener {
                    override fun onSuccess(success: Boolean) {
                        ApiService.getInstance().userFollow(followUid.toString())
                            .subscribe({
                                // This call and the two below omit followLook, so it falls back to
                                // false for the redrawn button.
                                followStatus(view, 3, followUid)
                            }, {
                            })
                    }
                })
            }
        }
        if (status == 1) {
            view.text = "已关注"
            // Selected marks the two states where a follow relationship exists, 1 and 3.
            view.isSelected = true
            view.setOnClickListener {
                LoginHelper.isLogin(view.context, object : LoginListener {
                    override fun onSuccess(success: Boolean) {
                        ApiService.getInstance().userUnFollow(followUid.toString())
                            .subscribe({
                                followStatus(view, 0, followUid)
                            }, {
                            })
                    }
                })
            }
        }
        if (status == 3) {
            view.text = "相互关注"
            view.isSelected = true
            view.setOnClickListener {
                LoginHelper.isLogin(view.context, object : LoginListener {
                    override fun onSuccess(success: Boolean) {
                        ApiService.getInstance().userUnFollow(followUid.toString())
                            .subscribe({
                                followStatus(view, 2, followUid)
                            }, {
                            })
                    }
                })
            }
        }
    }

}
