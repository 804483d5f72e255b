package cn.callerio.flowervideo.view.adapter

import androidx.fragment.app.Fragment
import c.l.a.k_2
import c.l.a.n_2

/**
 * Page i is fragments[i], so an index outside the list throws.
 */
class HomeFragmentPagerAdapter constructor(fragmentManager: k_2, val fragments: List<Fragment>) : n_2(fragmentManager) {

    override fun getItem(i: Int): Fragment = fragments[i]

    override fun getCount(): Int = fragments.size
}
