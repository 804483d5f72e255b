/*
 * Provides two helpers for short-video screens. animatedButton loops a one-second diagonal nudge
 * on a view and ties the animation to the view's window attachment through a listener.
 * pointAdSensor reports whether a non-ad video played to completion, and marks the video object so
 * it is reported only once.
 */
package cn.callerio.flowervideo.ui.video.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

import cn.callerio.flowervideo.model.LittleVideo
import cn.callerio.flowervideo.third.sensor.LittleVideoParam
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.SensorsUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil

object LittleVideoUtils {

    fun animatedButton(view: View, context: Context) {
        val animatorSet = AnimatorSet()
        // Each axis animates from its start value to a peak and back. The peak is an absolute 20
        // dp, which is 40 px at density 2.0, so the view moves left and down, then returns.
        val translationX = ObjectAnimator.ofFloat(
            view, "translationX", view.translationX, -UIUtil.dip2px(context, 20.0).toFloat(), view.translationX
        )
        val translationY = ObjectAnimator.ofFloat(
            view, "translationY", view.translationY,
            UIUtil.dip2px(context, 20.0).toFloat(), view.translationY
        )
        translationY.interpolator = LinearInterpolator()
        translationX.interpolator = LinearInterpolator()
        // With INFINITE on both children the set never finishes, so it is cancelled when the view
        // leaves its window and started again when the view returns.
        translationX.repeatCount = ObjectAnimator.INFINITE
        translationY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.playTogether(translationX, translationY)
        // Setting the duration on the set applies it to both children, so each out-and-back cycle
        // takes 1000 ms.
        animatorSet.duration = 1000
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // This check skips a second start when the start below already ran. Cancelling on
                // detach clears isStarted, so reattaching starts the set again.
                if (!animatorSet.isStarted) {
                    animatorSet.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                animatorSet.cancel()
            }
        })
        animatorSet.start()
    }

    fun pointAdSensor(lastVideo: LittleVideo?) {
        RunUtils.runExecutor {

            // Returning here ends only this lambda, so a null video reports nothing.
            if (lastVideo == null) {
                return@runExecutor
            }
            //是否是广告
            if (lastVideo.adModelList == null) {
                // The check matches both false and null. Setting the flag to true after tracking
                // makes later calls with the same object skip the report.
                if (lastVideo.isPlayCompleteCount != true) {
                    val param = LittleVideoParam()
                    param.content_id = lastVideo.id
                    param.content_title = lastVideo.title
                    param.isCompletePlay(lastVideo.isPlayComplete)
                    SensorsUtils.trackIsCompletePlay(param)
                    lastVideo.isPlayCompleteCount = true
                }
            }
        }
    }

    //------------------------------------------ umeng ---------------------------------------------
    fun pointUmeng(value: String) {

    }

    fun pointUmeng(key: String, value: String) {

    }

}
