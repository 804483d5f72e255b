package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * 发表文章评论
 */
class PostContentCommentParam(article: Article,
                         var comment_id:String? =null,
                         var comment_type:String? = null,
                              var comment_detail:String? = null
)
    :BaseArticleParam(article)
