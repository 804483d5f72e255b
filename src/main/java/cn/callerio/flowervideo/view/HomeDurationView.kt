package cn.callerio.flowervideo.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.model.HomeTask
import cn.callerio.flowervideo.utils.helper.Navhelper

import com.quavanor.wxkd.R

import f.r.a.a
import f.r.a.c_2
import f.r.a.j_2

/**
 * 首页阅读时长
 */
class HomeDurationView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {

    lateinit var scaleAnimatorSet: c_2
    lateinit var hideAlphaAnimator: a
    lateinit var showAlphaAnimator: a
    /**
     * True from the start of the hide fade until the end of the show fade. hide() does nothing
     * while it is set.
     */
    var hasHide = false
    /**
     * Null until setHomeTask runs. hide() and show() act only when it is 0.
     */
    var status: Int? = null
    private var homeTask: HomeTask? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_reader_duration, this)

        initVavlueAnimator()
    }

    private fun initVavlueAnimator() {

        // Unlike DurationView, this uses a 1.0 to 0.9 range with 800 on both axes.
        val animatorX = j_2.T(this, "scaleX", 1.0f, 0.9f)
        val animatorY = j_2.T(this, "scaleY", 1.0f, 0.9f)

        scaleAnimatorSet = c_2()

        animatorX.U(800)
        animatorY.U(800)
        animatorX.N(ValueAnimator.REVERSE)
        animatorY.N(ValueAnimator.REVERSE)
        animatorX.M(ValueAnimator.INFINITE)
        animatorY.M(ValueAnimator.INFINITE)

        scaleAnimatorSet.i(LinearInterpolator())
        scaleAnimatorSet.s(
                animatorX,
                animatorY
        )


        // Fades to 0.3 rather than 0, so the view stays faintly visible. The show fade starts from
        // that same 0.3.
        hideAlphaAnimator = j_2.T(this, "alpha", 1.0f, 0.3f)
        hideAlphaAnimator.h(300)
        hideAlphaAnimator.a(object : a.a_2 {
            // Set at start rather than end, so a second hide() during the fade returns early.
            override fun onAnimationStart(animation: a) {
                hasHide = true
            }

            override fun onAnimationEnd(animation: a) {
            }

            override fun onAnimationCancel(animation: a) {
            }

            override fun onAnimationRepeat(animation: a) {
            }
        })
        showAlphaAnimator = j_2.T(this, "alpha", 0.3f, 1.0f)
        showAlphaAnimator.h(1000)
        showAlphaAnimator.i(LinearInterpolator())
        showAlphaAnimator.a(object : a.a_2 {
            override fun onAnimationEnd(animation: a) {
                // Cleared only here, so hide() stays blocked until the show fade ends.
                hasHide = false
            }

            override fun onAnimationStart(animation: a) {
            }

            override fun onAnimationCancel(animation: a) {
            }

            override fun onAnimationRepeat(animation: a) {
            }
        })
    }

    /**
     * Both alpha animators are cancelled before the scale starts.
     */
    fun startScaleAnimator() {
        if (scaleAnimatorSet.e()) {
            return
        }
        if (hideAlphaAnimator.e()) {
            hideAlphaAnimator.cancel()
        }

        if (showAlphaAnimator.e()) {
            showAlphaAnimator.cancel()
        }
        scaleAnimatorSet.j()
    }

    /**
     * Only a status 0 task fades. Null, 1 and 2 leave the view as it is.
     */
    fun hide() {
        if (status == null) {
            return
        }
        if (status != 0) {
            return
        }
        if (hasHide) {
            return
        }
        if (!hideAlphaAnimator.e()) {
            hideAlphaAnimator.j()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleAnimatorSet.cancel()
        hideAlphaAnimator.cancel()
        showAlphaAnimator.cancel()
    }


    @SuppressLint("SetTextI18n")
    fun setHomeTask(homeTask: HomeTask) {
        status = homeTask.status
        this.homeTask = homeTask
        // Each call replaces the listener with one bound to the new task. When not logged in, the
        // context must be an Activity or the cast throws.
        setOnClickListener {
            if (MyApp.isLogin()) {
                Navhelper.nav(context, homeTask)
            } else {
                LoginHelper.toLoginActivity(context as Activity)
            }
        }
        // Status 1 gets a yellow background, a shown label and the pulse. Status 0 gets a white
        // background, no label and no pulse. Status 2 stops every animation.
        if (homeTask.status == 1) {
            findViewById<LinearLayout>(R.id.ll_home_duration_back)
                    .setBackgroundResource(R.drawable.shape_home_socre_yellow)
            findViewById<TextView>(R.id.tv_home_duration_label)
                    .visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_home_duration_score)
                    .text = "+${homeTask.score}"
            findViewById<TextView>(R.id.tv_home_duration_score)
                    .setTextColor(Color.parseColor("#FF5A4A"))
            //开启缩放动画
            startScaleAnimator()

        } else if (homeTask.status == 0) {
            findViewById<LinearLayout>(R.id.ll_home_duration_back)
                    .setBackgroundResource(R.drawable.back_task_reader_white)
            findViewById<TextView>(R.id.tv_home_duration_label)
                    .visibility = View.GONE
            findViewById<TextView>(R.id.tv_home_duration_score)
                    .text = "+${homeTask.score}"
            findViewById<TextView>(R.id.tv_home_duration_score)
                    .setTextColor(Color.parseColor("#FFF000"))
            //取消缩放动画
            if (scaleAnimatorSet.e()) {
                scaleAnimatorSet.cancel()
            }

        } else if (homeTask.status == 2) {
            //取消缩放动画
            if (scaleAnimatorSet.e()) {
                scaleAnimatorSet.cancel()
            }
            if (hideAlphaAnimator.e()) {
                hideAlphaAnimator.cancel()
            }
            if (showAlphaAnimator.e()) {
                showAlphaAnimator.cancel()
            }
        }

        // Status 2 always hides the view. Any other status still depends on isShowScore().
        showView(homeTask.status != 2)
    }


    fun showView(isShow: Boolean) {
        // A null task or a false isShowScore() hides the view even when isShow is true.
        this.isVisible(isShow && (homeTask?.isShowScore() == true))
    }

    /**
     * Returns when e() is already true for the show fade. Any hide fade is cancelled before j().
     */
    fun show() {
        if (status == null) {
            return
        }
        if (status != 0) {
            return
        }
        if (showAlphaAnimator.e()) {
            return
        }
        if (hideAlphaAnimator.e()) {
            hideAlphaAnimator.cancel()
        }
        showAlphaAnimator.j()
    }


}
