/*
 * Builds a page with a tab indicator and a pager under the title bar. onActivityCreated hides the
 * title bar divider, runs initData, then, when isDefaultInit returns true, passes getTabTitle and
 * getTabFragment to TabKit.build together with the layout's indicator and pager, and finally runs
 * initAfter. Subclasses that return false from isDefaultInit can call initTap later with their own
 * lists.
 */
package cn.callerio.flowervideo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.base.TitleBarFragment
import cn.callerio.flowervideo.ui.common.TabKit
import cn.callerio.flowervideo.view.CustomViewPager

import com.quavanor.wxkd.R

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * tab基类
 */
abstract class BaseTabFragment : TitleBarFragment() {
    var word: String? = null


    open fun isDefaultInit(): Boolean {
        return true
    }

    abstract fun getTabFragment(): List<Fragment>

    abstract fun getTabTitle(): List<String>

    open fun isAdjustMode(): Boolean {
        return true
    }

    /**
     * Titles and fragments are passed in matching order; childFragmentManager nests the tab
     * fragments inside this fragment, and requireView needs the view created by onCreateView.
     */
    open fun initTap(mTabWords: List<String>, tabFragment: List<Fragment>) {
        TabKit.build(
            childFragmentManager,
            requireView().findViewById<MagicIndicator>(R.id.mTabMagicIndicator),
            requireView().findViewById<CustomViewPager>(R.id.mViewPager),
            mTabWords,
            tabFragment,
            isAdjustMode(),
            getTabMode()
        )
    }

    open fun getTabMode(): Int {
        return 2
    }


    open fun initData() {
    }


    open fun initAfter() {
    }

    override fun onCreateView(
        context: Context?,
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.common_tab_pager, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNoLine()
        // initData runs before the tab getters are called, so they can read anything it sets up.
        initData()

        if (isDefaultInit()) initTap(getTabTitle(), getTabFragment())
        initAfter()
    }

    open fun setNoLine() {
        getTitleBar().setDivideGravity(0)
    }

}
