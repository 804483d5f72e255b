package cn.callerio.flowervideo.ui.common

import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.config.AppCons
import cn.callerio.flowervideo.extensions.format
import cn.callerio.flowervideo.extensions.isGone
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.extensions.leftDrawable
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.listener.TaskSingleton
import cn.callerio.flowervideo.model.ApiError
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.RecommendItemModel
import cn.callerio.flowervideo.model.VideoDetail
import cn.callerio.flowervideo.model.VideoTrendModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.find.FindModel
import cn.callerio.flowervideo.ui.subject.SubjectDetailFragment
import cn.callerio.flowervideo.ui.subject.SubjectModel
import cn.callerio.flowervideo.ui.task.TaskModel
import cn.callerio.flowervideo.ui.user.CollectDetailFragment
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.GlideApp
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.SensorsUtils
import cn.callerio.flowervideo.utils.TextFontUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.XCIndentTextView
import cn.callerio.flowervideo.view.badgeview.BadgeTextView
import cn.callerio.flowervideo.view.dialog.CustomDialog

import io.reactivex.functions.Consumer

object BindingAdapters {

    var mTimer: CountDownTimer? = null
    var animation: Animation? = null

    @BindingAdapter("badgeCount")
    @JvmStatic
    fun badgeCount(view: BadgeTextView, count: Int = 0) {
        if (count > 0) {
            view.setBadgeCount(count)
            view.setBadgeShown(true)
        } else {
            view.setBadgeCount(0)
            view.setBadgeShown(false)
        }
    }

