/*
 * Immutable value of three nullable fields, whose data-class equality compares all three.
 */
package cn.callerio.flowervideo.model

data class Cell(
    val cell_flag: Int?,
    val cell_layout_style: String?,
    val cell_type: Int?
)
