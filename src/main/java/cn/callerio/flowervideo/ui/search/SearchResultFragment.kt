/*
 * Shows search results for the word passed in the fragment arguments as three tabs: two
 * SearchVideoItemFragment pages built with 0 and 1, and a SearchUserFragment page. instance packs
 * the word and history flag into arguments. onCreateView inflates the tab pager layout.
 * onActivityCreated then reads the arguments, records the word in search history and hands titles
 * and pages to TabKit. resultEvent can later jump the pager to the user tab.
 */
package cn.callerio.flowervideo.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.db.AppDatabase
import cn.callerio.flowervideo.db.SearchHistory
import cn.callerio.flowervideo.extensions.subscribeDbResult
import cn.callerio.flowervideo.model.event.SampleEvent
import cn.callerio.flowervideo.ui.common.TabKit
import cn.callerio.flowervideo.ui.feed.SearchUserFragment
import cn.callerio.flowervideo.ui.feed.SearchVideoItemFragment
import cn.callerio.flowervideo.view.CustomViewPager

import com.quavanor.wxkd.R

import net.lucode.hackware.magicindicator.MagicIndicator

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

@SensorInfo(
    name = SensorPageEnum.HOME_SEARCH_RESULT_PAGE
)
class SearchResultFragment : MyFragment() {

    /**
     * Holds the search word once onActivityCreated has read it from the arguments; it is null
     * before that, and also when the argument is missing.
     */
    var word: String? = null
    /**
     * Stays null when the fragment has no arguments; instance always stores a value, false unless
     * given.
     */
    var is_history: Boolean? = null

    /**
     * A null or empty word records nothing. The insert runs from both the success and the error
     * callback of deleteByWord, so it happens after the delete finishes even if the delete fails.
     */
    private fun addHistoryRecord(word: String?) {
        if (word == null || word.isEmpty()) {
            return
        }

        val history = SearchHistory()
        history.word = word
        // The record's ut is the wall-clock time in milliseconds at the moment of recording.
        history.ut = System.currentTimeMillis()
        val runnable = Runnable {
            val result = "result: ${AppDatabase.instance().searchHistoryDao().insert(history)}"
        }

        // 先删除, 再插入
        AppDatabase.instance().searchHistoryDao().deleteByWord(word)
                .subscribeDbResult({ runnable.run() }, { runnable.run() })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        word = arguments?.getString("word")
        is_history = arguments?.getBoolean("is_history")
        addHistoryRecord(word)
        // Titles pair with mFragments by position, so index 2 is the user tab that resultEvent
        // selects.
        val mTitleDataList = listOf("综合", "视频", "用户")
        val searchVideoItemFragment0 = SearchVideoItemFragment.instance(0, word)
        val searchVideoItemFragment1 = SearchVideoItemFragment.instance(1, word)
        val searchUserFragment = SearchUserFragment.instance(word)
        val mFragments = listOf<Fragment>(searchVideoItemFragment0, searchVideoItemFragment1, searchUserFragment)
        // The child manager is used because the pages live inside this fragment, not in the
        // activity.
        val supportFragmentManager = childFragmentManager
        // requireView succeeds here because onCreateView has already returned the inflated layout
        // by the time onActivityCreated runs.
        val mTabMagicIndicator = requireView().findViewById<MagicIndicator>(R.id.mTabMagicIndicator)
        val mViewPager = requireView().findViewById<CustomViewPager>(R.id.mViewPager)
        TabKit.build(supportFragmentManager, mTabMagicIndicator, mViewPager, mTitleDataList, mFragments)
    }

    /**
     * The layout must contain the mTabMagicIndicator and mViewPager ids that onActivityCreated and
     * resultEvent look up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_tab_pager, container, false)
    }

    /**
     * Only events of type 19 act, moving the pager to index 2 with a smooth scroll. requireView
     * throws if this arrives while the fragment has no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resultEvent(event: SampleEvent) {
        // 切换到用户
        if(event.type == 19) requireView().findViewById<CustomViewPager>(R.id.mViewPager).setCurrentItem(2, true)
    }

    companion object {
        fun instance(word: String?, is_history: Boolean = false): Fragment {
            val fragment = SearchResultFragment()
            val b = Bundle()
            b.putString("word", word)
            b.putBoolean("is_history", is_history)
            fragment.arguments = b
            return fragment
        }
    }
}
