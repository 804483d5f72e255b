/*
 * Shows a single prompt message in the red-package layout and returns the dialog already visible.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import android.text.Html
import android.widget.TextView
import cn.callerio.flowervideo.R

class TaskPromptDialog constructor(activity: Activity) : BaseDialog(activity) {

    fun onCreate(prompt: String): TaskPromptDialog {
        init(R.layout.dialog_task_red_package)
        mDialog.setCanceledOnTouchOutside(true)
        val mPrompt = mDialog.findViewById<TextView>(R.id.prompt_text)
        // The prompt string is parsed as HTML, so tags in it become styling instead of literal
        // text.
        mPrompt.setText(Html.fromHtml(prompt))
        // Adds 0 extra pixels and multiplies line height by 1.2 for looser lines.
        mPrompt.setLineSpacing(0f, 1.2f)
        showDialog()
        return this
    }

}
