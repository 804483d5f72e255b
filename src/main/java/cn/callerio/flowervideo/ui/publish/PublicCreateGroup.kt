/*
 * Builds an Epoxy group, laid out with item_instrument_group_layout, that holds one carousel with
 * a choice item for each collection in the list. The item whose together_id matches the given id
 * is shown checked. Tapping a finished collection shows a toast; tapping any other collection
 * hands it to the listener and then runs the optional runnable.
 */
package cn.callerio.flowervideo.ui.publish

import android.view.View
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.utils.ToastUtils
import app.epoxy.models.PublishChoiceItemModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.CarouselModel_

class PublicCreateGroup(taskList: List<RecommentCollectionModel>?, together_id: Int, callBackParamListener: CallBackParamListener, runnable: Runnable?) : EpoxyModelGroup(R.layout.item_instrument_group_layout, buildModels(taskList, together_id, callBackParamListener, runnable)) {

    companion object {
        /**
         * This lives in the companion because its result is passed to the superclass constructor,
         * which runs before any instance exists; a null list gives an empty carousel.
         */
        private fun buildModels(headerList: List<RecommentCollectionModel>?, togetherId: Int, callBackParamListener: CallBackParamListener, runnable: Runnable?): List<EpoxyModel<*>> {
            val models = mutableListOf<EpoxyModel<*>>()
            val itemModels: MutableList<PublishChoiceItemModel> = mutableListOf()
            headerList?.forEach { model ->
                itemModels += PublishChoiceItemModel().apply {
                    subject(model)
                    clickListener(View.OnClickListener {
                        // Finished collections can no longer receive new videos
                        if (model.is_end == 1) {
                            ToastUtils.toast("合集已完结，不可更新")
                        } else {
                            callBackParamListener.onCallBack(model)
                            runnable?.run()
                        }
                    })
                    // At most the items sharing togetherId are checked, so passing an id that no
                    // collection has leaves every item unchecked.
                    checked(togetherId == model.together_id)
                    numberIds(model.together_id)
                }
            }

            models += CarouselModel_().apply {
                // The carousel's Epoxy id is the selected collection id.
                id(togetherId)
                models(itemModels)
            }

            return models
        }
    }
}
