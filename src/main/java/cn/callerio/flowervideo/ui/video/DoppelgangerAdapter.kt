/*
 * Feeds video models to ViewPager2 pages, one VideoDetail2Fragment per item, built with the model
 * and its position at creation time. The public items list holds the data. Each mutator changes
 * the list and then notifies the adapter. getItemId and containsItem key pages by video_id, which
 * lets FragmentStateAdapter keep or drop saved fragments as items move or go away.
 */
package cn.callerio.flowervideo.ui.video

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.model.VideoModel

class DoppelgangerAdapter (activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var items: ArrayList<VideoModel> = ArrayList()
    fun addItem(data: VideoModel) {
        items.add(data)
        notifyDataSetChanged()
    }

    /**
     * Copies the given contents into the existing list, so the items field keeps its instance.
     */
    fun resetItems( items:ArrayList<VideoModel>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    fun getSize(): Int {
        return items.size
    }
    fun addItems(data: ArrayList<VideoModel>) {
        val positionStart: Int = items.size
        items.addAll(data)
        // For example, with 5 items, adding 3 notifies positions 5 to 7 as inserted.
        notifyItemRangeInserted(positionStart, data.size)
    }


    override fun createFragment(position: Int): Fragment {

        return VideoDetail2Fragment.newInstance(items.get(position), position)
    }

    /**
     * removeAt throws for a position outside 0 until items.size.
     */
    fun removeItem(position: Int) {
        //移除数据
        items.removeAt(position)
        notifyItemRangeChanged(position, items.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Pages are kept by their video's id, not their position, so a removed video's page goes too.
    override fun getItemId(position: Int): Long {
        return items[position].video.video_id.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Scans every item on each call, so cost grows with the list length.
        return items.any { it.video.video_id.toLong() == itemId }
    }
}
