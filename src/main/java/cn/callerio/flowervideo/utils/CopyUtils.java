/*
 * Puts text on the system clipboard, and reads it back, through the application context. copyText
 * and the two toCopy overloads differ in which toast helper they call and in when a toast is
 * shown.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;

/**
 * 复制
 */
public class CopyUtils {
    /**
     * 复制消息
     *
     * @param text    要复制的文本
     * @param message 复制成功后的提示，为空时使用默认提示
     */

    public static void copyText(String text, String message) {
        // Empty or null text is not copied and only an error toast is shown; the success toast
        // appears even when no clipboard service was returned.
        if (!TextUtils.isEmpty(text)) {
            Context context = BaseApplication.getAppContext();
            ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (c != null) {
                c.setText(text);
            }
            if (TextUtils.isEmpty(message)) {
                ToastUtils.showToast(context.getString(R.string.copy_success));
            } else {
                ToastUtils.showToast(message);
            }
        } else {
            ToastUtils.showToast(R.string.copy_error);
        }
    }

    /**
     * Returns an empty string, never null, when the clipboard service is missing or holds no text.
     */
    public static String getCopy() {
        String copyMessage = "";
        Context context = BaseApplication.getAppContext();
        ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (c != null) {
            if (c.getText() == null) {
                copyMessage = "";
            } else {
                copyMessage = c.getText().toString();
            }
        }
        return copyMessage;
    }

    public static void toCopy(String text) {
        // Same as toCopy(text, true), which always shows a toast for the outcome.
        toCopy(text, true);
    }

    public static void toCopy(String text, boolean showToast) {
        if (!TextUtils.isEmpty(text)) {
            Context context = BaseApplication.getAppContext();
            ClipboardManager c = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (c != null) {
                c.setText(text);
            }
            if (showToast) {
                ToastUtils.toast(context.getString(R.string.copy_success));
            }
        } else {
            // With showToast false, empty text is ignored without any feedback.
            if (showToast) {
                ToastUtils.toast(R.string.copy_null);
            }
        }
    }
}
