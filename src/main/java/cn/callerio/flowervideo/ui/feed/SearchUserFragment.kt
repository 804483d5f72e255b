/*
 * Searches users for the word passed through instance and lists them with a SearchUserController
 * in the shared common list layout. onActivityCreated sets up the empty state, wires
 * pull-to-refresh and makes the first request. Each refresh repeats the same search, and both
 * success and failure end the refresh indicator.
 */
package cn.callerio.flowervideo.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.search.SearchUserController
import cn.callerio.flowervideo.view.FrameView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SearchUserFragment : MyFragment() {

	var word : String? = null


	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
		return inflater.inflate(R.layout.layout_common_list, container, false)
	}

	override fun onActivityCreated(savedInstanceState : Bundle?) {
		super.onActivityCreated(savedInstanceState)
		view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_draft)
		view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("未搜到相关的内容")
		// The word is read once here and captured by the refresh listener, so every pull repeats
		// the same query.
		val word = arguments?.getString("word")
		// Only pull-to-refresh is used, because results arrive in a single request with no paging.
		view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
		view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
			refreshData(word)
		}
		refreshData(word)
	}

	private fun refreshData(word : String?) {
		view!!.findViewById<FrameView>(R.id.frameView).setContainerProgressShown(false)
		mCompositeDisposable.add(ApiService.getInstance().videoSearchUser(word).subscribe(
			{
				view!!.findViewById<FrameView>(R.id.frameView).setContainerShown(true)
				view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

				// A new controller is built for every response and replaces the previous one on
				// the list.
				val controller = SearchUserController(activity, word)
				view!!.findViewById<EpoxyRecyclerView>(R.id.recycler_view).setController(controller)

				val list = it.data.items
				// An empty result shows the empty state, but setData still runs with the list,
				// even when it is null.
				if (list == null || list.isEmpty()) {
					view!!.findViewById<FrameView>(R.id.frameView).setEmptyShown(true)
				}
				controller.setData(list)
			},
			{
				view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
				view!!.findViewById<FrameView>(R.id.frameView).setEmptyShown(true)
			}
		))
	}

	companion object {

		fun instance(word : String?) : Fragment = SearchUserFragment().apply {
			val arguments = Bundle()
			arguments.putString("word", word)
			setArguments(arguments)
		}
	}
}
