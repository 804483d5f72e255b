package cn.callerio.flowervideo.third.ad

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.model.Article

/**
 * RecyclerView view holder for an ad slot row, bound with a list position and an Article.
 */
class AdPlaceHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(position: Int, article: Article) {

    }


}
