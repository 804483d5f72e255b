/*
 * Open Epoxy controller for SubjectCate items that adds nothing of its own and passes the activity
 * and callback to BaseMainController.
 */
package cn.callerio.flowervideo.ui.subject

import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.ui.feed.model.BaseMainController
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface5

open class Subject2Controller(override var activity: FragmentActivity, override var callback: CommonTypedEpoxyInterface5<SubjectCate>) : BaseMainController<SubjectCate>(activity, callback) {

}
