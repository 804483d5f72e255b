/*
 * Lists four ad events: request, valid request, show and click.
 */
package cn.callerio.flowervideo.model

enum class AdAction(hello: String) {
    REQUEST("request"),
    VALID_REQUEST("valid_request"),
    SHOW("show"),
    CLICK("onClick")
}
