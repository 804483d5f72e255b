package cn.callerio.flowervideo.model

data class ArticleShareCofig(
    val article_mode: Int,  // 弹窗样式模式 1 红包 2 金蛋
    val video_mode: Int,    // 同上
    val wxhy: List<String>?, // 微信好友 ["1-1","2"] 看要求1-1 就是先显示一次 再显示2
    val pyq: List<String>?,  // 朋友圈 ["1-1","1-1","1","1"]
    val share_pyq_number: Int, // 可以分享金蛋 的 朋友圈 次数
    var show_effects_time: Int, // 微信群的红包 显示特效
    val show_time: Int,         //  红包在底部的显示出来的时间 换 隐藏时间 之间循环
    val hide_time: Int,
    val share_interval: List<String>?, //文章 分享几篇文章 面板冒出来
    val tips_show_count: Int, //右下角tips 显示的次数
    val tips_limit_position: Int, //玩出tips 显示的位置
    val article_index: Int, //第几页 以上
    val type: Int // 1 金蛋 2红包
) {
    /**
     * This is declared outside the constructor, so equals, hashCode, toString and copy ignore it,
     * and copy resets it to false.
     */
    var isShowPyq = false
}
