/*
 * Describes one ad event by its slot, ad type and action. Instances come from the primary
 * constructor, a Builder, or the companion's build block.
 */
package cn.callerio.flowervideo.model

class AdCallback(
    val model: String?,
    var adType: AdType? = null,
    var adAction: AdAction? = null
) {

    constructor(builder: Builder) : this(builder.model, builder.adType, builder.adAction)

    class Builder {
        var model: String? = null // 广告位
        var adType: AdType? = null
        var adAction: AdAction? = null

        fun build(): AdCallback {
            return AdCallback(this)
        }
    }

    companion object {

        /**
         * Runs the block on a fresh Builder, so any field it leaves unset stays null.
         */
        fun build(function: (Builder.() -> Unit)): AdCallback {
            val builder = Builder()
            builder.function()
            return builder.build()
        }
    }

}
