/*
 * Shows user prompts: AlertDialog variants built from string resource IDs, and Crouton banners
 * styled by a shared static Style. Each dialog method treats its Context as an Activity, returns
 * early when it is null or finishing, and builds the dialog inside RunUtils.run so release-build
 * errors are logged instead of thrown. The showMessage overloads funnel into the seven-argument
 * version, filling in an empty title and a negative button that only dismisses.
 */
package cn.callerio.flowervideo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.view.crouton.Configuration;
import cn.callerio.flowervideo.view.crouton.Crouton;
import cn.callerio.flowervideo.view.crouton.Style;

public class PromptUtils {

    public static final String TAG = "PromptManager";
    /**
     * Shared by every banner; both CroutonText overloads overwrite its text and background colours
     * before each show, so the background set here is replaced on first display.
     */
    public static final Style INFINITE = new Style.Builder().setBackgroundColorValue(-9646222)
            .setHeightDimensionResId(R.dimen.crouton_height).build();
    /**
     * One configuration, with its duration, reused for every banner.
     */
    public static final Configuration CONFIGURATION_INFINITE = new Configuration.Builder().setDuration(600).build();
    public static PopupWindow popup;

    /**
     * Shows text as a banner in the given activity, passing layoutId on to Crouton; a null
     * activity shows nothing.
     */
    public static void CroutonText(Activity activity, String text, int layoutId) {
        if (activity != null) {
            INFINITE.setTextColorValue(BaseApplication.getResourcesColor(R.color.crouton_white_color));
            INFINITE.setBackgroundColorValue(BaseApplication.getResourcesColor(R.color.crouton_light_green));
            Crouton.makeText(activity, text, INFINITE, layoutId).setConfiguration(CONFIGURATION_INFINITE)
                    .show();
        }
    }

    /**
     * Delegates with R.string.empty as the title; the parameter order puts the positive listener
     * before the negative one.
     */
    public static void showMessage(Context activity, int message, int negativeButtonStringId, int positiveButtonStringId,
                                   OnClickListener positiveClickListener, OnClickListener negativeClickListener) {
        showMessage(activity, R.string.empty, message, negativeButtonStringId, positiveButtonStringId, positiveClickListener,
                negativeClickListener);
    }

    /**
     * Supplies a negative listener that only dismisses the dialog.
     */
    public static void showMessage(Context activity, final int message, final int negativeButtonStringId, final int positiveButtonStringId, final OnClickListener listener) {
        showMessage(activity, message, negativeButtonStringId, positiveButtonStringId, listener,
                (dialog, which) -> dialog.dismiss());
    }

    public static void showMessage(final Context activity, final int title, final int message,
                                   final int negativeButtonStringId, final int positiveButtonStringId, final OnClickListener positiveClickListener,
                                   final OnClickListener negativeClickListener) {
        // The context is cast to Activity, so callers must pass an Activity; a finishing one is
        // skipped because a dialog cannot be shown on it.
        if (activity == null || ((Activity) activity).isFinishing()) {
            return;
        }
        RunUtils.run(() -> {
            Builder builder = new Builder(activity);// Context
            builder.setTitle(title);// setTitle
            builder.setMessage(message);
            builder.setNegativeButton(negativeButtonStringId, negativeClickListener);
            builder.setPositiveButton(positiveButtonStringId, positiveClickListener);
            builder.create().show();
        });
    }

    /**
     * Fixed prompt title with cancel and OK buttons; only OK runs the caller's listener.
     */
    public static void showMessage(final Context activity, final int message, final OnClickListener positiveClickListener) {
        if (activity == null || ((Activity) activity).isFinishing()) {
            return;
        }
        RunUtils.run(() -> {
            Builder builder = new Builder(activity);// Context
            builder.setTitle(R.string.dialog_title_prompt);// setTitle
            builder.setMessage(message);
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(R.string.ok, positiveClickListener);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });
    }

    public static void showNetWorkErrorDialog(Context activity, OnClickListener negativeClickListener) {
        if (activity == null || ((Activity) activity).isFinishing()) {
            return;
        }
        RunUtils.run(() -> {
            Builder builder = new Builder(activity);// Context
            builder.setMessage(R.string.network_error_message);
            // The positive button opens system settings; the caller decides what the later button
            // does, and a null listener just closes the dialog.
            builder.setPositiveButton(R.string.network_error_setting,
                    (dialog, which) -> PackageUtils.startSetting(activity));
            builder.setNegativeButton(R.string.network_error_later, negativeClickListener);
            builder.show();
        });
    }

    public static void showOnlyMessage(Context activity, int message, OnClickListener listener) {
        if (activity == null || ((Activity) activity).isFinishing()) {
            return;
        }
        RunUtils.run(() -> {
            Builder builder = new Builder(activity);// Context
            // The message resource is shown as the title with no body text, and the positive label
            // is a literal string rather than a resource.
            builder.setTitle(message);
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton("确定退出", listener);
            builder.create().show();
        });
    }

    /**
     * Review prompt: refuse only dismisses, while the go button runs listener.
     */
    public static void showReViewMessage(Context activity, int message, OnClickListener listener) {
        if (activity == null || ((Activity) activity).isFinishing()) {
            return;
        }
        RunUtils.run(() -> {
            Builder builder = new Builder(activity);// Context
            builder.setTitle(R.string.dialog_title_review);// setTitle
            builder.setMessage(message);
            builder.setNegativeButton(R.string.review_refuse, (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(R.string.review_go, listener);
            builder.create().show();
        });
    }

    /**
     * Same as the layoutId overload but places the banner in group; nothing is shown when either
     * activity or group is null.
     */
    public static void CroutonText(Activity activity, String text, ViewGroup group) {
        if (activity != null && group != null) {
            INFINITE.setTextColorValue(BaseApplication.getResourcesColor(R.color.crouton_white_color));
            INFINITE.setBackgroundColorValue(BaseApplication.getResourcesColor(R.color.crouton_light_green));
            Crouton.makeText(activity, text, INFINITE, group).setConfiguration(CONFIGURATION_INFINITE)
                    .show();
        }
    }
}
