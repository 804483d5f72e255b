/*
 * Fills SearchView's five view fields by looking up their ids under a source view, and clears them
 * on unbind. Each lookup is a required find, which fails when the id is absent. Four lookups also
 * cast the view to ImageView, EditText or TextView.
 */
package cn.callerio.flowervideo.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavanor.wxkd.R;

public class SearchView_ViewBinding implements Unbinder {
    public SearchView target;

    public SearchView_ViewBinding(SearchView target) {
        // Searches the SearchView itself, which works because initView inflates the layout into
        // it.
        this(target, target);
    }

    public SearchView_ViewBinding(SearchView target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mHintIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'mHintIcon'", ImageView.class);
        target.mEditor = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEditor'", EditText.class);
        target.mDeleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'mDeleteIcon'", ImageView.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mSubmitBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchView target = this.target;
        // A second unbind throws because the first one nulled target. Afterwards the SearchView's
        // bound fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mHintIcon = null;
        target.mEditor = null;
        target.mDeleteIcon = null;
        target.mSubmitBtn = null;
    }
}
