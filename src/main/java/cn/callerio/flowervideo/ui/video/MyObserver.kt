/*
 * Stops the given RewardView whenever the observed lifecycle pauses or stops; it acts only once it
 * is added to a Lifecycle.
 */
package cn.callerio.flowervideo.ui.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class MyObserver(
        var rewardView: RewardView
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        rewardView.stop()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        rewardView.stop()
    }
}
