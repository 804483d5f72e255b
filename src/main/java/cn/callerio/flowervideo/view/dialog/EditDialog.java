/*
 * Asks for one line of text in a DialogFragment. newInstance stores the title, hint and ok string
 * ids and the current text in the fragment arguments. onCreateDialog builds an AlertDialog around
 * an EditText from those arguments, and the ok button passes the entered text to the listener.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog with one text field, prefilled with the current value; the ok button hands the entered
 * text to the submit listener.
 */
public class EditDialog extends DialogFragment {
    public interface OnSubmitListener {
        void onSubmit(String content);
    }

    /**
     * Set through setOnSubmitListener and not stored in the arguments. A dialog the system
     * rebuilds from its arguments therefore has no listener until one is set again.
     */
    public OnSubmitListener mListener;

    public static EditDialog newInstance(int title, int hint, int ok, String text) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("hint", hint);
        args.putInt("ok", ok);
        args.putString("text", text);
        EditDialog dialog = new EditDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public EditDialog setOnSubmitListener(OnSubmitListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        EditText editText = new EditText(getActivity());
        editText.setHint(args.getInt("hint"));
        editText.setText(args.getString("text"));
        // Puts the cursor after the prefilled text. With null text the field is empty and the
        // cursor sits at 0.
        editText.setSelection(editText.getText().length());
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("title"))
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(args.getInt("ok"), (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onSubmit(editText.getText().toString());
                    }
                })
                .create();
    }
}
