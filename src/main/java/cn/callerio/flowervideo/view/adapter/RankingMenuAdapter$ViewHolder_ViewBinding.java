/*
 * Binds the ranking menu row holder's title field to its text view, which is looked up by id in
 * the row, and clears that field again on unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import cn.callerio.flowervideo.R;

public class RankingMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RankingMenuAdapter.ViewHolder target;

    public RankingMenuAdapter$ViewHolder_ViewBinding(RankingMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        RankingMenuAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binder instance can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
