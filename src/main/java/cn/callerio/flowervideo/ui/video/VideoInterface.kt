/*
 * Click callbacks for six video actions, each receiving the VideoModel the click applies to.
 */
package cn.callerio.flowervideo.ui.video

import cn.callerio.flowervideo.model.VideoModel

interface VideoInterface {
    fun shareClick(video: VideoModel)
    fun collectClick(video: VideoModel)
    fun commentsClick(video: VideoModel)
    fun authorClick(video: VideoModel)
    fun saveClick(video: VideoModel)
    fun followClick(video: VideoModel)
}
