/*
 * Footer row holder. bind decides whether the row is visible, then shows either the loading layout
 * or the completion text.
 */
package cn.callerio.flowervideo.ui.home.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.R

class LoadingMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById<View>(R.id.text2) as TextView
    private val layout: LinearLayout = itemView.findViewById<View>(R.id.footer_load_layout) as LinearLayout

    fun bind(position: Int, showLoadingMore: Boolean, isComplete: Boolean) {
        // Position 0 means the footer would be the only row, so it stays hidden even with
        // showLoadingMore on. For example, bind(0, true, false) sets the row GONE.
        if (position > 0 && showLoadingMore) {
            itemView.visibility = View.VISIBLE
            // When isComplete is true the text replaces the loading layout; otherwise only the
            // layout shows.
            if (isComplete) {
                layout.visibility = View.GONE
                textView.visibility = View.VISIBLE
            } else {
                layout.visibility = View.VISIBLE
                textView.visibility = View.GONE
            }
        } else {
            itemView.visibility = View.GONE
        }
    }

}
