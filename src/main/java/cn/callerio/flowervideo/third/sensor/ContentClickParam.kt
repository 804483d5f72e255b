package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Click-event parameters that add the entry scene, source page, channel, module position, download
 * time and recommendation flag to the article-derived fields; event_duration and
 * original_module_name are assigned after construction.
 */
class ContentClickParam constructor(
    article: Article?,
    var scene_id: String? = null, //入口场景
    var original_page: String? = null, //上级页面
    var content_channel: String? = null, //资讯所属频道
    var original_module_sort: Int? = null,
    var download_time: Long? = null,
    var is_recommendation: String? = null, //是否推荐内容
) : BaseArticleParam(article) {

    var event_duration: Long? = null
    var original_module_name: String? = null
}
