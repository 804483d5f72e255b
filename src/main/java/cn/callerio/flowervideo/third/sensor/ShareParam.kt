package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * 分享
 *
 * @param content_channel String?    渠道ID
 * @param share_way       String?    分享途径
 */
class ShareParam(
        article: Article,
        var content_channel: String? = null,
        var share_way: String? = null
) : BaseArticleParam(article)
