/*
 * Carries two nullable string lists, img and url, which stay null until assigned.
 */
package cn.callerio.flowervideo.model

class CacheResponse {
    var img: List<String>? = null
    var url: List<String>? = null

}
