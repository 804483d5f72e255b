/*
 * Paged message list screen routed at /native/message/assistant, built on BaseListFragmentForPage.
 * The inherited last_id, titleBar and controller are used here. getObservable fetches a page keyed
 * by last_id, and buildModels turns each returned MessageCommonModel into an Epoxy row added to
 * controller. onActivityCreated then sets the title and the frameView's empty-state text and icon.
 */
package cn.callerio.flowervideo.ui.message

import android.os.Bundle
import android.view.View

import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.view.FrameView

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanor.wxkd.R

import app.epoxy.models.AssistantItemBindingModel

import io.reactivex.Observable

@SensorInfo(name = SensorPageEnum.MESSAGE_LITTLE_HELPER_PAGE)
@Route(path = "/native/message/assistant")
class AssistantFragment : BaseListFragmentForPage<MessageCommonModel>() {

    var list: ArrayList<MessageCommonModel> = ArrayList()

    /**
     * Passing last_id lets each request continue from the end of the page already loaded.
     */
    override fun getObservable(): Observable<BaseResponseModel<ListModel<MessageCommonModel>>> {
        return ApiService.getInstance().messageAssistant(last_id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        titleBar.setTitle("葱花小助手")
        // view!! relies on the view existing, which holds once onActivityCreated runs; frameView
        // is looked up once per setter.
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo("暂无消息")
        view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_assistant)
    }

    override fun buildModels(data: List<MessageCommonModel>) {
        for (item in data) {
            // The row id joins date_time with red_point, so a change in red_point gives the row a
            // new id.
            AssistantItemBindingModel()
                .withStringId(item.date_time + item.red_point)
                .clickListener(View.OnClickListener {
                    // Tapping opens item.url through the native router and then logs the tap.
                    ARouterUtils.navNative(activity, item.url)
                    // Unlike the enum overload in the find page, this call passes the page and
                    // element keys as literal strings plus a label.
                    SensorsUtils2.trackElementClickEvent(
                        "message_little_helper_page",
                        "message_little_helper_see_button",
                        "查看按钮"
                    )
                })
                .fans(item)
                .addTo(controller)
        }
    }

}
