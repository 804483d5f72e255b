/*
 * Binds one reply in a comment thread: the avatar, the nickname, and one styled line made of a
 * reply marker, the target's nickname, the content and a relative time. Tapping the row sends the
 * comment and true to the callback.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.model.Comment
import cn.callerio.flowervideo.model.SpanBean
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.TextFontUtils
import cn.callerio.flowervideo.view.CircleImageView

import com.quavanor.wxkd.R

import app.util.DateUtils

import kotlinx.android.extensions.LayoutContainer

class ChildCommentViewHolder(override val containerView: View, val commentCallback: (Comment, Boolean) -> Unit)
    : RecyclerView.ViewHolder(containerView), LayoutContainer {


    fun bind(comment: Comment) {


        ImageLoaderHelper.get().disPlayImage(containerView.findViewById<CircleImageView>(R.id.avatar), comment.avatar)


        containerView.findViewById<TextView>(R.id.nickname).run {
            text = comment.nickname
        }

        // The listener is set again on every bind, so a recycled holder reports the comment it
        // currently shows.
        containerView.setOnClickListener {
            commentCallback(comment, true)
        }
        // An add_time of 0 shows the fixed just-now text instead of a computed time ago.
        val timeAgo = if (0L == comment.add_time) "刚刚" else DateUtils.getTimeAgo(comment.add_time)

        // Spans are joined in argument order into one text. The time span uses size 13 against 16
        // for the rest and starts with two spaces, so it trails the content.
        TextFontUtils.setSpan(containerView.findViewById<TextView>(R.id.content),
                SpanBean.create("回复").setSize(16).setColor(R.color.text_333333),
                SpanBean.create(comment.reply_nickname + ":").setSize(16).setColor(R.color.color_1E9CE2),
                SpanBean.create(comment.content).setSize(16).setColor(R.color.text_333333),
                SpanBean.create("  " + timeAgo).setSize(13).setColor(R.color.text_999))
    }

}
