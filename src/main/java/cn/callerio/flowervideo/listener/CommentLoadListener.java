/*
 * Callbacks for comment loading: a page of results with a refresh flag, a newly posted comment,
 * loading state, failures and refresh requests.
 */
package cn.callerio.flowervideo.listener;

import cn.callerio.flowervideo.model.ArticleComment;

import java.util.ArrayList;

public interface CommentLoadListener {

	void load(ArrayList<ArticleComment> commentList, boolean isRefresh);

	void post(ArticleComment comment);
	
	void loading(boolean load);

	void fail(Throwable e);

	void refresh();
}
