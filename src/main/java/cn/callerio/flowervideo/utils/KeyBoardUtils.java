/*
 * Opens or closes the soft keyboard for an EditText through InputMethodManager. Both methods
 * return quietly when either argument is null and print any exception instead of throwing.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * @param mEditText 输入框
     * @param mContext  上下文
     * @description 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hiding goes through the EditText's window token, so it is this field's window whose
        // keyboard is closed.
        if (null == mEditText || null == mContext) { return; }
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mEditText 输入框
     * @param mContext  上下文
     * @description 开启键盘事件
     */
    public static void openKeybord(EditText mEditText, Context mContext) {
        if (null == mEditText || null == mContext) { return; }
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Sends a show request for the field, then a toggle request, both with the SHOW_FORCED
            // flag.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED); // 只是开启键盘的两种方式
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
