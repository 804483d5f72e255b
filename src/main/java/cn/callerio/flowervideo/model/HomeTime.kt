/*
 * Mutable holder of nullable timing and button settings, all starting null, with isShow turning
 * the integer is_show flag into a boolean.
 */
package cn.callerio.flowervideo.model

class HomeTime {
    var distance_time: Int? = null
    var type: Int? = null
    var button_type: Int? = null
    var is_show : Int? = null
    var url: String? = null
    var button_url: String? = null
    var button_title: String? = null
    var button:NavAction? = null
    var button_tips: String? = null
    var button_desc: String? = null

    /**
     * True only when is_show is 1; null or any other number gives false.
     */
    fun isShow(): Boolean {
        return is_show != null && 1 == is_show
    }


}
