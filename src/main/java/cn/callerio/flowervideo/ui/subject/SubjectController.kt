/*
 * Builds the Epoxy list for the subject screen in two optional sections, drawn in a fixed order.
 * When the main model is present, it adds a header followed by a chase group. When the item list
 * is non-empty, it then adds a divider line, a second header and a grid of those items.
 */
package cn.callerio.flowervideo.ui.subject

import app.epoxy.models.FindHeaderOneBindingModel
import app.epoxy.models.MessageLineModel
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.Typed2EpoxyController

class SubjectController(val activity: FragmentActivity) : Typed2EpoxyController<List<SubjectModel>?, SubjectMainModel?>() {
    override fun buildModels(items: List<SubjectModel>?, data: SubjectMainModel?) {
        // Inside apply, chase and record are read from the SubjectMainModel. The single record is
        // wrapped into a one-element list for the group.
        data?.apply {
            FindHeaderOneBindingModel().idTextDirect("title1")
                .setTextRes("猜你在追")
                .addTo(this@SubjectController)
            GussChaseListGroupItemTwo(chase, arrayListOf(record), activity)
                .addTo(this@SubjectController)
        }
        // A null list and an empty list both skip the second section, including its divider.
        if (items?.isNotEmpty() == true) {
            MessageLineModel()
                .setItemIdText("line")
                .addTo(this@SubjectController)
            FindHeaderOneBindingModel().idTextDirect("title2")
                .setTextRes("我的追剧")
                .addTo(this@SubjectController)
            MyChaseGridGroupItemOne(items, activity).addTo(this@SubjectController)
        }
    }
}
