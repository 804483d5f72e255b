package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Open subclass that adds nothing and passes the article straight to BaseArticleParam.
 */
open class BaseSensorParam constructor(article: Article?) : BaseArticleParam(article) {

}
