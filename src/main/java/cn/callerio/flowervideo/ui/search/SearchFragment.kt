/*
 * Hosts the search screen, a search bar above a child container that switches between the history
 * list and a results fragment. Submitting text, or a SearchHistory posted on the event bus, stores
 * it in word and shows a new SearchResultFragment. Clearing the bar shows the history fragment
 * again. showFragment hides the current child instead of removing it, so the history fragment
 * stays added while results are shown.
 */
package cn.callerio.flowervideo.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.db.SearchHistory
import cn.callerio.flowervideo.utils.KeyBoardUtils
import cn.callerio.flowervideo.view.SearchView

import kotlinx.android.synthetic.main.fragment_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SensorInfo(name = SensorPageEnum.HOME_SEARCH_PAGE)
class SearchFragment : MyFragment() {

    private var mCurrentFragment: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(cn.callerio.flowervideo.R.layout.fragment_search, container, false)
    }

    /**
     * Skips null and the fragment already shown; otherwise hides the current one and shows the
     * target, adding it to fragment_container only the first time. Commits allow state loss, so a
     * switch after state is saved does not throw.
     */
    private fun showFragment(fragment: Fragment?) {
        if (fragment == null || mCurrentFragment == fragment) {
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        mCurrentFragment?.let {
            transaction.hide(it)
        }
        mCurrentFragment = fragment
        if (fragment.isAdded) {
            transaction.show(fragment).commitAllowingStateLoss()
        } else {
            transaction.add(cn.callerio.flowervideo.R.id.fragment_container, fragment)
                .show(fragment)
                .commitAllowingStateLoss()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchView.setOnSearchListener(object : SearchView.OnSearchListener {
            override fun onQuery(text: CharSequence?) {
                if(word==text.toString()) return
            }

            override fun onSubmit(text: CharSequence?) {
                // Submitting the text already shown is ignored, so no second result fragment is
                // created for it.
                if(word==text.toString()) return

                SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_SEARCH_BUTTON)
                KeyBoardUtils.closeKeybord(searchView.getmEditor(), activity)
                word=text.toString()
                showFragment(SearchResultFragment.instance(text.toString()))
            }
        })
        // One history instance is created here and reused, so after the first add it is only
        // hidden and shown.
        val history = SearchHistoryFragment()
        searchView.setOnClearListener(object : SearchView.OnClearListener{
            override fun onClear() {
                showFragment(history)
            }
        })

        iv_back.setOnClickListener {
            finish()
        }

        showFragment(history)
    }
    /**
     * Last searched text; submit compares against it, and both submit and the event handler set
     * it.
     */
    var word=""

    /**
     * Runs on the main thread when a SearchHistory is posted, as happens when a history row is
     * tapped; unlike submit it does not skip a repeat of word, and it passes true as the second
     * argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchHistory(event: SearchHistory) {

        searchView.setEditText(event.word)

        word=event.word.toString()

        showFragment(SearchResultFragment.instance(event.word.toString(),true))
    }



}
