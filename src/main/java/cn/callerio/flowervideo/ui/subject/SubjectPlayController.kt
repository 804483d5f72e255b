/*
 * Adds a single GridPlayGroupItemOne built from the whole category list, instead of one model per
 * SubjectCate.
 */
package cn.callerio.flowervideo.ui.subject

import androidx.fragment.app.FragmentActivity

import com.airbnb.epoxy.TypedEpoxyController

class SubjectPlayController(val activity: FragmentActivity?) : TypedEpoxyController<List<SubjectCate>>() {

    override fun buildModels(data: List<SubjectCate>?) {
        GridPlayGroupItemOne(data)
            .addTo(this)
    }

}
