/*
 * Holds string labels for ad kinds and actions, along with a request entry point that takes the
 * type, action, ad type and post id.
 */
package cn.callerio.flowervideo.third.ad

class AdCallbackHelper {
    companion object {
        val TAG = "TAG"

        val big_graphic = "big_graphic"
        val click = "onClick"
        val graphic = "graphic"
        val long_video = "long_video"
        val req = "request"
        val show = "show"
        val valid_request = "valid_request"
        val video = "video"

        fun request(type: String, action: String, ad_type: String, postid: String) {

        }
    }
}
