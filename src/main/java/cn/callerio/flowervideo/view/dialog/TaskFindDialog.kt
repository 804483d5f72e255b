/*
 * Shows the task-find layout, which can be closed by an outside touch or by its close button. Only
 * the close button also posts a CheckTapEvent on the bus.
 */
package cn.callerio.flowervideo.view.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.utils.db.provider.BusProvider

class TaskFindDialog constructor(var activity: FragmentActivity) : BaseDialog(activity) {

    fun onCreate() {
        init(R.layout.dialog_task_find)
        mDialog.setCanceledOnTouchOutside(true)

        // Dismiss comes first and the event is posted after it, so any listener reacting to
        // CheckTapEvent(1) sees the dialog already closing.
        mDialog.findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
            BusProvider.post(CheckTapEvent(1))
        }

        showDialog()
    }
}
