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

import f.r.a.c_2
import f.r.a.j_2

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

    lateinit var animatorX: j_2
    lateinit var animatorY: j_2

    lateinit var scaleAnimatorSet: c_2

    /**
     * The layout is inflated with this view as its parent. The fields are bound and the animators
     * are built here, before any caller can use them.
     */
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_duration_view, this)
        ButterKnife.bind(this, inflate)
        initVavlueAnimator()
    }


    private fun initVavlueAnimator() {

        // Both axes get the same 1.0 to 0.8 range, the same 900 value and the same REVERSE and
        // INFINITE constants, so they stay in step.
        animatorX = j_2.T(this, "scaleX", 1.0f, 0.8f)
        animatorY = j_2.T(this, "scaleY", 1.0f, 0.8f)


        scaleAnimatorSet = c_2()

        animatorX.U(900)
        animatorY.U(900)
        animatorX.N(ValueAnimator.REVERSE)
        animatorY.N(ValueAnimator.REVERSE)
        animatorX.M(ValueAnimator.INFINITE)
        animatorY.M(ValueAnimator.INFINITE)

        scaleAnimatorSet.i(LinearInterpolator())
        scaleAnimatorSet.s(animatorX, animatorY)

    }

    /**
     * The set and each of its two animators are cancelled on detach, each only when e() is true.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scaleAnimatorSet.e()) {
            scaleAnimatorSet.cancel()
        }
        if (animatorX.e()) {
            animatorX.cancel()
        }
        if (animatorY.e()) {
            animatorY.cancel()
        }

    }

    /**
     * Returns early when e() is true, so repeated calls never call j() a second time.
     */
    fun startScaleAnimator() {
        if (scaleAnimatorSet.e()) {
            return
        }
        scaleAnimatorSet.j()
    }


}
