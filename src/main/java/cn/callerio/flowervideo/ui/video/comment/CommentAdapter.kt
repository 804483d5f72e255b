/*
 * Feeds a RecyclerView with a flat list of top-level comments, reply rows and "more replies" rows,
 * plus an optional trailing loading row. Each row's view type comes from the comment's own type
 * field. Only insert, the indexed add and setShowLoadingMore notify the adapter, so after clear,
 * add or addAll the caller must refresh it. Taps, reply expansion and likes leave through the
 * three constructor callbacks.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.flowervideo.R
import cn.callerio.flowervideo.model.Comment
import cn.callerio.flowervideo.view.adapter.LoadingMoreHolder

class CommentAdapter(
    private val commentCallback: (comment: Comment, isTop: Boolean) -> Unit,
    private val replayMore: (comment: Comment, commentPosition: Int) -> Unit,
    private val likeCallback: (comment: Comment, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These codes must equal the type values stored on each Comment, because getItemViewType
         * returns that field directly.
         */
        const val TYPE_CHILD_COMMENT = 0
        const val TYPE_COMMENT = 1
        const val TYPE_LOADING_MORE = 2
        const val TYPE_CHILD_COMMENT_MORE = 4

        const val PAYLOAD_LIKE = 0
    }

    private var showLoadingMore = false
    private var isComplete = false

    val list: ArrayList<Comment> = ArrayList()

    fun clear() {
        list.clear()
    }

    fun add(comment: Comment) {
        list.add(comment)
    }

    fun addAll(newList: List<Comment>) {
        list.addAll(newList)
    }

    /**
     * The extra row is the loading footer, so 5 comments with loading shown give a count of 6.
     */
    override fun getItemCount() = list.size + if (showLoadingMore) 1 else 0

    /**
     * Any position past the comments, such as the footer at index 5 of 6, maps to
     * TYPE_LOADING_MORE.
     */
    override fun getItemViewType(position: Int) = if (position < list.size && list.isNotEmpty()) list[position].type else 2

    /*添加新评论到头部*/
    fun insert(comment: Comment, comment_id: String?, isReplay: Boolean) {
        // A reply goes right after the last row whose content_id equals comment_id. For ids [a, b,
        // a] and comment_id a, i ends at 3. With no match, i stays 0 and the reply lands at the
        // top.
        if (isReplay) {
            var i = 0
            list.forEachIndexed { index, item ->
                if (item.content_id == comment_id) {
                    i = index + 1
                }
            }
            comment.type = TYPE_CHILD_COMMENT
            list.add(i, comment)
        } else {
            comment.type = TYPE_COMMENT
            list.add(0, comment)
        }
        notifyDataSetChanged()
    }

    fun add(index: Int, comment: Comment) {
        list.add(index, comment)
        notifyItemInserted(index)
    }

    fun addAll(index: Int, newList: List<Comment>) {
        list.addAll(index, newList)
    }

    /**
     * Comment rows bind according to their holder class. A footer is shown only at a position
     * above 0, so with an empty list the footer at position 0 falls to the else branch and is
     * hidden.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positions: Int) {
        when {
            holder is CommentViewHolder -> holder.bind(list[positions], positions)
            holder is ChildCommentViewMoreHolder -> holder.bind(list[positions], positions) //子评论更多
            holder is ChildCommentViewHolder -> holder.bind(list[positions])
            positions > 0 && showLoadingMore -> {
                holder.itemView.apply {
                    visibility = View.VISIBLE
                    // Once loading is complete, the layout is hidden and the text view is shown in
                    // its place.
                    if (isComplete) {
                        (holder as LoadingMoreHolder).layout.apply {
                            visibility = View.GONE
                        }
                        (holder as LoadingMoreHolder).textView.apply {
                            visibility = View.VISIBLE
                        }
                    } else {
                        (holder as LoadingMoreHolder).layout.apply {
                            visibility = View.VISIBLE
                        }
                        (holder as LoadingMoreHolder).textView.apply {
                            visibility = View.GONE
                        }

                    }
                }
            }
            else -> holder.itemView.visibility = View.GONE
        }
    }

    /**
     * Payloads are ignored, so any payload update, such as a like, rebinds the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = when (viewType) {
            TYPE_CHILD_COMMENT -> R.layout.item_child_comment
            TYPE_COMMENT -> R.layout.item_comment_for_video_list
            TYPE_CHILD_COMMENT_MORE -> R.layout.item_comment_more
            else -> R.layout.loading_more
        }
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false).run {
            when (viewType) {
                TYPE_CHILD_COMMENT -> ChildCommentViewHolder(this, commentCallback)
                TYPE_COMMENT -> CommentViewHolder(this, commentCallback, likeCallback)
                TYPE_CHILD_COMMENT_MORE -> ChildCommentViewMoreHolder(this, replayMore)
                else -> LoadingMoreHolder(this)
            }
        }
    }

    fun setShowLoadingMore(showLoadingMore: Boolean) {
        setShowLoadingMore(showLoadingMore, false)
    }

    /**
     * The footer reads both flags when it binds, so the full refresh here redraws it with the new
     * state.
     */
    fun setShowLoadingMore(showLoadingMore: Boolean, isComplete: Boolean) {
        this.showLoadingMore = showLoadingMore
        this.isComplete = isComplete
        notifyDataSetChanged()
    }
}
