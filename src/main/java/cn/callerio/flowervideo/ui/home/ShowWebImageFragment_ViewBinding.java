/*
 * Binds a ShowWebImageFragment to its views with ButterKnife. The constructor finds the pager,
 * text view, save view and back view in source and stores them in the fragment's fields, throwing
 * if any is missing. Clicks on the save view reach saveImage through a debouncing listener. unbind
 * clears all of this; it may run only once, because a second call finds target null and throws.
 */
package cn.callerio.flowervideo.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.CustomViewPager;

public class ShowWebImageFragment_ViewBinding implements Unbinder {
    public ShowWebImageFragment target;

    public View mSaveView;

    public ShowWebImageFragment_ViewBinding(final ShowWebImageFragment target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.mSave = Utils.findRequiredView(source, R.id.mSave, "field 'mSave' and method 'saveImage'");
        // The save view is also held here so that unbind can detach its click listener after the
        // fragment's field has been cleared.
        mSaveView = target.mSave;
        mSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveImage(p0);
            }
        });
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    }

    @Override
    public void unbind() {
        final ShowWebImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.textView = null;
        target.mSave = null;
        target.back = null;

        mSaveView.setOnClickListener(null);
        mSaveView = null;
    }
}
