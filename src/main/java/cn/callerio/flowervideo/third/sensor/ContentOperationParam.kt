package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Operation-event parameters that add one optional operation_type string to the article-derived
 * fields.
 */
class ContentOperationParam constructor(
    article: Article?,
    var operation_type: String? = null, //操作内容
) : BaseArticleParam(article) {

}
