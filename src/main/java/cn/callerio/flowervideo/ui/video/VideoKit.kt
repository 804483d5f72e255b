/*
 * Static player helpers: a shared counter that reports a view to the server after enough calls,
 * and setup of player options on the global video manager. The two functions share no state.
 */
package cn.callerio.flowervideo.ui.video

import android.annotation.SuppressLint
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.video.GSYVideoBaseManager
import cn.callerio.video.model.VideoOptionModel
import io.reactivex.functions.Consumer
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.CommonModel
import java.util.ArrayList

class VideoKit {
    companion object {
        /**
         * One count for every video, not kept per id.
         */
        var time = 0

        @SuppressLint("CheckResult")
        fun incTime(video_id: Int?) {
            time++
            val message = "time: " + time
            // Calls 1 to 30 only count; the 31st resets to 0 and reports the id passed on that
            // call.
            if (time > 30) {
                time = 0
                // Success is ignored and failure only printed, so a failed report is not retried.
                ApiService.getInstance().videoBrowse(video_id)
                    .subscribe(Consumer<BaseResponseModel<CommonModel>> {

                    }, Consumer<Throwable> {
                        it.printStackTrace()
                    })
            }
        }

        /**
         * The options take effect only if this runs before playback.
         */
        fun initPlayerOption() {
            //开始播放前, 可以设置options参数.
            //播放前的设置
            val options = ArrayList<VideoOptionModel>()
            //开启准确seek
            options.add(VideoOptionModel(4, "enable-accurate-seek", 1))
            //跳过非 参考帧
            options.add(VideoOptionModel(2, "skip_loop_filter", 48))
            //设置播放前的最大探测时间
            options.add(VideoOptionModel(1, "analyzeduration", 1))

            options.add(VideoOptionModel(1, "analyzemaxduration", 100))
            //播放前的探测Size
            options.add(VideoOptionModel(1, "probesize", 5 * 1024))
            //每处理一个packet之后刷新io上下文
            options.add(VideoOptionModel(1, "flush_packets", 1))

            options.add(VideoOptionModel(4, "packet-buffering", 1))

            options.add(VideoOptionModel(4, "framedrop", 5))
            options.add(VideoOptionModel(4, "max-fps", 30))
            val manager: GSYVideoBaseManager = cn.callerio.video.GSYVideoManager.instance()
            manager.setOptionModelList(options)
        }
    }
}
