/*
 * Sets up a dialog with the dialog_article_fudai layout through init, then returns the same
 * instance so calls can be chained.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.NewUserBannerBean

class ArticleFuDaiDialog constructor(activity: Activity) : BaseDialog(activity) {

    fun onCreate(bean: NewUserBannerBean): ArticleFuDaiDialog {
        init(R.layout.dialog_article_fudai)
        return this
    }
}
