/*
 * Records per-video reward state in AppDatabase through videoRewardBeanDao, with results arriving
 * in subscribeDbResult callbacks. Each method first runs check on the video id. updatePlay and
 * updateTimes then insert a new VideoRewardBean or update the existing row. updateTimes counts
 * plays of a video and reports whether the count is still below three. canTurn reports true only
 * for a missing row, or for one with times under 3 and play still 0.
 */
package cn.callerio.flowervideo.ui.video

import android.util.Log
import cn.callerio.flowervideo.db.AppDatabase
import cn.callerio.flowervideo.db.VideoRewardBean
import cn.callerio.flowervideo.extensions.subscribeDbResult
import cn.callerio.flowervideo.listener.CallBackParamListener

class RewardKit {
    companion object{
        var TAG = "RewardKit"
        fun updatePlay(video_id : Int){
            // Id 0 is ignored here only; updateTimes and canTurn have no such guard.
            if(video_id == 0) return
            AppDatabase.instance().videoRewardBeanDao().check(video_id).subscribeDbResult({
                if(it.isEmpty()) {
                    val videoRewardBean = VideoRewardBean()
                    videoRewardBean.play = 1
                    videoRewardBean.video_id = video_id.toInt()
                    // The insert runs directly inside the check callback, and its result is only
                    // logged.
                    val insert = AppDatabase.instance().videoRewardBeanDao().insert(videoRewardBean)
                    Log.e(TAG, "insert: $insert" )

                }else{
                    // Marks the existing row as played by setting play to 1.
                    AppDatabase.instance().videoRewardBeanDao().updatePlay(1,video_id).subscribeDbResult({
                        Log.e(TAG, "updatePlay: $it" )
                    },{
                        Log.e(TAG, "updatePlay: $it" )
                    })
                }

            },{
                Log.e(TAG, "check: $it" )

            })

        }
        fun updateTimes(video_id : Int,paramListener: CallBackParamListener){
            AppDatabase.instance().videoRewardBeanDao().check(video_id).subscribeDbResult({
                if(it.isEmpty()) {
                    val videoRewardBean = VideoRewardBean()
                    videoRewardBean.times = 1
                    videoRewardBean.video_id = video_id.toInt()
                    val insert = AppDatabase.instance().videoRewardBeanDao().insert(videoRewardBean)
                    Log.e(TAG, "insert: $insert" )
                    // A new row starts at times 1, so the first call always reports true.
                    paramListener.onCallBack(true)

                }else{
                    // Example: a stored times of 1 becomes 2 and reports true; a stored 2 becomes
                    // 3 and reports false, since 3 < 3 fails.
                    var mtimes = it[0].times+1

                    Log.e(TAG, "times: $mtimes" )
                    AppDatabase.instance().videoRewardBeanDao().updateTimes(mtimes,video_id).subscribeDbResult({
                        Log.e(TAG, "updateTimes: $it" )
                        paramListener.onCallBack(mtimes < 3)

                    },{
                        Log.e(TAG, "updateTimes: $it" )

                        // A failed update still reports true.
                        paramListener.onCallBack(true)
                    })
                }

            },{
                // If check itself fails, paramListener is never called.
                Log.e(TAG, "check: $it" )

            })

        }

        fun canTurn(video_id: Int, paramListener: CallBackParamListener){
            AppDatabase.instance().videoRewardBeanDao().check(video_id).subscribeDbResult({
                if(it.isEmpty()) {
                    paramListener.onCallBack(true)
                }else{
                    // Example: times 2 with play 0 gives true; times 2 with play 1 gives false, as
                    // does times 3 with play 0.
                    if(it[0].times < 3 && it[0].play == 0){
                        paramListener.onCallBack(true)
                    }else{
                        paramListener.onCallBack(false)
                    }
                }

            },{
                // A failed lookup answers false.
                paramListener.onCallBack(false)
            })
        }
    }
}
