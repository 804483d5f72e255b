/*
 * Holds the find page data. banner and hot_tag are what the controller reads, alongside uid, name
 * and res. The constructors that take no uid get one from the shared counter start, which goes up
 * by one for each such object.
 */
package cn.callerio.flowervideo.ui.find

import androidx.annotation.Keep
import cn.callerio.flowervideo.model.RecommendItemModel
import cn.callerio.flowervideo.model.RecommentHotModel

@Keep
class FindModel {
    var uid: String
    @JvmField
    var name: String

    constructor() {
        // Post-increment uses the old value, so the first default object gets "0", the next gets
        // "1", and so on.
        this.uid = (start++).toString()
        this.name = "小明"
    }

    constructor(uid: String, name: String) {
        this.uid = uid
        this.name = name
    }

    constructor(name: String, res: Int) {
        this.uid = (start++).toString()
        this.name = name
        this.res = res
    }

    companion object {
        @JvmField
        var start = 0
    }


    var res = 0
    var banner: List<RecommendItemModel>? = null
    var hot_tag: List<RecommentHotModel>? = null
}
