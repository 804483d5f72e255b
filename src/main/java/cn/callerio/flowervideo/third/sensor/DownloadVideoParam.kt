package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Download-video event parameters that add a success flag and a duration, both held as strings, to
 * the article fields.
 */
class DownloadVideoParam constructor(
    article: Article?,
    var is_success: String? = null,
    var content_duration: String? = null,
) : BaseArticleParam(article) {
}
