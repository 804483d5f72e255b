/*
 * Edit text that, when the back key arrives before the input method sees it, hides the soft
 * keyboard and then calls an optional HideDialog callback, letting a host close its dialog along
 * with the keyboard.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 文 件 名: CustomEditText
 */
public class CustomEditText extends EditText  {
    public Context context;
    public HideDialog hideDialog;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            if(hideDialog != null){
                hideDialog.hide();
            }
        }
        // Returning false leaves the back event unconsumed, so normal back handling still runs
        // after the keyboard is hidden.
        return false;
    }

    public interface HideDialog {
        void hide();
    }

    public void setHideDialog(HideDialog hideDialog) {
        this.hideDialog = hideDialog;
    }
}
