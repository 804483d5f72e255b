package cn.callerio.flowervideo.common.base

import androidx.annotation.Keep

/**
 * 神策子任务提交参数
 */
@Keep
class SensorSonTaskCommitParam(
            var taskAction : String? = null,
            var task_type : Boolean? = null,  //任务类型
            var task_name : String? = null,  //子任务名称
            var task_origin_page : String? = null, //任务起源页面：任务中心、文章详情页
            var exist_coins_award : String? = null, //是否有金币奖励
            var coin_counts : String? = null  //金币数量

): SensorBaseParam("sonTaskCommit",  "完成任务")
