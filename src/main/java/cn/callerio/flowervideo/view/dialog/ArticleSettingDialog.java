/*
 * Shows a bottom-anchored settings dialog with a font-size option group and a brightness slider.
 * onCreate inflates the layout and binds the views. It then hands the caller's check listener to
 * the font-size options, ties the slider to window brightness, and starts the slider at the
 * current screen brightness. Each slider change records the applied brightness. dismiss writes
 * that value to the screen-wide setting and unbinds the views. onStart binds again when a later
 * show follows that unbinding.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.listener.OnCheckListener;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.helper.FontHelper;
import cn.callerio.flowervideo.view.MusicProgressBar;
import cn.callerio.flowervideo.view.OptionGroup;

import app.util.ScreenBrightnessUtils;

public class ArticleSettingDialog extends Dialog {

    public Unbinder bind;
    @BindView(R.id.font_size_option)
    public OptionGroup fontSizeOption;
    @BindView(R.id.slider)
    public MusicProgressBar mSlider;
    public OnCheckListener mCheckListener;
    public Activity mActivity;
    public Action1<Boolean> mAction;
    /**
     * -1 means the slider has not applied any brightness yet, and dismiss skips the write-back in
     * that case.
     */
    public int screenBrightness = -1;

    public ArticleSettingDialog(Context context, OnCheckListener onCheckListener, Action1<Boolean> action) {
        super(context, R.style.BaseDialogTheme);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        mActivity = (Activity) context;
        mCheckListener = onCheckListener;
        mAction = action;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding clears the bound view fields, so a second show depends on onStart to bind them
        // again.
        if (null != bind) {
            bind.unbind();
            bind = null;
        }
        // put back the brightness that was changed through the slider
        if (-1 != screenBrightness) {
            ScreenBrightnessUtils.setScreenBrightness(getContext(), screenBrightness);
        }
    }

    @OnClick(R.id.dismiss)
    public void dismiss(View view) {
        RunUtils.run(() -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        RunUtils.run(() -> {
            super.show();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds only when dismiss has cleared the binding. onCreate runs once per dialog, so it
        // does not rebind on a second show.
        if (null == bind) {
            bind = ButterKnife.bind(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setting_font_dialog);
        bind = ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, bottom gravity and the app's stored screen width
            // make the dialog a full-width bottom sheet.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = AppCons.sWidth;
            window.setAttributes(lp);
        }
        // A slider range of 0 to 205 covers brightness 50 to 255, and the listener adds the lower
        // 50 back.
        mSlider.setMax(255f - 50);
        fontSizeOption.setOnCheckListener(mCheckListener);
        fontSizeOption.setCheck(FontHelper.getFontSizeIndex());
        mSlider.setOnProgressChangeListener((seekBar, maxProgress, progress) -> {
            // slider position maps to a brightness between 50 and 255
            int plus = 50;
            // Progress 0 gives 50, and progress at maxProgress gives 205 + 50 = 255.
            int brightness = (int) (progress * 1.0f / maxProgress * (255 - plus)) + plus;
            try {
                ScreenBrightnessUtils.setWindowBrightness(mActivity, brightness);
                // This is stored only after setting the window brightness succeeded, so dismiss
                // writes back only a value that was applied.
                screenBrightness = brightness;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        int progress = ScreenBrightnessUtils.getScreenBrightness(mActivity);
        // Subtracting 50 matches the slider's offset range. For example, a screen brightness of
        // 200 puts the slider at 150.
        mSlider.setProgress(progress - 50);
    }
}
