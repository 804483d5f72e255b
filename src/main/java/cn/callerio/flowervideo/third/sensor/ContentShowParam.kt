package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Open show-event parameter set that adds scene, page, channel, module name and position, and a
 * recommendation flag to the article-derived fields. Every extra defaults to null.
 */
open class ContentShowParam constructor(
    article: Article?,
    var scene_id: String? = null,
    var current_page: String? = null,
    var content_channel: String? = null,
    var current_module_name: String? = null,
    var current_module_sort: Int? = null,
    var is_recommendation: String? = null,//是否推荐内容
) : BaseArticleParam(article) {
}
