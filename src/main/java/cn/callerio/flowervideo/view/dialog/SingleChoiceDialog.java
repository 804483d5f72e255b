/*
 * Offers a list of strings with one item preselected. newInstance keeps the title id, the items
 * and the checked index in the fragment arguments, and onCreateDialog builds a single-choice
 * AlertDialog from them.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Single-choice list dialog; picking an item tells the listener its index and closes the dialog.
 */
public class SingleChoiceDialog extends DialogFragment {
    public DialogInterface.OnClickListener mListener;

    public static SingleChoiceDialog newInstance(int title, String[] items, int checkedItem) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putStringArray("items", items);
        args.putInt("checked", checkedItem);
        SingleChoiceDialog dialog = new SingleChoiceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public SingleChoiceDialog setSingleItemChoiceListener(DialogInterface.OnClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("title"))
                .setSingleChoiceItems(args.getStringArray("items"), args.getInt("checked"), (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onClick(dialog, which);
                    }
                    // Dismisses after the listener runs, so one tap both chooses and closes, even
                    // when no listener is set.
                    dialog.dismiss();
                })
                .create();
    }
}
