package cn.callerio.flowervideo.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Indeterminate progress dialog with a message, not cancelable by touch outside.
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context, int messageResId) {
        super(context);
        setMessage(context.getString(messageResId));
        setIndeterminate(true);
        setCanceledOnTouchOutside(false);
    }
}
