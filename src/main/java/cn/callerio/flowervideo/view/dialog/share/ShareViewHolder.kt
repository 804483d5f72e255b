/*
 * Binds one ShareEnum into a share row, with its icon from iconRes and its label from itemName. A
 * tap on the row passes that ShareEnum to itemClick.
 */
package cn.callerio.flowervideo.view.dialog.share

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.third.share.ShareEnum

import com.quavanor.wxkd.R

import kotlinx.android.extensions.LayoutContainer

class ShareViewHolder(override val containerView: View, val itemClick: (shareType: ShareEnum) -> Unit) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(item: ShareEnum) {
        containerView.findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)
        containerView.findViewById<TextView>(R.id.name).let {
            it.text = item.itemName
        }
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        containerView.setOnClickListener {
            itemClick.invoke(item)
        }
    }
}
