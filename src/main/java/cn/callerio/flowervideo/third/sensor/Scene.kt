package cn.callerio.flowervideo.third.sensor

/**
 * 埋点事件相关交互场景参数
 */
enum class Scene(val value: String) {
    //首页信息流
    HOME("home_feed"),
    //视频信息流：小视频
    VIDEO("video_feed"),
    //视频相关推荐：小视频
    VIDEO_RELEVANT("video_relevant_items"),
    //首页相关推荐
    HOME_RELEVANT("list_relevant_items")
}
