package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import cn.callerio.flowervideo.model.NewUserGuideBean

class ArticleRewardDialog constructor(val activity: Activity) : BaseDialog(activity) {

    /**
     * Uses initCenter, returns this, and leaves showing to the caller.
     */
    fun onCreate(bean: NewUserGuideBean): ArticleRewardDialog {
        initCenter(2131492991)
        return this
    }
}
