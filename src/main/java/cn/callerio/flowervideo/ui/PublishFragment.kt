/*
 * Builds a video-publishing page with two parts: a statistics and guide panel filled from
 * videoPublishStat, and a ranking list for one date filled from videoPublishRank.
 * onActivityCreated sets up the rank list controller, requests the statistics, sets currentDay to
 * today, loads today's ranking and then builds a strip of date tabs. Tapping a tab or showing the
 * fragment again reloads through changeRank. currentDay is the state shared by the tabs and the
 * rank requests, and a response whose date no longer matches it is dropped.
 */
package cn.callerio.flowervideo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.HomeBaseFragment
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.config.SPK
import cn.callerio.flowervideo.extensions.format
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.extensions.isNotNullOrEmpty
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.extensions.loadDisplay
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.listener.OnDelayedClickListener
import cn.callerio.flowervideo.model.PublishDateModel
import cn.callerio.flowervideo.model.PublishRankModel
import cn.callerio.flowervideo.model.PublishRuleItemModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.router.ARouterUtils
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyController
import cn.callerio.flowervideo.ui.message.CommonTypedEpoxyInterface
import cn.callerio.flowervideo.ui.subject.SubjectCatePagerTitleView
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity
import cn.callerio.flowervideo.ui.video.VideoDetail2Activity
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.dialog.TaskPromptDialog
import cn.callerio.flowervideo.view.dialog.TaskPromptFindDialog

import app.epoxy.models.VideoPublishRankBindingModel
import app.epoxy.models.VideoPublishRulesBindingModel

import com.gyf.immersionbar.ImmersionBar

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_publish.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @description 视频发布
 */

@SensorInfo(name = SensorPageEnum.PUBLISH_PAGE)
class PublishFragment : HomeBaseFragment () {

