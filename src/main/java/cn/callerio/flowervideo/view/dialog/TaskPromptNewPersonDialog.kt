/*
 * Shows a new-user reward prompt whose body layout depends on whether the reward has an avatar. It
 * fills the title and button from a CommonModelReward and animates the background, close icon and
 * button. The button checks login, dismisses, then either posts a bus event for video-watching
 * urls or opens the url through the router.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.extensions.loadDisplay
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.CommonModelReward
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import de.hdodenhof.circleimageview.CircleImageView

class TaskPromptNewPersonDialog constructor(var activity: FragmentActivity) : BaseDialog(activity) {

    fun onCreate(popupWindow: CommonModelReward): TaskPromptNewPersonDialog {
        init(R.layout.dialog_task_new_person)
        mDialog.setCanceledOnTouchOutside(true)

        val prompt_layout = mDialog.findViewById<LinearLayout>(R.id.prompt_layout)

        // A null or empty avatar selects layout_task_prompt_new_person, and any avatar selects
        // layout_task_prompt_new_person2. Inflating with a null parent means the view has no
        // layout params until addView below.
        val itemView = if (popupWindow.avatar.isNullOrEmpty()) LayoutInflater.from(activity).inflate(R.layout.layout_task_prompt_new_person, null)
        else LayoutInflater.from(activity).inflate(R.layout.layout_task_prompt_new_person2, null)

        // Clearing prompt_layout first ensures only the chosen body is inside it, even if onCreate
        // runs twice on the same instance.
        prompt_layout.apply {
            removeAllViews()
            addView(itemView)
        }

        // These lookups go through itemView, not mDialog, because the inner fields live in the
        // inflated body.
        val prompt_text = itemView.findViewById<TextView>(R.id.tvMoney)
        val dialog_avatar = itemView.findViewById<CircleImageView>(R.id.dialog_avatar)

        val dialog_btn = mDialog.findViewById<TextView>(R.id.dialog_btn)
        val dialog_bg = mDialog.findViewById<View>(R.id.dialog_bg)
        val btn_close = mDialog.findViewById<View>(R.id.btn_close)
        // The safe call skips image loading when the chosen body has no dialog_avatar view,
        // because findViewById then returns null.
        dialog_avatar?.apply {
            loadDisplay(popupWindow.avatar)
        }

        prompt_text.text = popupWindow.title
        dialog_btn.text = popupWindow.button


        // Three animations are loaded: find_open_bg for the background, find_open_iv for the close
        // icon and find_open_btn for the action button. All three start before showDialog.
        val find_open_bg = AnimationUtils.loadAnimation(activity, R.anim.find_open_bg)
        val find_open_iv = AnimationUtils.loadAnimation(activity, R.anim.find_open_iv)
        val find_open_btn = AnimationUtils.loadAnimation(activity, R.anim.find_open_btn)


        find_open_bg.fillAfter
        dialog_bg.startAnimation(find_open_bg)
        btn_close.startAnimation(find_open_iv)
        dialog_btn.startAnimation(find_open_btn)

        dialog_btn.setOnClickListener {
            LoginHelper.isLogin(activity, object : LoginListener {
                override fun onSuccess(success: Boolean) {
                    // Dismiss runs before the url is checked, so the dialog closes on both
                    // branches.
                    dismiss()
                    val url = popupWindow.url
                    when
                    {
                        // Example: a url containing "watch_video" or "/native/video/home" posts
                        // CheckTapEvent(0, "watch_video_to_index") and does not navigate; any
                        // other url goes to ARouterUtils.navNative.
                        url.contains("/native/video/home") || url.contains("watch_video") -> BusProvider.post(CheckTapEvent(0, "watch_video_to_index"))
                        else -> ARouterUtils.navNative(activity, popupWindow.url)
                    }

                }
            })

        }

        showDialog()
        return this
    }


}
