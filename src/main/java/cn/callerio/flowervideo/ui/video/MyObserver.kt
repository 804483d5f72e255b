package cn.callerio.flowervideo.ui.video

import c.n.f_2
import c.n.i_2
import c.n.q_2

class MyObserver(
        var rewardView: RewardView
) : i_2 {
    @q_2(f_2.a.ON_PAUSE)
    fun onPause() {
        // Both handlers call stop(), so stop() may run twice in a row.
        rewardView.stop()
    }
    @q_2(f_2.a.ON_STOP)
    fun onStop() {
        rewardView.stop()
    }
}
