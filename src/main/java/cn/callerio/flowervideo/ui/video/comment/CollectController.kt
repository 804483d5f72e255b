/*
 * Builds one Epoxy collect item per video, keyed by its video id. Tapping an item asks
 * VideoDetail2Activity to open at that item's index with the list, tagged by whether the
 * controller serves the detail page or the popup, and then runs the optional callback.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.View
import app.epoxy.models.VideoDetailCollectBindingModel
import androidx.fragment.app.FragmentActivity
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ListUtils
import com.airbnb.epoxy.TypedEpoxyController

class CollectController(
    val activity: android.content.Context?,
    val isDetail: Boolean,
    var runnable: Runnable? = null
) : TypedEpoxyController<List<VideoModel>>() {

    override fun buildModels(data: List<VideoModel>) {
        data.forEachIndexed { index, model ->
            VideoDetailCollectBindingModel()
                .apply {
                    id(model.video?.video_id)
                    feed(model)
                    clickListener(View.OnClickListener {
                        // The index is the item's position in data, so it lines up with the list
                        // passed alongside it.
                        VideoDetail2Activity.newInstance(
                            activity, ListUtils.cloneAll(data),
                            index,
                            if (isDetail) "collection_details_page" else "collection_pop"
                        )
                        // This runs after the launch call; when it is null, nothing extra happens.
                        runnable?.run()
                    })
                }
                .addTo(this@CollectController)
        }
    }
}
