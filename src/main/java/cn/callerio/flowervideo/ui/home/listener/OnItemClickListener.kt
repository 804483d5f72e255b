/*
 * Callback for a row tap, passing the row's item as Any and its position.
 */
package cn.callerio.flowervideo.ui.home.listener

interface OnItemClickListener {

    fun onItemClick(any: Any, position: Int)

}
