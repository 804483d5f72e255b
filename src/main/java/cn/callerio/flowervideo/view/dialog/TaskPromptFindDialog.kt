/*
 * Shows a reward prompt filled from a CommonModelReward: title, red_desc, desc and button text.
 * Its close icon and action button animate in. Tapping the button goes through a login check, then
 * opens the reward's url and dismisses. onCreate shows the dialog and returns it for chaining.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.CommonModelReward
import cn.callerio.flowervideo.router.ARouterUtils

class TaskPromptFindDialog constructor(var activity: FragmentActivity) : BaseDialog(activity) {

    fun onCreate(popupWindow: CommonModelReward): TaskPromptFindDialog {
        init(R.layout.dialog_task_prompt_find)
        mDialog.setCanceledOnTouchOutside(true)
        val title = mDialog.findViewById<TextView>(R.id.title)
        val red_desc = mDialog.findViewById<TextView>(R.id.red_desc)
        val desc = mDialog.findViewById<TextView>(R.id.prompt_text)
        val button = mDialog.findViewById<TextView>(R.id.dialog_btn)
        val btn_close = mDialog.findViewById<View>(R.id.btn_close)
        red_desc.text = popupWindow.red_desc
        title.text = popupWindow.title
        desc.text = popupWindow.desc
        button.text = popupWindow.button

        // find_open_iv animates the close icon and find_open_btn animates the action button; both
        // start before showDialog, so they play as the dialog appears.
        val find_open_iv = AnimationUtils.loadAnimation(activity, R.anim.find_open_iv)
        val find_open_btn = AnimationUtils.loadAnimation(activity, R.anim.find_open_btn)

        btn_close.startAnimation(find_open_iv)
        button.startAnimation(find_open_btn)


        button.setOnClickListener {

            // Navigation and dismiss happen only inside onSuccess, so they wait for LoginHelper to
            // call back; the success flag is not checked.
            LoginHelper.isLogin(activity, object : LoginListener {
                override fun onSuccess(success: Boolean) {
                    ARouterUtils.navNative(activity, popupWindow.url)
                    dismiss()
                }
            })

        }

        showDialog()

        return this
    }


}
