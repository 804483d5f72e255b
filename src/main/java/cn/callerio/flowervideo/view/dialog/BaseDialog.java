/*
 * Builds and manages a plain Dialog from a layout for subclasses. init makes a full-width dialog
 * with the base theme that ignores outside touches and wires an optional close view to dismiss.
 * initCenter makes a wrap-content, centered dialog that closes on an outside touch. showDialog,
 * dismiss and isDialogShow act on whichever dialog was built last, and each does nothing or
 * returns false when none exists. animatedPrize is a standalone helper for any view.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import cn.callerio.flowervideo.R;
import com.nineoldandroids.animation.ObjectAnimator;

public abstract class BaseDialog {
    public Context mContext;
    /**
     * This is null until init or initCenter runs, and each of those calls replaces it.
     */
    public Dialog mDialog;

    public BaseDialog(Context context) {
        mContext = context;
    }

    // spins the view endlessly, one turn every three seconds
    public void animatedPrize(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.start();
    }

    public void dismiss() {
        try {
            if (mDialog == null) {
                return;
            }
            // The dialog is hidden and then dismissed. Any exception is printed and swallowed, so
            // callers never see a failure.
            mDialog.hide();
            mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void init(int layoutID) {
        init(layoutID, R.style.BaseDialogTheme);
    }

    /**
     * Unlike init, this does not check mContext for null and does not wire the close view.
     */
    public void initCenter(int layoutID) {
        mDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        mDialog.setContentView(layoutID);
        Window window = mDialog.getWindow();
        // Without a window, the dialog keeps its default size and outside-touch behavior.
        if (window == null) {
            return;
        }
        window.getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * A null context returns early, leaving any earlier dialog, or null, in mDialog.
     */
    private void init(int layoutID, int theme) {
        if (mContext == null) {
            return;
        }
        mDialog = new Dialog(mContext, theme);
        mDialog.setContentView(layoutID);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        // The close view is optional; layouts without iv_close get no close handler.
        View dismissView = mDialog.findViewById(R.id.iv_close);
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    public boolean isDialogShow() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return false;
    }

    public boolean showDialog() {
        try {
            if (mDialog != null) {
                // The dialog is shown only for an Activity context that is not finishing;
                // otherwise this returns false, so callers can tell it did not appear.
                if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
                    return false;
                }
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
                // Returns true also when the dialog was already showing.
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no dialog has been built or showing it threw.
        return false;
    }
}