    /**
     * Written only in onHiddenChanged, so it stays false until the fragment is first hidden or
     * shown.
     */
    var isVisibleToUser = false
    /**
     * Holds the selected date as "yyyy-MM-dd". changeRank compares each response's date with it,
     * so only the most recently selected tab's data is shown.
     */
    var currentDay = ""
    /**
     * Assigned in initRulesList, which runs only on a successful statistics response. A new
     * controller is created on each success.
     */
    lateinit var controller1: CommonTypedEpoxyController<List<PublishRuleItemModel>>
    /**
     * Assigned once in initRanksList. It has to exist before any changeRank response calls setData
     * on it.
     */
    lateinit var controller2: CommonTypedEpoxyController<List<PublishRankModel>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_publish, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).init()
        // The start area opens PublishActivity directly.
        flMainStart.setOnClickListener {
            startActivity(Intent(activity, PublishActivity::class.java))
        }
        // initRanksList runs before changeRank so that controller2 is initialised when the first
        // rank response arrives.
        initRanksList()
        initRulesData()
        // The date is formatted with the same "yyyy-MM-dd" pattern as the tab dates, so the string
        // comparison in changeRank matches.
        currentDay = format(System.currentTimeMillis(), "yyyy-MM-dd").toString()
        changeRank(currentDay)
        initTabs()
    }

    private fun initTabs() {
        val data: MutableList<PublishDateModel> = mutableListOf()
        val views: MutableList<SubjectCatePagerTitleView> = mutableListOf()
        // getDaysBetwwen returns timestamps from seven days ago up to now, oldest first. Reversing
        // the list puts today at index 0 and yesterday at index 1, which the labels below rely on.
        getDaysBetwwen(7).asReversed().forEachIndexed { i, time ->
            if (i == 0) {
                data.add(PublishDateModel("今日排行榜", format(time, "yyyy-MM-dd")))
            } else if (i == 1) {
                data.add(PublishDateModel("昨日获奖名单", format(time, "yyyy-MM-dd")))
            } else {
                // Older days are labelled with their month and day, for example "03/05获奖名单", while
                // the tab's stored date keeps the full "yyyy-MM-dd" form.
                data.add(PublishDateModel(format(time, "MM/dd") + "获奖名单", format(time, "yyyy-MM-dd")))
            }
        }
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = data.size

            // Each title view is stored in views so that a click can reset every other tab.
            // Selection is handled manually through text colour and isSelected, not by the
            // indicator.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SubjectCatePagerTitleView(context)
                simplePagerTitleView.text = data[index].name
                simplePagerTitleView.setBackgroundResource(R.drawable.bg_video_publish_rank_tab_item)
                simplePagerTitleView.textSize = 12f
                simplePagerTitleView.normalColor = BaseApplication.getResourcesColor(R.color.color_333340)
                simplePagerTitleView.selectedColor = BaseApplication.getResourcesColor(R.color.white)
                simplePagerTitleView.setOnClickListener {
                    // currentDay is updated before changeRank so that the response for this date
                    // passes the staleness check.
                    currentDay = data[index].date
                    changeRank(currentDay)
                    for (view in views) {
                        view.setTextColor(BaseApplication.getResourcesColor(R.color.color_333340))
                        view.isSelected = false
                    }
                    simplePagerTitleView.setTextColor(BaseApplication.getResourcesColor(R.color.white))
                    simplePagerTitleView.isSelected = true
                }
                views.add(simplePagerTitleView)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator (context)
                // The line indicator is made transparent, so the only visible selection is the
                // tab's background drawable reacting to isSelected.
                indicator.setColors(BaseApplication.getResourcesColor(R.color.transparent))
                return indicator
            }
        }
        mTabMagicIndicator.navigator = commonNavigator
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with an 8dp intrinsic width serves as the divider, creating an 8dp gap
        // between tabs.
        commonNavigator.titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int = UIUtil.dip2px(activity, 8.0)
        }
    }

    /**
     * Steps from getDateAdd(day) up to the current instant in fixed 86,400,000 ms increments. The
     * bound is inclusive, so day = 7 usually yields eight timestamps: now minus 7 days through
     * roughly now.
     */
    private fun getDaysBetwwen(day: Int): List<Long> {
        val days = mutableListOf<Long>()
        val beginTime = Calendar.getInstance()
        beginTime.time = getDateAdd(day)
        val endTime = Calendar.getInstance()
        endTime.time = Date()

        var beginms = beginTime.timeInMillis
        val endms = endTime.timeInMillis

        while (beginms <= endms) {
            days.add(beginms)
            // The step is a fixed 24 hours of milliseconds rather than a calendar day.
            beginms += (3600000 * 24).toLong()
        }
        return days
    }

    /**
     * 获取 day 天前的日期
     */
    private fun getDateAdd(day: Int): Date {
        val cal = Calendar.getInstance()
        // A negative amount moves the calendar back by that many days from the current time.
        cal.add(Calendar.DATE, -day)
        return cal.time
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the statistics and the ranking for the currently
        // selected date are refreshed.
        this.isVisibleToUser = !hidden
        if (isVisibleToUser) {
            initRulesData()
            changeRank(currentDay)
        }
    }

    fun changeRank(date: String) {
        // The loading indicator is hidden on every response path, including stale ones, because
        // hideLoading runs before the date check.
        showLoading()
        mCompositeDisposable.add(ApiService.getInstance().videoPublishRank(date).subscribe({
            hideLoading()
            // Drops a response for a date the user has already switched away from.
            if (date != currentDay) return@subscribe
            if (!it.isSuccess) {
                ToastUtils.toast(it.msg)
                return@subscribe
            }
            if (it.data.hint.isNullOrEmpty()) {
                tvHint.gone()
            }
            else {
                tvHint.visible()
                tvHint.text = it.data.hint
            }
            // A null or empty list shows the empty state with a retry listener that requests the
            // same date again. The controller is also given an empty list so that rows from the
            // previous date disappear.
            if (it.data.list?.isNotEmpty() == true) {
                frameView.isContainerShown = true
                controller2.setData(it.data.list)
            } else {
                frameView.delayShowEmpty(true)
                frameView.setEmptyListener(OnDelayedClickListener {
                    frameView.isProgressShown = true
                    changeRank(date)
                })
                controller2.setData(arrayListOf())
            }
        }, {
            ToastUtils.toast(it.message)
            hideLoading()
            it.printStackTrace()
        }))
    }

    private fun initRanksList() {
        controller2 = CommonTypedEpoxyController(object : CommonTypedEpoxyInterface<List<PublishRankModel>> {
            override fun buildModels(data: List<PublishRankModel>) {
                // Ranks are 1-based and written onto the model before binding, so the first entry
                // gets index 1.
                data.forEachIndexed { index, model ->
                    model.index = index + 1
                    VideoPublishRankBindingModel().apply {
                        // video_id serves as the Epoxy model id for each row.
                        idTextDirect(model.video_id)
                        setClickListener {
                            // The loading indicator shown here is hidden by navDetail on both its
                            // success and error paths.
                            showLoading()
                            navDetail(model)
                        }
                        setFeed(model)
                    }.addTo(controller2)
                }
            }
        })
        etRank.setController(controller2)
    }

    private fun initRulesData() {
        showLoading()
        mCompositeDisposable.add(
                ApiService.getInstance().videoPublishStat().subscribe({ response ->
                    hideLoading()
                    if (!response.isSuccess) {
                        ToastUtils.toast(response.msg)
                        return@subscribe
                    }
                    response.data.apply {
                        var worker = 0
                        // worker stays 0 when work_info or its work_num is null, and otherwise
                        // takes the parsed count.
                        work_info?.work_num?.let { worker = Integer.parseInt(it) }
                        work_info?.let {
                            work_num.text = it.work_num
                            play_num.text = it.play_num
                            reward_num.text = it.reward_num
                            reward_money.text = it.reward_money
                        }
                        // With a positive count only tvHasWork is shown, and with zero only
                        // tvNotWork is shown.
                        tvHasWork.isVisible(worker > 0)
                        tvNotWork.isVisible(worker == 0)
                        if (worker > 0) {
                            // The upload tip appears only while the "UPLOAD_VIDEO_TIPS" preference
                            // has not been marked as shown, and it hides itself after 10,000 ms.
                            if (SPK.isShowed("UPLOAD_VIDEO_TIPS").not()) {
                                tvUploadTip.visible()
                                tvUploadTip.postDelayed({
                                    tvUploadTip?.gone()
                                }, 1000 * 10)
                            }
                        } else {
                            // With no works, ivAnimation plays a fade-in and is cancelled, cleared
                            // and hidden after 5,000 ms. The safe calls tolerate the view no
                            // longer being available.
                            val animation = AnimationUtils.loadAnimation(activity, R.anim.animation_dialog_alpha_in)
                            ivAnimation.startAnimation(animation)
                            ivAnimation.postDelayed({
                                animation.cancel()
                                ivAnimation?.clearAnimation()
                                ivAnimation?.gone()
                            }, 5000)
                        }
                        guide_info?.let {
                            ivLogo.loadDisplay(it.icon)
                            tvTitle.text = it.title
                            tvDescription.text = it.description
                            tvCoin.text = it.coin
                            tvButton.text = it.button
                            tvButton.setOnClickListener {
                                // An action containing "taskcenter/publish_video" opens
                                // PublishActivity directly. Any other action goes through
                                // ARouterUtils.navNative.
                                if (guide_info.action.contains("taskcenter/publish_video")) {
                                    startActivity(Intent(activity, PublishActivity::class.java))
                                } else {
                                    ARouterUtils.navNative(activity, guide_info.action)
                                }
                            }
                        }
                        tvIntro.setOnClickListener {
                            // Casts the fragment's context to Activity to build the rule dialog
                            // from active_rule.
                            val mCommonRuleDialog = TaskPromptDialog(context as Activity)
                            mCommonRuleDialog.onCreate(active_rule)
                        }
                        gonglue.setOnClickListener {
                            activity?.let { it1 ->
                                OpenWebViewActivity.newIntent(
                                        it1,
                                        make_money_guide
                                )
                            }
                        }
                        pup_config?.let {
                            // The popup dialog is created only when both title and red_desc are
                            // non-empty.
                            if (it.title.isNotNullOrEmpty() && it.red_desc.isNotNullOrEmpty()) {
                                val dialog = activity?.let { it1 -> TaskPromptFindDialog(it1) }
                                dialog?.onCreate(it)
                            }
                        }
                        // The rules controller is recreated and reattached to etRules on every
                        // success, and only then given reward_rule.
                        initRulesList()
                        controller1.setData(reward_rule)
                    }
                }, {
                    ToastUtils.toast(it.message)
                    hideLoading()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Fetches full video info by video_id and opens VideoDetail2Activity with it. It ends the
     * loading state begun by the rank row's click handler.
     */
    fun navDetail(it: PublishRankModel) {
        mCompositeDisposable.add(ApiService.getInstance().videoInfo(it.video_id).subscribe({ response ->
            hideLoading()
            if (!response.isSuccess) {
                ToastUtils.toast(response.msg)
                return@subscribe
            }
            VideoDetail2Activity.newInstance(activity, response.data)
        }, {
            ToastUtils.toast(it.message)
            hideLoading()
            it.printStackTrace()
        }))
    }

    fun initRulesList() {
        controller1 = CommonTypedEpoxyController(object : CommonTypedEpoxyInterface<List<PublishRuleItemModel>> {
            override fun buildModels(data: List<PublishRuleItemModel>) {
                data.forEach {
                    VideoPublishRulesBindingModel().apply {
                        // Each rule's title serves as its Epoxy model id, so titles within one
                        // list are expected to be distinct.
                        setId(it.title)
                        setFeed(it)
                    }.addTo(controller1)
                }
            }
        })
        etRules.setController(controller1)
    }
}
