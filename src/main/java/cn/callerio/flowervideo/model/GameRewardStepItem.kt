/*
 * Mutable step entry: status defaults to 0, while score and minute are strings defaulting to
 * empty.
 */
package cn.callerio.flowervideo.model

class GameRewardStepItem {
    var status: Int = 0
    var score: String = ""
    var minute: String = ""
}
