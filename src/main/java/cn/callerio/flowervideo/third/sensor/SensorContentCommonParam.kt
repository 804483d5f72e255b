/*
 * Builds the content-event fields shared by its subclasses from a VideoModel inside init, so
 * subclasses only pass the event code and name. Property initializers and init run in declaration
 * order, so these null defaults are set first and then overwritten.
 */
package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep

import cn.callerio.flowervideo.model.VideoModel

/**
 * 内容事件共有字段
 *
 * @property eventElName String?
 * @property eventChName String?
 * @property videoModel VideoModel?
 */
@Keep
open class SensorContentCommonParam(
    @Transient
    var eventElName: String?,
    @Transient
    var eventChName: String?,
    @Transient
    var videoModel: VideoModel?
) : SensorBaseParam(eventElName, eventChName) {
    var content_id: String? = null//内容id
    var content_title: String? = null//内容title
    var content_type: String? = null//内容类型
    var content_cid: String? = null//内容分类
    var scene_id: String? = null//场景id
    var exp_id: String? = null //实验id
    var retrieve_id: String? = null//召回id
    var log_id: String? = null//日志id
    var content_channel: String? = null//内容频道
    var current_module_sort: String? = null//当前模块排序
    var author: String? = null//内容发布者
    var is_collection_mark: Boolean? = null//是否精品内容标识
    var is_original: Boolean? = null//是否原创内容标识
    var pull_type: String? = null//内容拉取方式

    init {
        // With the null-safe chain, a null model or video leaves content_id null instead of
        // throwing.
        this.content_id = videoModel?.video?.video_id?.toString()
        this.content_title = videoModel?.video?.title

        // The same label is set whatever the model holds.
        this.content_type = "视频"
        this.content_cid = videoModel?.video?.tag_id?.toString()

        this.scene_id = videoModel?.video?.scene_id
        // Missing extra data becomes an empty string, while content_id and scene_id stay null in
        // the same case.
        this.exp_id = videoModel?.video?.extra_data?.exp_id?:""
        this.retrieve_id = videoModel?.video?.extra_data?.retrieve_id?:""
        this.log_id = videoModel?.video?.extra_data?.log_id?:""
        this.content_channel = videoModel?.video?.catname?:""
        this.current_module_sort = videoModel?.video?.current_module_sort?.toString()
        this.author = videoModel?.auth?.nickname?:""
        // True only when both info and its collection are present; a null model gives false.
        this.is_collection_mark = videoModel?.info?.collection!=null
        // Always false here.
        this.is_original = false
        this.pull_type = videoModel?.video?.pull_type?:""
    }
}
