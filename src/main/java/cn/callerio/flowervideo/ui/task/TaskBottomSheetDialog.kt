/*
 * Builds and shows a bottom sheet of tasks, but only once the login check succeeds, and reports
 * entry and exit events for the home task page to the tracking helper. The constructor inflates
 * the layout, wires the close action, opens the sheet fully expanded, registers a reload callback
 * with TaskSingleton and loads the data. Each load from ApiService.taskCenterData goes into
 * initController, which binds task_list to a new Epoxy controller, and into initViewData, which
 * fills the header. The start time `time` is shared by the close button and the cancel path, and
 * both report the elapsed milliseconds on exit.
 */
package cn.callerio.flowervideo.ui.task

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.common.base.SensorBaseAppViewParam
import cn.callerio.flowervideo.common.base.SensorBaseExitPageParam
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.loadImage
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.listener.TaskSingleton
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.ui.usercenter.WithDrawFragment
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.flyco.roundview.RoundTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavanor.wxkd.R
import com.robinhood.ticker.TickerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.functions.Consumer

class TaskBottomSheetDialog(val context: FragmentActivity, val videoModel: VideoModel? = null) {

    /**
     * A single dialog per instance, reused by every reload, so its listeners are replaced rather
     * than stacked.
     */
    private val mBottomSheetDialog: BottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTransparent)
    val view: View
    lateinit var taskHolder: TaskViewHolder
    lateinit var recyclerView: EpoxyRecyclerView
    lateinit var frameView: FrameView
    /**
     * Set in init once the views are found; the exit events report the current time minus this
     * value.
     */
    var time: Long = 0
    var TAG: String?=null
    companion object {
        /**
         * The constructor shows the sheet, so creating the object inside onSuccess is all that is
         * needed; the isTrue argument is not read.
         */
        fun show(context: FragmentActivity, videoModel: VideoModel? = null) {
            LoginHelper.isLogin(context, object : LoginListener {
                override fun onSuccess(isTrue: Boolean) {
                    TaskBottomSheetDialog(context,videoModel)
                }
            })
        }
    }
    init {
        val page_name = "home_task_page"
        val page_title = SensorPageEnum.HOME_TASK_PAGE.title
        val prodFavoriteBegin = SensorBaseAppViewParam(
            page_name,
            page_title
        )
        SensorsUtils2.track2(prodFavoriteBegin)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_task_bottom_sheet, null)
        // An empty listener still makes the root clickable, so taps on the sheet's background are
        // taken by this view.
        view.setOnClickListener {  }
        // dismiss() runs first, and the exit event follows; for example, opened at 1000 ms and
        // closed at 4500 ms reports "3500".
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            val prodFavoriteEnd = SensorBaseExitPageParam(
                page_name,page_title,
                (System.currentTimeMillis() - time).toString()
            )
            SensorsUtils2.track2(prodFavoriteEnd)
        }

        taskHolder = TaskViewHolder(view)
        recyclerView = taskHolder.containerView.findViewById<EpoxyRecyclerView>(R.id.rv)
        frameView = taskHolder.containerView.findViewById<FrameView>(R.id.frameView)
        time = System.currentTimeMillis()
        // A cancel skips dismiss(), so this path sends its own exit event and clears the
        // TaskSingleton listener itself.
        mBottomSheetDialog.setOnCancelListener {
            val prodFavoriteEnd = SensorBaseExitPageParam(
                page_name,page_title,
                (System.currentTimeMillis() - time).toString()
            )
            SensorsUtils2.track2(prodFavoriteEnd)
            TaskSingleton.getInstance().clearListener()
        }
        // The content view must be set before animation(), because that method reads view.parent,
        // which exists only once the dialog has placed the view in its container.
        mBottomSheetDialog.setContentView(view)
        animation(view)
        mBottomSheetDialog.show()
        // The callback makes the list reload whenever TaskSingleton fires it, and the direct
        // initData call does the first load.
        TaskSingleton.getInstance().setLoginListener { initData() }
        initData()
        TAG="task"
    }


    private fun animation(view: View) {
        // The cast expects the dialog's own container to be a CoordinatorLayout child that holds a
        // BottomSheetBehavior.
        val parent = view.parent as View
        val layoutParams: CoordinatorLayout.LayoutParams =
            parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setPeekHeight(0)
            // 3 is BottomSheetBehavior.STATE_EXPANDED; with a zero peek height and collapsing
            // skipped, the sheet opens fully and never rests half open.
            behavior.setState(3)
            behavior.setSkipCollapsed(true)
        }
    }


    /***
     *
     * 关闭
     *
     */
    private fun dismiss() {
        // The listener is cleared before the dismiss, so no reload can target a sheet that is
        // closing.
        TaskSingleton.getInstance().clearListener()
        mBottomSheetDialog.dismiss()
    }


    private fun initController(model: BaseResponseModel<TaskMaiModel>) {
        frameView.setContainerShown(true)
        // Each load builds a new controller; its Runnable triggers another full load, and its
        // callback closes the sheet.
        val controller = TaskController(context,videoModel, Runnable { initData()
        },
            object : CallBackParamListener {
                override fun onCallBack(value: Any?) {
                    dismiss()
                }
            })
        recyclerView.setController(controller)
        controller.setData(model.data.task_list)
    }


    private fun initData() {
        frameView.setContainerProgressShown(false)
        // On success both the list and the header are rebuilt from the same response; the error
        // consumer is empty, so a failure leaves the views as they were.
        ApiService.getInstance().taskCenterData()
            .subscribe(object : Consumer<BaseResponseModel<TaskMaiModel>> {
                override fun accept(model: BaseResponseModel<TaskMaiModel>) {
                    initController(model)
                    initViewData(model.data)
                }
            }, Consumer<Throwable> { })
    }

    var mTimer: CountDownTimer? = null
    var mTimer2: CountDownTimer? = null;

    private fun initViewData(data: TaskMaiModel) {
        val containerView: View = taskHolder.containerView
        val tvMyScore = containerView.findViewById<TextView>(R.id.tvMyScore)
        tvMyScore.setText("我的金币：" + data.score)
        (containerView.findViewById<TickerView>(R.id.tv_douzi)).setText(
            data.activity_money.money,
            true
        )
        // Opens the withdraw screen; the button branch below sets the same listener again.
        containerView.findViewById<LinearLayout>(R.id.llMoneyRedStatus).setOnClickListener {
            MoreActivity.toActivity(
                containerView.context, WithDrawFragment::class.java
            )
        }
        // With no labels the second label is hidden; otherwise a tap opens the first label's url.
        if (data.label.isEmpty() || data.label.size < 0) {
            containerView.findViewById<RoundTextView>(R.id.tvLabelTwo).gone()
        } else {
            containerView.findViewById<RoundTextView>(R.id.tvLabelTwo)
                .setOnClickListener {
                    OpenWebViewActivity.newIntent(containerView.context,data.label[0].url
                    )
                }
        }
        if (data.button != null) {
            containerView.findViewById<TextView>(R.id.tvSureButton).text = data.button.title
            containerView.findViewById<LinearLayout>(R.id.llMoneyRedStatus)
                .setOnClickListener {
                    MoreActivity.toActivity(
                        containerView.context, WithDrawFragment::class.java
                    )
                }
            containerView.findViewById<ImageView>(R.id.ivSureIcon)
                .loadImage(data.button.icon)
            // A hand_point of 1 plays the coin_shake animation on the money row.
            if (data.button.hand_point == 1) {
                val labelOneAnimation: Animation = AnimationUtils.loadAnimation(
                    containerView.context, R.anim.coin_shake
                )
                containerView.findViewById<LinearLayout>(R.id.llMoneyRedStatus)
                    .startAnimation(labelOneAnimation)
            }
        }
        initRedStatus(containerView,data)
        // The listener is set again on each load and replaces the earlier one; on dismiss it
        // cancels mTimer if one exists.
        mBottomSheetDialog.setOnDismissListener {
            if (mTimer != null) {
                mTimer!!.cancel();
            }
        }
    }


    /** 转换剩余时间表示格式  */
    fun convetTime(remainTime: Long): String? {
        val hour = remainTime / 3600
        val minute = remainTime / 60 - hour * 60
        val second = remainTime % 60
        return getTen(hour) + ":" + getTen(minute) + ":" + getTen(second)
    }

    /** 将整型转换成字符串格式  */
    fun getTen(time: Long): String? {
        return if (time < 10) {
            "0$time"
        } else time.toString()
    }

    private fun initRedStatus(containerView:View,data: TaskMaiModel) {
    }


}
