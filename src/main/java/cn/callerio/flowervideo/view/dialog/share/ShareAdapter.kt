/*
 * Adapts a list of ShareEnum values into share rows for a RecyclerView. The same itemClick
 * callback goes to every ShareViewHolder, so a tap reports the chosen ShareEnum to whoever built
 * the adapter.
 */
package cn.callerio.flowervideo.view.dialog.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.third.share.ShareEnum

import com.quavanor.wxkd.R

class ShareAdapter(val list: List<ShareEnum>, val itemClick: (shareType: ShareEnum) -> Unit) : RecyclerView.Adapter<ShareViewHolder>() {

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        // With a null root, the layout params on the item layout's root are not applied to the
        // inflated view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_share_dialog, null)
        return ShareViewHolder(view, itemClick)
    }
}
