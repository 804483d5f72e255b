package cn.callerio.flowervideo.model

/**
 * function:评论的包装类
 */
class CommentWrapper(val comments_map: List<Comment>?)
