package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Base for event parameter objects. It copies an Article's id, title, kind, channel and extra_data
 * tracking ids into flat nullable fields once, at construction, so later changes to the article
 * are not reflected. The article itself is marked JVM-transient, so serializers that honor that
 * flag skip it and keep the flat fields.
 */
open class BaseArticleParam constructor(@Transient var article: Article?) {

    var content_id: String? = null
    var content_title: String? = null
    var content_type: String? = null
    var content_channel_id: String? = null
    var log_id: String? = null
    var exp_id: String? = null
    var strategy_id: String? = null
    var retrieve_id: String? = null

    init {
        content_id = article?.id
        content_title = article?.title
        // ctype 3 is a video
        content_type = if (article?.ctype == 3) "视频" else "文章"
        content_channel_id = article?.catid
        log_id = article?.extra_data?.log_id
        exp_id = article?.extra_data?.exp_id
        strategy_id = article?.extra_data?.strategy_id
        retrieve_id = article?.extra_data?.retrieve_id
    }


    /**
     * Prints the article and the content fields, leaving out the four tracking ids.
     */
    override fun toString(): String {
        return "BaseArticleParam(article=$article, content_id=$content_id, content_title=$content_title, content_type=$content_type, content_channel_id=$content_channel_id)"
    }


}
