/*
 * Row holder for an ad slot; bind takes a position and an article but changes nothing.
 */
package cn.callerio.flowervideo.ui.home.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.model.Article

class AdPlaceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(position: Int, article: Article?) {
    }

}
