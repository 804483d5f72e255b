/*
 * Connects CommentSuccessDialog's iv_back view to its onClick method when ButterKnife binds the
 * dialog, and removes that listener on unbind. Clicks go through a debouncing listener. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.callerio.flowervideo.R;

public class CommentSuccessDialog_ViewBinding implements Unbinder {
    public CommentSuccessDialog target;

    public View viewClick;

    public CommentSuccessDialog_ViewBinding(CommentSuccessDialog target) {
        // Uses the dialog's decor view as the root, so the content view must already be set or the
        // required iv_back lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public CommentSuccessDialog_ViewBinding(final CommentSuccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentSuccessDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewClick.setOnClickListener(null);
        viewClick = null;
    }
}
