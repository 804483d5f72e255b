/*
 * Declares an internal setter and a public setter, each taking the view for the empty state.
 */
package cn.callerio.flowervideo.view.listview.internel;

import android.view.View;

public interface EmptyViewMethodAccessor {
	public void setEmptyViewInternal(View emptyView);

	void setEmptyView(View emptyView);
}
