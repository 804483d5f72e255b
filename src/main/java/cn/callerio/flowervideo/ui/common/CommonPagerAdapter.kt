/*
 * Pager adapter over a caller-supplied list of fragments: the page count is the list size and
 * getItem returns the fragment at that index, so any position outside the list throws.
 */
package cn.callerio.flowervideo.ui.common

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager

import cn.callerio.flowervideo.view.adapter.FragmentStatePagerAdapter

class CommonPagerAdapter(
    fragmentManager: FragmentManager,
    var list: List<Fragment>
) : FragmentStatePagerAdapter(
    fragmentManager
) {


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    companion object {
        const val TAG = "CommonPagerAdapter"
    }




}
