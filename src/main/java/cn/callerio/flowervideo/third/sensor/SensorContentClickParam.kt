package cn.callerio.flowervideo.third.sensor

import androidx.annotation.Keep

import cn.callerio.flowervideo.model.VideoModel

/**
 * 进入内容详情页
 *
 * @property content_id String? 内容id
 * @property content_title String? 内容title
 * @property content_type String? 内容类型
 * @property content_cid String? 内容分类
 * @property scene_id String? 场景id
 * @property exp_id String? 实验id
 * @property retrieve_id String? 召回id
 * @property log_id String? 日志id
 * @property content_channel String? 内容频道
 * @property current_module_sort String? 当前模块排序
 * @property author String? 内容发布者
 * @property is_collection_mark Boolean? 是否精品内容标识
 * @property is_original Boolean? 是否原创内容标识
 * @property pull_type String? 内容拉取方式
 */
@Keep
class SensorContentClickParam(
   article: VideoModel?
) : SensorContentCommonParam("contentClick","进入内容详情页",article) {
}
