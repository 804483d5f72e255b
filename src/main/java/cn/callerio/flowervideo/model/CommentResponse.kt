/*
 * Extends BaseResponseModel with nullable hot_comment and new_comment lists of ArticleComment; T
 * is used only in the supertype.
 */
package cn.callerio.flowervideo.model

import java.util.ArrayList

data class CommentResponse<T>(
    val hot_comment: ArrayList<ArticleComment>?,
    val new_comment: ArrayList<ArticleComment>?
) : BaseResponseModel<T>()
