/*
 * Shows one paged grid of subject categories for a tag, built on BaseListFragmentForPageList.
 * instance stores the tag id and action as string arguments and initData reads them back.
 * getObservable requests each page after lastId, and buildModels turns each item into a clickable
 * cell, three to a row.
 */
package cn.callerio.flowervideo.ui.subject

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.epoxy.models.SubjectCateItemBindingModel_
import app.util.LogUtils
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.feed.model.BaseListFragmentForPageList
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.Observable

class SubjectCateItemFragment : BaseListFragmentForPageList<SubjectCate>() {
    var tagId: String? = null
    var name: String? = null
    var action: String? = null

    override fun initData() {

        // If no arguments are set, both fields stay null.
        tagId = arguments?.getString("tag_id")
        action = arguments?.getString("action")

    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {


        // Three columns; with the span override of totalSpanCount / 3, each cell spans 3 / 3 = 1
        // column.
        val gridLayoutManager = GridLayoutManager(context, 3)

        return gridLayoutManager

    }

    override fun buildModels(cate: SubjectCate?): EpoxyModel<*> {

        val key = SubjectCateItemBindingModel_()

        key.subjectCate(cate)
        // The id and type are passed as strings, so a null cate or field arrives as "null".
        key.clickListener { t -> SubjectDetailFragment.instance(activity, cate?.id.toString(), cate?.type.toString()) }
        key.spanSizeOverride { totalSpanCount: Int, position: Int, itemCount: Int -> totalSpanCount / 3 }

        // The id joins name and id, for example "A" and 5 give "A5".
        key.idText(cate?.name + cate?.id)

        return key
    }

    override fun getObservable(lastId: String?): Observable<BaseResponseModel<ListModel<SubjectCate>>> {

        LogUtils.getLogger("HomeViewModel").d("lastId: %s", lastId)
        return ApiService.getInstance().foundPidList(tagId, action, lastId)
    }

    companion object {
        /**
         * A null tagId is stored as a null string, and action defaults to an empty string.
         */
        fun instance(tagId: Int?, action: String? = ""): Fragment {
            val fragment = SubjectCateItemFragment()
            val bundle = Bundle()
            bundle.putString("tag_id", tagId?.toString())
            bundle.putString("action", action)
            fragment.arguments = bundle
            return fragment
        }
    }
}
