/*
 * Binds the search history row holder's icon and title fields to their views in the row, found by
 * id, and clears both fields on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import cn.callerio.flowervideo.R;

public class SearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SearchHistoryAdapter.ViewHolder target;

    public SearchHistoryAdapter$ViewHolder_ViewBinding(SearchHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the view is not the
        // requested type. The description string names the field in that error.
        target.historyIcon = Utils.findRequiredViewAsType(source, R.id.iv_history_img, "field 'historyIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHistoryAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.historyIcon = null;
        target.title = null;
    }
}
