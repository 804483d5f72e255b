/*
 * Adds banner image and banner type fields to a generic base response.
 */
package cn.callerio.flowervideo.model

data class SubscribeResponse<T>(
    val banner_img: String?,
    val banner_type: Int
): BaseResponseModel<T>()
