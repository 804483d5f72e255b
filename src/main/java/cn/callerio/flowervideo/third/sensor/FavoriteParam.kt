package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * 收藏
 */
class FavoriteParam(article: Article,
                    var content_channel: String? = null,
                    var favorite_type: String? = null)  : BaseArticleParam(article)
