/*
 * Binds DebugFragment's five view fields by id and wires check_false_btn so that a click calls the
 * fragment's checkFalseBtn method. It keeps its own reference to that button, checkFalseBtnView,
 * because unbind must still remove the click listener after the fragment's field has been nulled.
 * Calling unbind twice throws IllegalStateException.
 */
package cn.callerio.flowervideo.ui.debug;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;

public class DebugFragment_ViewBinding implements Unbinder {
    public DebugFragment target;

    public View checkFalseBtnView;

    public DebugFragment_ViewBinding(final DebugFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
        target.tvSubInfo = Utils.findRequiredViewAsType(source, R.id.tv_sub_info, "field 'tvSubInfo'", TextView.class);
        target.mServerNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'mServerNameTv'", TextView.class);
        // mLlService and checkFalseBtn are typed as plain View, so findRequiredView is used with
        // no cast and any view class in the layout works.
        target.mLlService = Utils.findRequiredView(source, R.id.ll_service, "field 'mLlService'");
        View view;
        view = Utils.findRequiredView(source, R.id.check_false_btn, "field 'checkFalseBtn' and method 'checkFalseBtn'");
        target.checkFalseBtn = view;
        checkFalseBtnView = view;
        // DebouncingOnClickListener ignores clicks that arrive too soon after an accepted one, so
        // a rapid double tap reaches checkFalseBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkFalseBtn(p0);
            }
        });
    }


    @Override
    public void unbind() {
        DebugFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mListView = null;
        target.tvSubInfo = null;
        target.mServerNameTv = null;
        target.mLlService = null;
        target.checkFalseBtn = null;

        // Clearing the listener lets the view drop the anonymous class, which holds the final
        // target reference.
        checkFalseBtnView.setOnClickListener(null);
        checkFalseBtnView = null;
    }
}
