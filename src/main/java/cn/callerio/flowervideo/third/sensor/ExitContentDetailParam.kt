package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

/**
 * 退出内容详情
 */
class ExitContentDetailParam(article: Article, val event_duration: Long?=0) : ContentShowParam(article) {
}
