/*
 * Inflates a layout with a background view, a label and a score text, binds them with ButterKnife,
 * and builds a pulsing scale animation that runs on this LinearLayout itself. Two ObjectAnimators
 * shrink scaleX and scaleY and bounce back forever inside one AnimatorSet. startScaleAnimator
 * starts that set, and within this class only onDetachedFromWindow stops it.
 */
package cn.callerio.flowervideo.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavanor.wxkd.R

import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

/**
 * 任务图标动画效果
 */
class DurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.back)
    lateinit var back: View
    @BindView(R.id.label)
    lateinit var label: TextView
    @BindView(R.id.score)
    lateinit var score: TextView

    /**
     * Kept as fields so onDetachedFromWindow can check and cancel each child apart from the set.
     */
    lateinit var animatorX: ObjectAnimator
    lateinit var animatorY: ObjectAnimator

    lateinit var scaleAnimatorSet: AnimatorSet

    init {
        // With this as root, the layout's children attach to this view and the call returns this,
        // so bind reads the ids from this view.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_duration_view, this)
        ButterKnife.bind(this, inflate)
        initVavlueAnimator()
    }


    private fun initVavlueAnimator() {

        // One 900 ms pass goes from 1.0 to 0.8. With REVERSE and INFINITE the next pass goes from
        // 0.8 back to 1.0, so a full pulse lasts 1.8 s.
        animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.8f)
        animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.8f)


        scaleAnimatorSet = AnimatorSet()

        animatorX.setDuration(900)
        animatorY.setDuration(900)
        animatorX.setRepeatMode(ValueAnimator.REVERSE)
        animatorY.setRepeatMode(ValueAnimator.REVERSE)
        animatorX.setRepeatCount(ValueAnimator.INFINITE)
        animatorY.setRepeatCount(ValueAnimator.INFINITE)

        // The set's linear interpolator is applied to both children, so at 450 ms the scale is
        // 0.9. Playing them together keeps width and height shrinking in step.
        scaleAnimatorSet.setInterpolator(LinearInterpolator())
        scaleAnimatorSet.playTogether(animatorX, animatorY)

    }

    /**
     * The set and each of its two animators are cancelled on detach, each only when isRunning() is true.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scaleAnimatorSet.isRunning()) {
            scaleAnimatorSet.cancel()
        }
        if (animatorX.isRunning()) {
            animatorX.cancel()
        }
        if (animatorY.isRunning()) {
            animatorY.cancel()
        }

    }

    /**
     * Returns early when isRunning() is true, so repeated calls never call start() a second time.
     */
    fun startScaleAnimator() {
        if (scaleAnimatorSet.isRunning()) {
            return
        }
        scaleAnimatorSet.start()
    }


}
