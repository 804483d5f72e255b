package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * Comment-operation event parameters that add the operation, module position and comment id to the
 * article fields, all optional.
 */
class ContentCommentOperationParam constructor(
        article: Article?,
        var operation_type: String? = null, //操作内容
        var current_module_sort: Int? = null, //运营位序
        var comment_id: String? = null, //评论id
) : BaseArticleParam(article) {
}
