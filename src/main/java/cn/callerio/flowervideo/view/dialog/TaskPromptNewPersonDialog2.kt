/*
 * Shows a reward prompt in the dialog_task_prompt_1 layout with text from a CommonModelReward. The
 * close icon and button animate in. The button checks login, then opens the reward's url and
 * dismisses. onCreate shows the dialog and returns it.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.CommonModelReward
import cn.callerio.flowervideo.router.ARouterUtils

class TaskPromptNewPersonDialog2 constructor(var activity: FragmentActivity) : BaseDialog(activity) {

    fun onCreate(popupWindow: CommonModelReward): TaskPromptNewPersonDialog2 {
        init(R.layout.dialog_task_prompt_1)
        mDialog.setCanceledOnTouchOutside(true)

        val is_new_user = MyApp.getSystemConfig().is_new_user

        val title = mDialog.findViewById<TextView>(R.id.title)
        val title_desc = mDialog.findViewById<TextView>(R.id.title_desc)
        val dialog_btn = mDialog.findViewById<TextView>(R.id.dialog_btn)
        val btn_close = mDialog.findViewById<View>(R.id.btn_close)

        // The fields are crossed on purpose in the mapping: the title view shows desc and
        // title_desc shows title.
        title.text = popupWindow.desc
        title_desc.text = popupWindow.title
        dialog_btn.text = popupWindow.button


        val find_open_bg = AnimationUtils.loadAnimation(activity, R.anim.find_open_bg)
        val find_open_iv = AnimationUtils.loadAnimation(activity, R.anim.find_open_iv)
        val find_open_btn = AnimationUtils.loadAnimation(activity, R.anim.find_open_btn)


        find_open_bg.fillAfter
        // Only the close icon and button get animations here; the dialog background is left
        // static.
        btn_close.startAnimation(find_open_iv)
        dialog_btn.startAnimation(find_open_btn)


        dialog_btn.setOnClickListener {
            // Navigation comes before dismiss and runs only when LoginHelper calls onSuccess,
            // whatever the success flag holds.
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
