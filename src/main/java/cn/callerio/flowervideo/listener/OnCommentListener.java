/*
 * Comment item actions: taps, replies to a comment or its child, and opening the author's profile,
 * each with the view and comment.
 */
package cn.callerio.flowervideo.listener;

import android.view.View;

import cn.callerio.flowervideo.model.ArticleComment;

public interface OnCommentListener {

	void onClick(View view, int position, ArticleComment comment);

	void onReply(View view, int position, ArticleComment comment);

	void onChildReply(View view, int position, ArticleComment comment);

	void toUserInfo(View view, ArticleComment comment);
}
