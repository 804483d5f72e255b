/*
 * Binds one Comment into a list row and routes taps back to the owner through two callbacks. It
 * loads the avatar, fills in the nickname and like count, shows the author badge, and sets the
 * like state. It then writes the comment text and its relative time into a single styled TextView.
 * The click listeners are set again on every bind, so a recycled holder always reports the comment
 * it currently shows.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.util.DateUtils

import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.model.Comment
import cn.callerio.flowervideo.model.SpanBean
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.TextFontUtils
import cn.callerio.flowervideo.view.CircleImageView

import com.flyco.roundview.RoundTextView
import com.quavanor.wxkd.R

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView comes from LayoutContainer, and the two lambdas are supplied by whoever creates
 * the holder, so this class never acts on a click itself.
 */
class CommentViewHolder(override val containerView: View, val commentCallback: (comment: Comment, isCommentReply: Boolean) -> Unit, val likeCallback: (comment: Comment, pos: Int) -> Unit) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(comment: Comment, position: Int) {
        ImageLoaderHelper.get()
                .disPlayImage(containerView.findViewById<CircleImageView>(R.id.avatar), comment.avatar)
        containerView.findViewById<TextView>(R.id.nickname).text = comment.nickname
        containerView.findViewById<TextView>(R.id.tv_like).text = comment.support
        containerView.findViewById<RoundTextView>(R.id.tvAuthor).isVisible(comment.isAuth)
        // The icon and the count are selected only when is_support equals 1; any other value shows
        // the row as not liked.
        containerView.findViewById<ImageView>(R.id.iv_like).isSelected = 1 == comment.is_support
        containerView.findViewById<TextView>(R.id.tv_like).isSelected = 1 == comment.is_support
        // Comments without a timestamp are shown as "just now"
        val content = if (0L == comment.add_time) "刚刚" else DateUtils.getTimeAgo(comment.add_time)

        // The body and the time share one TextView as two spans: the content at size 16 in a dark
        // colour, then the time at size 13 in grey, set off by two leading spaces.
        TextFontUtils.setSpan(containerView.findViewById<TextView>(R.id.content),
                SpanBean.create(comment.content)
                        .setSize(16)
                        .setColor(R.color.color333),
                SpanBean.create("  ${content}")
                        .setSize(13)
                        .setColor(R.color.colorAAA)
        )

        containerView.setOnClickListener {
            // A tap on the row itself always reports isCommentReply as false.
            commentCallback(comment, false)
        }
        containerView.findViewById<LinearLayout>(R.id.ll_like).setOnClickListener {
            // The position passed to bind is captured here, so the caller gets the row index as of
            // the last bind.
            likeCallback(comment, position)
        }
    }

}
