/*
 * Shows a share prompt dialog whose coin and container views float in with two animations, unless
 * MyApp.isChecking() is true, in which case nothing is shown. Tapping the coin opens
 * TaskBottomSheetDialog on the activity and then dismisses this dialog.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.ui.task.TaskBottomSheetDialog

open class TaskPromptShareDialog(var activity: FragmentActivity?) : BaseDialog(activity) {

    /**
     * Returns null without building or showing anything while MyApp.isChecking() is true, so
     * callers must handle a null result.
     */
    fun onCreate(): TaskPromptShareDialog? {
        if (MyApp.isChecking()) {
            return null
        }
        init(R.layout.dialog_task_prompt_share)
        mDialog.setCanceledOnTouchOutside(true)
        val view = mDialog.findViewById<View>(R.id.ic_coin)
        val view2 = mDialog.findViewById<View>(R.id.cl_container)
        val makeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_float_in)
        val newInAnimation = AnimationUtils.loadAnimation(activity, R.anim.dialog_float_in2)

        view.startAnimation(makeInAnimation)
        // Only the coin view reacts to taps; the container is just animated.
        view.setOnClickListener {
            activity?.let {
                TaskBottomSheetDialog.show(it)
            }
            dismiss()
        }

        view2.startAnimation(newInAnimation)
        showDialog()
        return this
    }

}
