package cn.callerio.flowervideo.model

/**
 * 阅读进度
 */
data class ReadSchedule(

    val title: String?,
    val splash: RecordSplash?,

    /**
     * 累计阅读时间
     */
    val read_time: Int,

    /**
     * 阅读收益
     */
    val read_money: String?,

    /**
     *  阅读记录
     */
    val list: List<TaskItem>?,

    val tip: String?,

    val activity: Activity?,
)
