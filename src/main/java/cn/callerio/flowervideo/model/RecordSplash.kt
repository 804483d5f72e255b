/*
 * Wraps a nullable list of AdPosition values, the only field here.
 */
package cn.callerio.flowervideo.model

import cn.callerio.flowervideo.third.ad.ad.AdPosition

data class RecordSplash(
    val adPositions: List<AdPosition>?,
)
