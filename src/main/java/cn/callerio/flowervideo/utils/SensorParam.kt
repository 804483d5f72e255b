/*
 * Collects analytics event properties in a JSONObject and passes them to SensorsUtils.track; p and
 * video return the same object so calls chain, with track called last.
 */
package cn.callerio.flowervideo.utils

import cn.callerio.flowervideo.model.VideoModel

import org.json.JSONObject

class SensorParam : JSONObject() {
    fun p(key: String, value: Any?): SensorParam {
        // Null values are skipped, so an earlier value for the key stays.
        value?.let { this.put(key, it) }
        return this
    }

    fun video(videoModel: VideoModel?): SensorParam {
        // Missing video data becomes an empty string for most keys; content_cid and scene_id are
        // put as null, which JSONObject treats as removing the key.
        put("content_id", videoModel?.video?.let { it.video_id.toString() } ?: "")
        put("content_title", videoModel?.video?.title ?: "")
        put("content_type", "视频")
        put("content_cid", videoModel?.video?.let { it.tag_id.toString() })
        put("scene_id", videoModel?.video?.scene_id)
        put("exp_id", videoModel?.video?.extra_data?.exp_id ?: "")
        put("retrieve_id", videoModel?.video?.extra_data?.retrieve_id ?: "")
        put("log_id", videoModel?.video?.extra_data?.log_id ?: "")
        put("content_channel", videoModel?.video?.catname ?: "")
        put(
            "current_module_sort",
            videoModel?.video?.current_module_sort ?: ""
        )
        put("author", videoModel?.auth?.nickname ?: "")
        put("is_collection_mark", videoModel?.info?.collection != null)
        put("pull_type", videoModel?.video?.pull_type ?: "")
        put("is_original", false)
        return this
    }

    fun track(name: String, event_name: String) {
        SensorsUtils.track(name, this)
    }

    fun track(name: String) {
        SensorsUtils.track(name, this)
    }
}
