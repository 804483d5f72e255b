package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Playback-end event parameters that add total and played durations as Ints, and completion,
 * author, play type and effectiveness as strings, to the article fields.
 */
class EndPlayVideoParam constructor(
    article: Article?,
    var content_duration: Int? = null,
    var is_play_complete: String? = null,
    var content_play_duration: Int? = null,
    var author: String? = null,
    var play_type: String? = null,
    var is_effective: String? = null
) : BaseArticleParam(article) {
}
