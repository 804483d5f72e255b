/*
 * Shows the task-exit layout, which closes on an outside touch or through its close button;
 * nothing else is wired.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R

class TaskExitDialog constructor(var activity: FragmentActivity) : BaseDialog(activity) {

    fun onCreate() {
        init(R.layout.dialog_task_exit)
        mDialog.setCanceledOnTouchOutside(true)

        mDialog.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }

        showDialog()
    }
}