    @BindingAdapter("imageUrlRound")
    @JvmStatic
    fun loadRoundCorner(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url) || url?.isNotNullOrEmpty() == false)
            return
        val replaceUrl = if (url?.startsWith("https") == true) {
            url.replace("https", "http")
        } else url
        ImageLoaderHelper.get().loadRoundCorner(view, replaceUrl, 5)
    }


    @BindingAdapter("isGone")
    @JvmStatic
    fun isGone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("meGone")
    @JvmStatic
    fun isMeGone(view: View, uid: Int) {
        val uid1 = MyApp.getUid()
        view.isGone(uid1 != null && uid == uid1.toInt())
    }

    @BindingAdapter("isVisible")
    @JvmStatic
    fun bindisVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    @BindingAdapter("isSelected")
    @JvmStatic
    fun bindSelected(view: View, isVisible: Boolean) {
        view.isSelected = isVisible
    }


    /**
     * 判断是否传空字符串
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("isEmptyGone")
    fun isEmptyGone(itemView: View, title: String?) {
        itemView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 判断是否传空字符串, 审核判定
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("isEmptyGone2")
    fun isEmptyGone2(itemView: View, title: String?) {
        itemView.visibility = if (MyApp.isChecking() || title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 金币奖励
     */
    @JvmStatic
    @BindingAdapter("checkingText")
    fun checkingText(view: TextView, msg: String?) {

        if (MyApp.isChecking()) {
            view.setText("已被-人观看")
        } else {
            view.setText("已被-人观看   奖励-金币")
        }
    }

    @JvmStatic
    @BindingAdapter("indentText")
    fun setIndentText(mIndentView: XCIndentTextView, detail: VideoDetail) {

        // 添加标签
        if (detail.lable.isNotNullOrEmpty()) {
            mIndentView.setIndentText(detail.lable)
        }
        // 添加标题
        mIndentView.setText(detail.title)
    }

    @JvmStatic
    @BindingAdapter("word")
    fun setWord(view: TextView, word: String?) {
        if (word.isNullOrEmpty()) {
            return
        }
        if (word.contains("font"))
            view.text = Html.fromHtml(word)
        else
            view.text = word
    }

    @JvmStatic
    @BindingAdapter("workDigg", "workReward")
    fun setWord2(view: TextView, worDigg: String? = "0", workReward: String? = "0") {
        try {
            //解决一下脏数据的问题
            var workDiggs = worDigg
            var workRewards = workReward
            if (TextUtils.isEmpty(worDigg) || worDigg == "null") {
                workDiggs = "0"
            }
            if (TextUtils.isEmpty(workReward) || workReward == "null") {
                workRewards = "0"
            }
            if (MyApp.isChecking()) {
                view.text = "已被${workDiggs}人观看"
            } else {
                view.text = "已被${workDiggs}人观看 奖励${workRewards}金币"
            }
            //然后去改变颜色
            TextFontUtils.matcherSearchTitle(view, R.color.col_EA3920, workDiggs, workRewards)
        } catch (e: Exception) {
        }
    }

    /**
     * 加载图片 imageUrl
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (TextUtils.isEmpty(url) || url?.isNotNullOrEmpty() == false)
            return
        val replaceUrl = if (url?.startsWith("https") == true) {
            url.replace("https", "http")
        } else url
        GlideApp.with(view).load(replaceUrl).into(view)
    }

    /**
     * 加载图片 imageUrl
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: Int) {
        view.setImageResource(url)
    }

    @androidx.databinding.BindingAdapter("drawableLeft")
    @JvmStatic
    fun setDrawableLeft(view: TextView, iSelect: Boolean) {
        if (!iSelect) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gz_add, 0, 0, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * checked
     */
    @androidx.databinding.BindingAdapter("android:checked")
    @JvmStatic
    fun setChecked(view: View, b: Boolean) {
        view.isSelected = b
    }

    @androidx.databinding.BindingAdapter("selected")
    @JvmStatic
    fun setSelected(view: View, b: Boolean) {
        view.isSelected = b
    }

    /**
     * banner
     */
    @androidx.databinding.BindingAdapter("banner")
    @JvmStatic
    fun banner(bannerGuideContent: BGABanner, time: FindModel) {
        bannerGuideContent.setData(time.banner, ArrayList())
        bannerGuideContent.setAdapter(object : BGABanner.Adapter<ImageView, RecommendItemModel> {
            override fun fillBannerItem(banner: BGABanner?, view: ImageView?, model: RecommendItemModel, i: Int) {
                ImageLoaderHelper.get().loadRoundCorner(view, model.info.thumb, 20)
            }
        })
        bannerGuideContent.setDelegate(object : BGABanner.Delegate<ImageView, RecommendItemModel> {
            override fun onBannerItemClick(banner: BGABanner, itemView: ImageView, model: RecommendItemModel?, position: Int) {
                if (model?.info?.found_type == 0) {
                    model.video_item?.let {
                        VideoDetail2Activity.newInstance(bannerGuideContent.context, it)
                        SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_PAGE, SensorElementEnum.FIND_RECOMMEND_BANNER_PICTURE)
                    }
                } else if (model?.info?.found_type == 1) {
                    CollectDetailFragment.instance(bannerGuideContent.context, model.collection_item?.together_id.toString())
                } else if (model?.info?.found_type == 2) {
                    SubjectDetailFragment.instance(bannerGuideContent.context, model.tag_item?.tag_id.toString())
                } else if (model?.info?.found_type == 3) {
                    SubjectDetailFragment.instance(bannerGuideContent.context, model.label_item?.tag_id.toString(), "1")
                }
            }
        })

    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("startAnimation")
    fun startAnimation(view: View, isAnimation: Boolean = false) {
        view.isVisible(isAnimation)
        if (isAnimation) {
            val dot1: View = view.findViewById(R.id.dot)
            val dot3: View = view.findViewById(R.id.dot_ripple2)
            dot3.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.light_live_anim))
            dot1.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.rotate_animation))
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("drawableLeft2")
    fun setDrawableLeft2(view: TextView, iSelect: Boolean) {
        if (iSelect) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zjcs_arrow, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("goneIfEmpty")
    fun goneIfEmpty(view: TextView, contenx: String?) {
        var visibility = View.VISIBLE
        if (contenx.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            view.setText(contenx)
        }
        view.visibility = visibility
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("followStatus", "followUid", "followLook")
    fun followStatus(view: TextView, followStatus: Int, followUid: Int, followLook: Boolean = false) {
        FollowKit.followStatus(view, followStatus, followUid, followLook)
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("trendTitle")
    fun trendTitle(view: TextView, item: VideoTrendModel) {
        if (item.type == "digg" && item.items.size > 0)
            view.setText("赞了" + "${item.items.size}" + "个作品")
        else
            view.setText("关注了")
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("trendTimeDay")
    fun trendTimeDay(view: TextView, item: VideoTrendModel) {
        view.text = format(item.add_time, "dd")
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("trendTimeMonth")
    fun trendTimeMonth(view: TextView, item: VideoTrendModel) {
        view.text = "/" + format(item.add_time, "MM") + "月"
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("chase")
    fun chase(view: TextView, feedModel: SubjectModel) {
        initChase(view, feedModel)
        view.setOnClickListener {
            LoginHelper.isLogin(view.context, object : LoginListener {
                override fun onSuccess(isLogin: Boolean) {
                    httpChase(view, feedModel)
                }
            })
        }
    }

    private fun httpChase(view: TextView, feedModel: SubjectModel) {

        val dialog = CustomDialog.getInstance(view.context).loadingPrompt()
        if (!feedModel.is_chase) {
            SensorsUtils.`$`().video(feedModel.video_info).p("scene_id", "browsing_history").p("chase_type", 1).track("chase", "追剧")
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_CHASE_DRAMA_PAGE, SensorElementEnum.FIND_CHASE_DRAMA_CHA_BUTTON)
            ApiService.getInstance().collectionChase(feedModel.together_id.toString(), feedModel.video_info?.video?.video_id).subscribe(Consumer<BaseResponseModel<Boolean>> { model ->
                dialog.dismiss()
                feedModel.is_chase = true
                initChase(view, feedModel)
            }, Consumer<Throwable> { error ->
                dialog.dismiss()
                val msg = error.message
                if (error is ApiError) {
                    if (msg != null) ToastUtils.toast(msg)
                }
            })
        } else {
            SensorsUtils.`$`().video(feedModel.video_info).p("scene_id", "browsing_history").p("chase_type", 2).track("chase", "追剧")
            ApiService.getInstance().deleteChase(feedModel.together_id.toString(), feedModel.video_info?.video?.video_id).subscribe(Consumer<BaseResponseModel<Boolean>> { model ->
                feedModel.is_chase = false
                dialog.dismiss()
                initChase(view, feedModel)
            }, Consumer<Throwable> { error ->
                dialog.dismiss()
                val msg = error.message
                if (error is ApiError) {
                    if (msg != null) ToastUtils.toast(msg)
                }
            })
        }
    }

    fun initChase(view: TextView, item: SubjectModel) {
        view.isSelected = item.is_chase
        if (item.is_chase) {
            leftDrawable(view, 0)
        } else {
            leftDrawable(view, R.drawable.icon_gz_add)
        }
        view.text = if (item.is_chase) "已追剧" else "追剧"
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("workStatus")
    fun workStatus(view: TextView, status: Int?) {
        // 0：待审核 1：发布成功 -2:审核拒绝
        if (status == 0) {
            view.text = "审核中"
            view.setTextColor(BaseApplication.getResourcesColor(R.color.white_40))
        }
        if (status == 1) {
            view.text = "已发布"
            view.setTextColor(BaseApplication.getResourcesColor(R.color.work_pass))
        }
        if (status == -2) {
            view.text = "审核拒绝"
            view.setTextColor(BaseApplication.getResourcesColor(R.color.col_FF3647))
        }
        if (status == 100) {
            view.text = "上传失败"
            view.setTextColor(BaseApplication.getResourcesColor(R.color.col_FFFF3647))
        }
        if (status == 101) {
            view.text = "上传中"
            view.setTextColor(BaseApplication.getResourcesColor(R.color.white))
        }
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("workStatusProfile")
    fun workStatusProfile(view: TextView, status: Int?) {
        // 0：待审核 1：发布成功 -2:审核拒绝

        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (status == 0) {
            view.text = "审核中"
        }
        if (status == 1) {
            view.text = "已发布"
        }
        if (status == -2) {
            view.text = "审核拒绝"
            view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_gzmr_xq, 0, 0)
        }
        if (status == 100) {
            view.text = "上传失败"
        }
        if (status == 101) {
            view.text = "上传中"
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("workTime")
    fun workTime(view: TextView, time: Long) {
        if (time <= 0L) {
            return
        }
        view.text = format(time, "MM-dd HH:mm")
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("changeWidht")
    fun changeWidht(view: View, isVip: Boolean) {
        if (isVip) {
            val width = AppCons.sWidth.toInt() / 3 - BaseApplication.dip2px(15f)
            view.layoutParams.width = width
            view.invalidate()
        } else {
            val width = AppCons.sWidth.toInt() / 3 - BaseApplication.dip2px(25f)
            view.layoutParams.width = width
            view.invalidate()
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("taskStatusAnimation")
    fun taskStatusAnimation(view: ImageView, task: TaskModel) {
        if (task.hand_point == 1) {
            if (animation == null) {
                animation = AnimationUtils.loadAnimation(view.context, R.anim.light_live_anim)
            }
            view.startAnimation(animation)
        }
        view.isVisible(task.hand_point == 1)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("taskRedImage")
    fun taskRedImage(view: ImageView, task: TaskModel) {
        if (task.action == "invite_see_video") {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        view.isVisible(task.action == "invite_see_video" && task.finish_count < task.total_count)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("taskStatus")
    fun taskStatus(view: TextView, task: TaskModel) {
        if (task.status == 1) {
            view.setBackgroundResource(R.drawable.task_btn_bg_red)
        } else if (task.status == 0) {
            view.setBackgroundResource(R.drawable.task_btn_bg_gray)
        } else if (task.status == 2) {
            view.setBackgroundResource(R.drawable.task_btn_bg_yellow)
        }
        if ("get_coin" == task.title_en) {
            if (task.button.contains("-")) {
                val list = task.button.split("-")
                view.text = convetTime(list[0].toLong())
                btnRedTime(view, list[0].toLong(), task)
                return
            }
        }
        view.text = task.button
    }


    fun convetTime(remainTime: Long): String {
        val stringSb = StringBuffer()

        // 换算成时间
        val hour = remainTime / 3600
        val minute = (remainTime - hour * 3600) / 60
        val second = remainTime - hour * 3600 - minute * 60
        if (hour > 0) stringSb.append(getTen(hour)).append(":")
        stringSb.append(getTen(minute)).append(":").append(getTen(second))
        return stringSb.toString()
    }

    fun getTen(i: Long): String {
        return if (i < 10) "0" + i else i.toString()
    }

    private fun btnRedTime(tvRemainTime: TextView, remain_time: Long, task: TaskModel) {
        //按钮倒计时
        mTimer?.cancel()
        var left = remain_time
        mTimer = object : CountDownTimer(remain_time * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                left = millisUntilFinished / 1000
                tvRemainTime.text = convetTime(millisUntilFinished / 1000)
            }

            override fun onFinish() { //时间完毕后调用
                mTimer?.cancel()
                task.status = 1
                tvRemainTime.setBackgroundResource(R.drawable.task_btn_bg_yellow)
                tvRemainTime.text = ("立即领取")

                TaskSingleton.getInstance().getLoginListener()
            }
        }
        mTimer?.start()
        val timer = mTimer
        tvRemainTime.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (mTimer === timer) return
                v.removeOnAttachStateChangeListener(this)
                if (mTimer == null && task.status != 1) btnRedTime(tvRemainTime, left, task)
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (mTimer === timer) {
                    timer?.cancel()
                    mTimer = null
                }
            }
        })
    }
}
