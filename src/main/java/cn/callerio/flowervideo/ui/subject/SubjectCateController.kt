/*
 * Typed Epoxy controller that, on each setData, adds one GridCateGroupItemOne built from the
 * activity and the category list, which may be null.
 */
package cn.callerio.flowervideo.ui.subject

import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.TypedEpoxyController

class SubjectCateController(val activity: FragmentActivity) : TypedEpoxyController<ArrayList<SubjectCate>>() {
    override fun buildModels(cates: ArrayList<SubjectCate>?) {
        GridCateGroupItemOne(activity, cates).addTo(this)
    }

}
