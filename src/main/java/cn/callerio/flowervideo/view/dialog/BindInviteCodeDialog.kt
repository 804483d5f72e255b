/*
 * Builds a centered, wrap-content dialog with the share_dialog style and the bind-invite-code
 * layout. A touch outside closes it. onCreate returns the instance without showing it.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import cn.callerio.flowervideo.R

class BindInviteCodeDialog constructor(val activity: Activity) : BaseDialog(activity) {

    fun onCreate(): BindInviteCodeDialog {
        initCenter(R.layout.dialog_bind_invite_code)
        mDialog = Dialog(activity, R.style.share_dialog)
        mDialog.setContentView(R.layout.dialog_bind_invite_code)
        // Both window sizes are set to WRAP_CONTENT, so the dialog takes the size of its layout;
        // window!! throws if the dialog has no window.
        mDialog.window!!.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mDialog.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDialog.window!!.setGravity(Gravity.CENTER)
        mDialog.setCanceledOnTouchOutside(true)
        return this
    }


}
