/*
 * Mutable holder of a nullable steps list of GameRewardStepItem, with sumMin starting at 0 and
 * prompt starting empty.
 */
package cn.callerio.flowervideo.model

class GameRewardStep {
    var steps: List<GameRewardStepItem>? = null
    var sumMin: Int = 0
    var prompt: String = ""
}
