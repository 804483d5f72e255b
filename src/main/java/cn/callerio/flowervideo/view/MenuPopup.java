/*
 * Popup menu that inflates a layout, makes each direct child of its root a menu entry, and closes
 * shortly after an entry is clicked. Constructors without a width default to 200 dp, and all of
 * them end in the six-argument one. An optional callback receives the root before click listeners
 * are set. An optional runnable runs each time the menu is shown with offsets.
 */
package cn.callerio.flowervideo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.app.holder.callback.ViewCallback;
import app.util.DimenUtils;

public class MenuPopup extends PopupWindow implements View.OnClickListener {

  public ViewGroup root;
  public View.OnClickListener listener;
  public Runnable runnable;

  public MenuPopup(Context context, int menuLayoutId, View.OnClickListener listener, ViewCallback<View> callback) {
    this(context, menuLayoutId, DimenUtils.dpToPx(context, 200.0f), listener, callback, null);
  }

  public MenuPopup(Context context, int menuLayoutId, int width, View.OnClickListener listener, ViewCallback<View> callback) {
    this(context, menuLayoutId, width, listener, callback, null);
  }

  public MenuPopup(Context context, int menuLayoutId, View.OnClickListener listener, ViewCallback<View> callback, Runnable runnable) {
    this(context, menuLayoutId, DimenUtils.dpToPx(context, 200.0f), listener, callback, runnable);

  }

  public MenuPopup(Context context, int menuLayoutId, int width, View.OnClickListener listener, ViewCallback<View> callback, Runnable runnable) {
    super(View.inflate(context, menuLayoutId, null), width, LinearLayout.LayoutParams.WRAP_CONTENT);
    this.setFocusable(true);
    // Being focusable, accepting outside touches and having a non-null background together let a
    // touch outside the popup dismiss it.
    this.setOutsideTouchable(true);
    //background
    this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    this.listener = listener;
    this.runnable = runnable;
    root = (ViewGroup) this.getContentView();
    if (callback != null) callback.accept(root);


    // Only direct children get the listener, so views nested deeper are not made clickable menu
    // entries by this class.
    for (int i = 0; i < root.getChildCount(); i++) {
      root.getChildAt(i).setOnClickListener(this);
    }
  }

  public View getRooView() {
    return root;
  }

  @Override
  public void onClick(View v) {
    if (listener != null)
      listener.onClick(v);
    // Dismissal waits 100 ms on a Handler bound to the calling thread's looper, and it happens
    // after the listener has run.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        dismiss();
      }
    }, 100);

  }

  @Override
  public void showAsDropDown(View anchor) {
    super.showAsDropDown(anchor);
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    super.showAsDropDown(anchor, xoff, yoff);
    if (runnable != null) {
      runnable.run();
    }
  }
}
