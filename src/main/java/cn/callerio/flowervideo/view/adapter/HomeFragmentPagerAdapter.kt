/*
 * Backs a ViewPager with a fixed list of fragments: page i returns fragments[i], and the page
 * count is the list size.
 */
package cn.callerio.flowervideo.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class HomeFragmentPagerAdapter constructor(fragmentManager: FragmentManager, val fragments: List<Fragment>) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(i: Int): Fragment = fragments[i]

    override fun getCount(): Int = fragments.size
}
