package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * 分享途径
 *
 * @param share_way 分享途径
 */
class ShareWayParam(
        article: Article,
        var share_way: String? = null
) : BaseArticleParam(article)
