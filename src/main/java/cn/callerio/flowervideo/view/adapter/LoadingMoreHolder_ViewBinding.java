/*
 * Fills a LoadingMoreHolder's layout and textView from one view by ID, and clears them again on
 * unbind.
 */
package cn.callerio.flowervideo.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class LoadingMoreHolder_ViewBinding implements Unbinder {
    public LoadingMoreHolder target;

    /**
     * Each lookup throws when the ID is missing or the view found has another type.
     */
    public LoadingMoreHolder_ViewBinding(LoadingMoreHolder target, View source) {
        this.target = target;

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        LoadingMoreHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.textView = null;
    }
}
