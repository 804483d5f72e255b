/*
 * Shows the found list in a recycler view driven by FindController, with pull-to-refresh and an
 * empty view with retry when loading fails. refreshData runs once the activity is created, on each
 * pull, on each retry tap, and on login events while isInit is false. Every successful load builds
 * a new controller and sets it on the recycler view. Both callbacks call refreshComplete first, so
 * the content container is shown and any running pull animation ends.
 */
package cn.callerio.flowervideo.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.event.LoginStatusEvent
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.find.FindController
import com.quavanor.wxkd.R
import com.scwang.smartrefresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_recomment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecommentFragment : MyFragment() {
    /**
     * onLoginEvent reloads only while this is false.
     */
    var isInit = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { refreshData() }
        frameView.setContainerProgressShown(false)
        refreshData()

    }

    fun refreshData() {
        ApiService.getInstance().foundList().subscribe({ baseResponseModel ->
            refreshComplete()
            val mController = FindController(requireActivity())
            recycler_view.setController(mController)
            mController.setData(baseResponseModel.data)

        }, { throwable ->
            refreshComplete()

            // After a failure the empty view is shown, and tapping it shows progress and retries
            // the request.
            frameView.delayShowEmpty(true)
            frameView.setEmptyListener(OnDelayedClickListener(View.OnClickListener {
                frameView.setProgressShown(true)
                refreshData()
            }))
        })
    }

    fun refreshComplete() {
        frameView.setContainerShown(true)
        // The first load and retries do not come from a pull, so the refresh is only finished when
        // a pull is in progress.
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_recomment, container, false)
    }

    /**
     * Delivered on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(messageEvent: LoginStatusEvent?) {
        if (!isInit)
            refreshData()


    }


}
