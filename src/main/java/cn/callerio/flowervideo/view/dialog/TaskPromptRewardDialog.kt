/*
 * Shows a reward prompt dialog filled from a RedModel, counts down to the next reward in the
 * description text, and routes the button tap by the model's url. onCreate builds the views and
 * shows the dialog. btnRedTime keeps its CountDownTimer in mTimer so the dismiss listener can
 * cancel it, and convetTime with getTen formats the remaining seconds. However the dialog closes,
 * the timer is stopped first and then the caller's dismissRunnable runs.
 */
package cn.callerio.flowervideo.view.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.MainActivity
import cn.callerio.flowervideo.ui.task.RedModel
import cn.callerio.flowervideo.utils.db.provider.BusProvider
import cn.callerio.flowervideo.utils.helper.ShareHelper

class TaskPromptRewardDialog(var activity: Activity?) : BaseDialog(activity) {

    /**
     * Set by btnRedTime and shared with the dismiss listener, which cancels it so ticks stop
     * updating a closed dialog.
     */
    var mTimer: CountDownTimer? = null
    fun onCreate(redModel: RedModel, dismissRunnable: Runnable, clickRunnable: Runnable): TaskPromptRewardDialog {

        init(R.layout.dialog_task_red_prompt)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.setOnDismissListener {
            if (mTimer != null) {
                mTimer?.cancel()
            }
            dismissRunnable.run()
        }
        val view = mDialog.findViewById<TextView>(R.id.tv_reward)
        val view1 = mDialog.findViewById<TextView>(R.id.tv_desc)
        val tv_time_taps = mDialog.findViewById<TextView>(R.id.tv_time_taps)
        val button = mDialog.findViewById<TextView>(R.id.btn_red)
        view.text = "+" + redModel.score
        tv_time_taps.text = redModel.my_score
        button.text = redModel.button

        // remain_time is treated as an absolute time in epoch seconds, so the difference is
        // seconds left. For example, a remain_time 90 seconds ahead gives 90. A past time gives
        // zero or less, so the countdown is already over and never writes the text.
        val timeDiff = redModel.remain_time - System.currentTimeMillis() / 1000
        btnRedTime(view1, timeDiff)
        // The dialog is dismissed first, so dismissRunnable runs before any routing. The url rules
        // are then tried in order and the first match wins. A url matching none of them goes to
        // ARouterUtils.navNative.
        button.setOnClickListener {
            dismiss()
            if (redModel.url.isNullOrEmpty()) {
                return@setOnClickListener
            }
            if (redModel.url.contains("video/publish")) {
                clickRunnable.run()
                activity?.let {
                    MainActivity.newInstance(it)
                }
                BusProvider.post(CheckTapEvent(2))
                return@setOnClickListener
            }
            // A "go_share" url only shares when share is present; otherwise it falls through to
            // the later checks.
            if (redModel.share != null && redModel.url.contains("go_share")) {
                ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(redModel.share), null)
                return@setOnClickListener
            }
            if (redModel.url.contains("watch_video?to_index=1")) {
                clickRunnable.run()
                BusProvider.post(CheckTapEvent(0, "watch_video_to_index"))
                return@setOnClickListener
            }
            ARouterUtils.navNative(activity, redModel.url)
        }
        showDialog()
        return this
    }

    private fun btnRedTime(tvDesc: TextView?, remainTime: Long) {
        // The duration is remainTime in milliseconds with one tick per second; for example, 90
        // gives 90000 ms and about 90 updates.
        mTimer = object : CountDownTimer(remainTime * 1000, 1000) {
            override fun onFinish() {
                if (mTimer != null) {
                    mTimer?.cancel()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 4500 ms left shows as 4 seconds.
                tvDesc?.text = "下一次领红包倒计时：" + convetTime(millisUntilFinished / 1000)
            }
        }
        mTimer?.start()
    }

    // formats a number of seconds as hh:mm:ss
    fun convetTime(remainTime: Long): String {
        var temp = 0L
        // Example: 3725 seconds gives hr 1, then temp 125, min 2 and sec 5, which prints
        // "01:02:05". Hours are not capped, so 100 hours prints "100".
        val hr = remainTime / 3600
        temp = remainTime - hr * 60 * 60
        val min = temp / 60
        val sec = temp - min * 60
        return getTen(hr) + ":" + getTen(min) + ":" + getTen(sec)
    }

    fun getTen(`val`: Long): String {
        val f = `val`.toString()
        // Only values below 10 get a leading zero, so each part shows at least two digits.
        if (`val` < 10) {
            return "0$f"
        }
        return f
    }

}
