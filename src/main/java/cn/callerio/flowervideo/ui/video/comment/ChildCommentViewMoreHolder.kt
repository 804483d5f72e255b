/*
 * Shows the last row of a reply list with the total reply count. Tapping it gives the comment and
 * its list position to the callback.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.model.Comment

import com.quavanor.wxkd.R

import kotlinx.android.extensions.LayoutContainer

class ChildCommentViewMoreHolder(override val containerView: View, val commentCallback: (Comment, Int) -> Unit)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {


    fun bind(comment: Comment, position: Int) {
        containerView.setOnClickListener {
            commentCallback(comment,position)
        }

        // reply_num is inserted unchanged into the label, so 5 gives 共5条回复.
        containerView.findViewById<TextView>(R.id.text2).text = "共${(comment.reply_num)}条回复"
    }


}
