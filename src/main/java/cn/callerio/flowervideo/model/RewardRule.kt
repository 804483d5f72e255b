/*
 * Reward rule fields, all nullable, with completion derived from the is_complete string.
 */
package cn.callerio.flowervideo.model

data class RewardRule(
    val id: String?,
    val banner_id: String?,
    val type: String?,
    val timer_type: String?,
    val browse_time: Long?,
    val read_piece: Int?,
    val move_time: Long?,
    val header_title: String?,
    val timer_title: String?,
    val score_num: String?,
    val score: String?,
    val is_complete: String?
) {
    /**
     * True only when is_complete is exactly "1"; null, "0" or any other string gives false.
     */
    val isComplete: Boolean
        get() = is_complete == "1"
}
