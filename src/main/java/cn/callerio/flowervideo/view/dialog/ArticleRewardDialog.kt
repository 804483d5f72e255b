/*
 * Sets up a centered dialog through initCenter with the dialog_bind_invite_code layout, then
 * returns the same instance so calls can be chained.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.NewUserGuideBean

class ArticleRewardDialog constructor(val activity: Activity) : BaseDialog(activity) {

    fun onCreate(bean: NewUserGuideBean): ArticleRewardDialog {
        initCenter(R.layout.dialog_bind_invite_code)
        return this
    }
}
