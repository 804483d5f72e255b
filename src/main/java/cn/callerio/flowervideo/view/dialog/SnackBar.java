/*
 * Builds its whole layout in code: a dark horizontal bar with a message that takes the free width,
 * followed by a colored action label. It is shown in a transparent, full-width dialog window
 * pinned to the bottom of the screen.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bar at the bottom of the screen with a message and one action button; the button runs the
 * listener and closes the bar, a touch outside just closes it.
 */
public class SnackBar extends Dialog {

    public SnackBar(Activity activity, String message, String button, View.OnClickListener listener) {
        super(activity);
        // Must come before setContentView, because the platform refuses window features once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp converted to pixels, for example 32 px at density 2. It pads all sides of the bar
        // and the left of the action.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, activity.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xFF333333);
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        // Width 0 with weight 1 lets the message fill whatever space the action label leaves.
        layout.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView action = new TextView(activity);
        action.setText(button);
        action.setTextColor(0xFFFF3647);
        action.setPadding(padding, 0, 0, 0);
        action.setOnClickListener(v -> {
            // The bar closes before the listener runs, and it closes even when the listener is
            // null.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        layout.addView(action);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
