/*
 * Parameters for a play-video event: BaseArticleParam builds from the article, plus optional
 * duration, author, source and exposure origin.
 */
package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

class PlayVideoParam(article: Article,
                     var content_duration: Int? = null,
                     var author:String? = null,
                     var content_from:String? = null,
                     var exposure_from:String? = null)
    : BaseArticleParam(article)
