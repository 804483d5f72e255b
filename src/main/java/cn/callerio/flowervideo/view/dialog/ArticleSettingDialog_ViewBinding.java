/*
 * Binds the settings dialog's font-size option group and slider to views found under a root view.
 * It also routes clicks on the close view to the dialog's dismiss(View). unbind undoes all of this
 * once, clearing the fields and the click listener; a second call throws.
 */
package cn.callerio.flowervideo.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.view.MusicProgressBar;
import cn.callerio.flowervideo.view.OptionGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArticleSettingDialog_ViewBinding implements Unbinder {
    public ArticleSettingDialog target;
    public View view;

    public ArticleSettingDialog_ViewBinding(ArticleSettingDialog articleSettingDialog) {
        // The decor view of the dialog's window is the root for every lookup.
        this(articleSettingDialog, articleSettingDialog.getWindow().getDecorView());
    }

    public ArticleSettingDialog_ViewBinding(final ArticleSettingDialog target, View view) {
        this.target = target;

        target.fontSizeOption = Utils.findRequiredViewAsType(view, R.id.font_size_option, "field 'fontSizeOption'", OptionGroup.class);
        target.mSlider = Utils.findRequiredViewAsType(view, R.id.slider, "field 'mSlider'", MusicProgressBar.class);
        // The parameter is reused to hold the close view, which is kept in the field so unbind can
        // remove its listener.
        view = Utils.findRequiredView(view, R.id.dismiss, "method 'dismiss'");
        this.view = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so dismiss is not queued
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismiss(v);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleSettingDialog articleSettingDialog = this.target;
        if (articleSettingDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        articleSettingDialog.fontSizeOption = null;
        articleSettingDialog.mSlider = null;

        view.setOnClickListener(null);
        this.view = null;
    }
}
