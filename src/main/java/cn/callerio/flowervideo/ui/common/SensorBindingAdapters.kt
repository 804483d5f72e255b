/*
 * Data binding adapter: the inviteUser attribute hands its string list to MoreImage, with 10 as
 * second argument.
 */
package cn.callerio.flowervideo.ui.common

import androidx.databinding.BindingAdapter
import cn.callerio.flowervideo.view.MoreImage

object SensorBindingAdapters {



    @JvmStatic
    @BindingAdapter(value = ["inviteUser"])
    fun inviteUser(view: MoreImage, items: List<String?>) {
        view.setImageList(items, 10)
    }


}
