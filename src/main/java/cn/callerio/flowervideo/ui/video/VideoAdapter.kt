/*
 * Backs a ViewPager with one VideoDetail2Fragment per video model, held in the public items list.
 * Both add methods append and then call notifyDataSetChanged. videos, getVideo and getSize read
 * that same list.
 */
package cn.callerio.flowervideo.ui.video

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.callerio.flowervideo.model.VideoModel

class VideoAdapter (fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    var items: ArrayList<VideoModel> = ArrayList()
    fun addItem(data: VideoModel) {
        items.add(data)
        notifyDataSetChanged()
    }

    fun addItems( data:ArrayList<VideoModel>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the list itself, not a copy, so changes made through it skip notification.
     */
    val videos: ArrayList<VideoModel>
        get() = items

    fun getVideo(postion: Int): VideoModel {
        return items.get(postion)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter reuses fragments it has already made for a position, so this runs
        // only for positions it has not built yet.
        return VideoDetail2Fragment.newInstance(items.get(position), position)
    }

    fun getSize(): Int {
        return items.size
    }
}
