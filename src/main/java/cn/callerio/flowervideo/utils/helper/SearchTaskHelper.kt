/*
 * Tracks a reading task inside a web view. On construction it shows the hint layout and fetches
 * the task rule, then feeds the web view's touches to a gesture detector. Taps, vertical scrolls
 * and a stay countdown update shared counters, and each of them calls reward. reward reports a
 * read when the counters meet the current rule for a not yet credited url: it sends a progress
 * request until read_num reaches see_num, then a single completion request. rule and
 * mArticleActionRecordRule are lateinit and are set only when loadRule's response arrives.
 */
package cn.callerio.flowervideo.utils.helper

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import cn.callerio.flowervideo.model.ArticleActionRecordRule
import cn.callerio.flowervideo.model.RuleBean
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.utils.JsonUtils
import cn.callerio.flowervideo.utils.ListUtils
import cn.callerio.flowervideo.utils.ObjectUtils
import cn.callerio.flowervideo.utils.RunUtils
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.view.webview.MyWebView
import app.util.LogUtils
import java.text.MessageFormat

class SearchTaskHelper(val context: Context, val taskId: String, val mWebView: MyWebView,
                       var url: String, article_record_hint_layout: View,
                       val article_record_hint_text: TextView) : GestureDetector.OnGestureListener {

    /**
     * True while a progress or completion request is in flight, so reward cannot send a second
     * one; both success and error clear it.
     */
    private var isRequest = false
    private var complete = false
    /**
     * read_num is raised locally before each request and lowered again if that request fails.
     */
    lateinit var mArticleActionRecordRule: ArticleActionRecordRule
    lateinit var rule: RuleBean

    /**
     * Reset to 1 rather than 0 after each credited read or restart.
     */
    var clickCount: Int = 0
    var moveCount: Int = 0
    /**
     * Index used by currentRule; rises per accepted read and falls back if the request fails.
     */
    var readCount: Int = 0
    var timeEnough: Boolean = false

    private var mDetector = GestureDetectorCompat(context, this)

    /**
     * URLs already credited; reward never credits a url held here again.
     */
    val set = HashSet<String>()

    private var mScrollTimer: CountDownTimer? = null

    /**
     * Clamps readCount to the last rule, e.g. 3 rules and readCount 5 give rules[2]; an empty list
     * yields a default RuleBean.
     */
    private val currentRule: RuleBean
        get() {
            val rules = mArticleActionRecordRule.rule
            if (!ListUtils.isEmpty(rules)) {
                return if (readCount < rules.size) {
                    rules[readCount]
                } else {
                    rules[rules.size - 1]
                }
            }
            return RuleBean()
        }

    init {
        article_record_hint_layout.visibility = View.VISIBLE
        loadRule()
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        clickCount++
        LogUtils.getLogger("SearchTaskHelper").d("onSingleTapUp: clickCount = %s", clickCount)
        reward()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // Only vertical steps over 10 px count, so one long drag can add several moves.
        if (Math.abs(distanceY) > 10) {
            moveCount++
            LogUtils.getLogger("SearchTaskHelper").d("onScroll: moveCount = %s", moveCount)
            reward()
        }
        return true
    }


    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * Cancels the pending countdown so its onFinish cannot call reward after the owner is gone.
     */
    fun onDestroy() {
        if (mScrollTimer != null) {
            mScrollTimer?.cancel()
            mScrollTimer = null
        }
    }

    fun setCurrentUrl(currentUrl: String) {
        // Checks the page being left, not the new one: if it was already credited, counters and
        // the countdown restart for the next page.
        if (set.contains(url)) {
            clickCount = 1
            moveCount = 0
            timeEnough = false
            resetScrollTimer()
        }
        url = currentUrl
    }

    /**
     * 停留满规则要求的时长后标记时间已够，并尝试发放奖励
     */
    private fun resetScrollTimer() {
        // Cancelling first keeps at most one countdown running.
        if (mScrollTimer != null) {
            mScrollTimer?.cancel()
            mScrollTimer = null
        }

        // stop_time is in seconds, e.g. 15 gives a 15000 ms countdown that ticks each second.
        val time = (rule.stop_time * 1000).toLong()

        mScrollTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                LogUtils.getLogger("SearchTaskHelper").d("onTick=%s", millisUntilFinished)
            }

            override fun onFinish() {
                if (mScrollTimer != null) {
                    mScrollTimer?.cancel()
                }
                mScrollTimer = null
                // Only this sets timeEnough, so a read needs a full uninterrupted stay.
                timeEnough = true
                LogUtils.getLogger("SearchTaskHelper").d("onFinish")
                reward()
            }
        }
        mScrollTimer?.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadRule() {
        // The error handler is empty, so on failure no rule is set and no touches are observed.
        ApiService.instance.newAdlickstart(taskId).subscribe({ responseBody ->
            val data = responseBody.string()
            if (!TextUtils.isEmpty(data)) {
                LogUtils.getLogger("record_task_helper").d(data)
            }
            RunUtils.run(object : Runnable {
                override fun run() {
                    val responseParams = JsonUtils.getResponseParams(data)
                    if (responseParams != null) {
                        val items = responseParams.get("items")
                        mArticleActionRecordRule = JsonUtils.getObject(items, ArticleActionRecordRule::class.java)
                        val title = MessageFormat.format("看{0}篇可得{1}金币", mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                        rule = currentRule
                        // Returning false leaves the event to the web view itself, so scrolling
                        // and clicking still work while the detector counts gestures.
                        mWebView.setOnTouchListener { v, event ->
                            mDetector.onTouchEvent(event)
                            false
                        }
                        // A task that is already complete shows the earned message and starts no
                        // countdown, so timeEnough stays false and reward never reports.
                        if (!mArticleActionRecordRule.isComplete) {
                            val readCount = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                            article_record_hint_text.text = MessageFormat.format("{0}, {1}", title, readCount)
                            resetScrollTimer()
                        } else {
                            article_record_hint_text.text = "当前奖励已获得"
                        }
                    }
                }
            })
        }, { })
    }


    /**
     * Every gate must pass: clickCount >= click_num, timeEnough, moveCount >= move_num, no request
     * pending, url not yet in set, and task not complete. For example, with click_num 2 and
     * move_num 3, after two taps and the countdown, the third qualifying scroll sends the request.
     */
    private fun reward() {
        LogUtils.getLogger("SearchTaskHelper").d(
                "reward:readCount=%s,clickCount=%s,timeEnough=%s,moveCount=%s,click_num=%s,move_num=%s,isReward=%s", readCount, clickCount, timeEnough, moveCount, rule.click_num, rule.move_num, !set.contains(url)
        )
        if (clickCount >= rule.click_num) {
            if (timeEnough) {
                if (moveCount >= rule.move_num) {
                    if (!isRequest && !set.contains(url)) {
                        if (!mArticleActionRecordRule.isComplete) {
                            // Counts rise before the request and both error handlers undo them, so
                            // a failed report can be earned again.
                            readCount++
                            mArticleActionRecordRule.read_num = mArticleActionRecordRule.read_num + 1
                            isRequest = true
                            // With see_num 5, reads 1 to 4 send progress and the fifth goes to the
                            // completion branch.
                            if (mArticleActionRecordRule.read_num < mArticleActionRecordRule.see_num) {
                                ApiService.instance.newBannerstatus(taskId).subscribe({ responseBodyBaseResponseModel ->
                                    isRequest = false
                                    // The next rule applies to the next page; adding url to set
                                    // makes further gestures on this page do nothing.
                                    rule = currentRule
                                    clickCount = 1
                                    timeEnough = false
                                    moveCount = 0
                                    set.add(url)

                                    val readCount = MessageFormat.format("看{0}篇可得{1}金币", mArticleActionRecordRule.see_num, mArticleActionRecordRule.task_score)
                                    val title = MessageFormat.format("已看{0}篇，加油！", mArticleActionRecordRule.read_num)
                                    article_record_hint_text.text = MessageFormat.format("{0}, {1}", readCount, title)
                                }, {
                                    readCount--
                                    mArticleActionRecordRule.read_num = mArticleActionRecordRule.read_num - 1
                                    isRequest = false
                                })
                            } else if (!complete) {
                                // complete is set only on success, so after a failed end request
                                // the next qualifying read tries it again.
                                ApiService.instance.newAdlickend(taskId).subscribe({ responseBodyBaseResponseModel ->
                                    isRequest = false
                                    complete = true
                                    val data = responseBodyBaseResponseModel.data
                                    val score = ObjectUtils.nullStrToEmpty(data["score"])
                                    ObjectUtils.nullStrToEmpty(data["desc"])
                                    // The coin toast appears only when score parses above zero;
                                    // otherwise the plain earned message is shown.
                                    if (!TextUtils.isEmpty(score) && CtHelper.parseInt(score) > 0) {
                                        ToastUtils.showCoinToast(score, false)
                                        article_record_hint_text.text = MessageFormat.format("恭喜，获得{0}金币奖励", score)
                                    } else {
                                        article_record_hint_text.text = "当前奖励已获得"
                                    }
                                }, {
                                    readCount--
                                    mArticleActionRecordRule.read_num = mArticleActionRecordRule.read_num - 1
                                    isRequest = false
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}
