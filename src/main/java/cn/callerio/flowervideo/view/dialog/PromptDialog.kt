/*
 * Shows a generic prompt built from a PromptModel. It hides each of the title, description and
 * button views whose text is empty, and fills in the rest. Each button runs its optional callback
 * and then dismisses the dialog. onCreate shows the dialog before returning it.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.extensions.gone

class PromptDialog constructor(activity: Activity) : BaseDialog(activity) {

    fun onCreate(prompt: PromptModel): PromptDialog {
        init(R.layout.dialog_prompt)
        mDialog.setCanceledOnTouchOutside(true)
        val cancel = mDialog.findViewById<TextView>(R.id.tv_cancel)
        val sure = mDialog.findViewById<TextView>(R.id.tv_sure)
        val titleV = mDialog.findViewById<TextView>(R.id.tv_title)
        val descV = mDialog.findViewById<TextView>(R.id.tv_desc)
        val middleV = mDialog.findViewById<View>(R.id.v_middle)
        val list = arrayListOf(cancel, sure, titleV, descV)
        // Hiding happens before the text is set, so an empty or null string leaves its view gone
        // rather than blank but taking space.
        if (TextUtils.isEmpty(prompt.cancelStr)) {
            cancel.gone()
        }
        if (TextUtils.isEmpty(prompt.sureStr)) {
            sure.gone()
        }

        if (TextUtils.isEmpty(prompt.title)) {
            titleV.gone()
        }

        if (TextUtils.isEmpty(prompt.desc)) {
            descV.gone()
        }
        titleV.setText(prompt.title)
        descV.setText(prompt.desc)
        sure.setText(prompt.sureStr)
        cancel.setText(prompt.cancelStr)

        // The callback runs before dismiss, so it sees the dialog still open; if the callback
        // throws, dismiss is not reached.
        sure.setOnClickListener {
            when (prompt.sureCallBack) {
                null -> dismiss()
                else -> {
                    prompt.sureCallBack!!.run()
                    dismiss()
                }
            }
        }
        // The cancel button follows the same rule with canelCallBack: with no callback it only
        // dismisses.
        cancel.setOnClickListener {
            when (prompt.canelCallBack) {
                null -> dismiss()
                else -> {
                    prompt.canelCallBack!!.run()
                    dismiss()
                }
            }
        }
        showDialog()
        return this
    }

    /**
     * Applies the same rule to one view: empty or null text marks the view gone, then sets the
     * text anyway.
     */
    fun setText(textView: TextView, msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            textView.gone()
        }
        textView.setText(msg)
    }


}
