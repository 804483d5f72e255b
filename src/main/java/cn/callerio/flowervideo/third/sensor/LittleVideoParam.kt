/*
 * Mutable holder of little-video event attributes, mostly nullable strings that callers fill in
 * directly. The boolean helpers turn flags into the fixed Chinese labels stored in the string
 * fields.
 */
package cn.callerio.flowervideo.third.sensor

/**
 * 小视频属性
 */
open class LittleVideoParam {
    var content_id: String? = null
    var content_title: String? = null
    var log_id: String? = null
    var content_type: String? = null
    var retrieve_id: String? = null
    var play_time: Long? = null
    var current_module_sort: Int? = null
    var original_page: String? = null
    var current_page: String? = null
    var content_duration: Long? = null
    var content_play_duration: Long? = null

    var is_complete_play: String? = null
    var is_effective: String? = null
    var author: String? = null
    var original_module_sort: Int? = null
    var is_recommendation: String? = null
    var content_channel: String? = null
    var scene_id: String? = null
    var exp_id: String? = null
    var exposure_from: String? = null
    var share_way: String? = null
    var favorite_type: String? = null
    var comment_detail: String? = null
    var comment_type: String? = null
    var praise_page: String? = null


    /**
     * Stores 是 for true and 否 for false, the same yes/no labels that isEffective and
     * setRecommendation use.
     */
    fun isCompletePlay(isComplete: Boolean) {
        this.is_complete_play = if (isComplete) "是" else "否"
    }

    /**
     * Despite the parameter name, this writes is_effective and leaves is_complete_play unchanged.
     */
    fun isEffective(isComplete: Boolean) {
        this.is_effective = if (isComplete) "是" else "否"
    }

    /**
     * True gives the reply-to-comment label and false the content-comment label.
     */
    fun setCommentType(isReply: Boolean) {
        this.comment_type = if (isReply) "回复评论" else "内容评论"
    }

    /**
     * True marks a plain little video and false a little-video ad.
     */
    fun setContentType(boo: Boolean) {
        this.content_type = if (boo) "小视频" else "小视频广告"
    }

    fun setRecommendation(is_recommendation: Boolean) {
        this.is_recommendation = if (is_recommendation) "是" else "否"
    }
}
