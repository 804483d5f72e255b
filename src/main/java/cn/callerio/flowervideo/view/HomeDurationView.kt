/*
 * Shows a home reading-duration badge whose look, click action, visibility and animations follow a
 * HomeTask's status. setHomeTask stores the task and sends clicks to navigation when logged in or
 * to login otherwise. It then restyles the inflated layout: status 1 gets the yellow background, a
 * visible label and a pulsing scale; status 0 gets the white background, a hidden label and no
 * pulse; status 2 stops every animation. hide and show act only on status 0, fading alpha between
 * 1.0 and 0.3, and hasHide keeps hide from fading twice until a show completes.
 */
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

import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator

/**
 * 首页阅读时长
 */
class HomeDurationView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {

    lateinit var scaleAnimatorSet: AnimatorSet
    lateinit var hideAlphaAnimator: Animator
    lateinit var showAlphaAnimator: Animator
    /**
     * Set true when a hide fade starts and false only when a show fade ends, so a show fade
     * cancelled midway leaves it true and later hide() calls return early.
     */
    var hasHide = false
    /**
     * Copied from the HomeTask in setHomeTask. It stays null until then, which makes hide() and
     * show() do nothing.
     */
    var status: Int? = null
    private var homeTask: HomeTask? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_reader_duration, this)

        initVavlueAnimator()
    }

    private fun initVavlueAnimator() {

        // Local because only the set is cancelled later. Each 800 ms pass goes from 1.0 to 0.9 and
        // then back, a 1.6 s pulse.
        val animatorX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f)
        val animatorY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f)

        scaleAnimatorSet = AnimatorSet()

        animatorX.setDuration(800)
        animatorY.setDuration(800)
        animatorX.setRepeatMode(ValueAnimator.REVERSE)
        animatorY.setRepeatMode(ValueAnimator.REVERSE)
        animatorX.setRepeatCount(ValueAnimator.INFINITE)
        animatorY.setRepeatCount(ValueAnimator.INFINITE)

        scaleAnimatorSet.setInterpolator(LinearInterpolator())
        scaleAnimatorSet.playTogether(
                animatorX,
                animatorY
        )


        // Hide fades alpha from 1.0 to 0.3 in 300 ms with the default interpolator; show below
        // fades back in 1000 ms linearly.
        hideAlphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.3f)
        hideAlphaAnimator.setDuration(300)
        hideAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Marked at start, not end, so calling hide() again during the 300 ms fade stops
                // at the hasHide check.
                hasHide = true
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        showAlphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1.0f)
        showAlphaAnimator.setDuration(1000)
        showAlphaAnimator.setInterpolator(LinearInterpolator())
        showAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                hasHide = false
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    fun startScaleAnimator() {
        if (scaleAnimatorSet.isRunning()) {
            return
        }
        // Only running fades are cancelled, and alpha keeps whatever value it had reached.
        if (hideAlphaAnimator.isRunning()) {
            hideAlphaAnimator.cancel()
        }

        if (showAlphaAnimator.isRunning()) {
            showAlphaAnimator.cancel()
        }
        scaleAnimatorSet.start()
    }

    fun hide() {
        // Fades apply only to status 0 tasks. A null status means setHomeTask has not run.
        if (status == null) {
            return
        }
        if (status != 0) {
            return
        }
        if (hasHide) {
            return
        }
        if (!hideAlphaAnimator.isRunning()) {
            hideAlphaAnimator.start()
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
        // The login check runs at click time. A context that is not an Activity makes the cast
        // throw.
        setOnClickListener {
            if (MyApp.isLogin()) {
                Navhelper.nav(context, homeTask)
            } else {
                LoginHelper.toLoginActivity(context as Activity)
            }
        }
        if (homeTask.status == 1) {
            findViewById<LinearLayout>(R.id.ll_home_duration_back)
                    .setBackgroundResource(R.drawable.shape_home_socre_yellow)
            findViewById<TextView>(R.id.tv_home_duration_label)
                    .visibility = View.VISIBLE
            // A score of 10 shows as +10.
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
            if (scaleAnimatorSet.isRunning()) {
                scaleAnimatorSet.cancel()
            }

        } else if (homeTask.status == 2) {
            //取消缩放动画
            if (scaleAnimatorSet.isRunning()) {
                scaleAnimatorSet.cancel()
            }
            if (hideAlphaAnimator.isRunning()) {
                hideAlphaAnimator.cancel()
            }
            if (showAlphaAnimator.isRunning()) {
                showAlphaAnimator.cancel()
            }
        }

        // Status 2 passes false, hiding the view after all animation is stopped above. Statuses 0,
        // 1 and any other value pass true, leaving the decision to isShowScore().
        showView(homeTask.status != 2)
    }


    fun showView(isShow: Boolean) {
        // A null homeTask, or an isShowScore() that is not true, gives false, so setHomeTask must
        // run first for the view to be shown.
        this.isVisible(isShow && (homeTask?.isShowScore() == true))
    }

    /**
     * Returns when isRunning() is already true for the show fade. Any hide fade is cancelled before start().
     */
    fun show() {
        if (status == null) {
            return
        }
        if (status != 0) {
            return
        }
        if (showAlphaAnimator.isRunning()) {
            return
        }
        if (hideAlphaAnimator.isRunning()) {
            hideAlphaAnimator.cancel()
        }
        showAlphaAnimator.start()
    }


}
