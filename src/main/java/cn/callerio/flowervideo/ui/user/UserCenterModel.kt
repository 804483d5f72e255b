/*
 * Holds one user-center entry; @Keep stops shrinking tools from removing or renaming its fields,
 * and every field except icon has a default.
 */
package cn.callerio.flowervideo.ui.user

import androidx.annotation.Keep

@Keep
data class UserCenterModel(
        var title: String? = null,//功能名称
        var icon: String?,
        var url: String? = null,//跳转链接
        var action: String? = null,//跳转方式
        var is_wap: String? = null,//链接归属
        var is_login: String? = null,//是否登陆
        var corner_mark: String? = null,//角标
        var point_num: Int = 0,
        var type: Int = 0,//跳转类型
)
