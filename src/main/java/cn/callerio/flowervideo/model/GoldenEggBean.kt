/*
 * Wraps a string is_show flag as a NavAction, and isShowEgg is true only when it is exactly "1".
 */
package cn.callerio.flowervideo.model

data class GoldenEggBean(val is_show: String?) : NavAction() {
    /**
     * A null is_show, or values like " 1" or "01", give false.
     */
    fun isShowEgg(): Boolean {
        return "1" == is_show
    }
}
