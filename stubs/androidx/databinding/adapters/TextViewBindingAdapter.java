// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of databinding-adapters, which
// Maven Central does not serve: the two binding adapters the generated bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

  /** Sets text unless the view already shows the same characters, so a rebind keeps the cursor. */
  public static void setText(TextView view, CharSequence text) {
    final CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text instanceof Spanned) {
      if (text.equals(oldText)) {
        return;
      }
    } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
      return;
    }
    view.setText(text);
  }

  /** Replaces the start drawable, keeping the others, sized to its intrinsic bounds. */
  public static void setDrawableLeft(TextView view, Drawable left) {
    Drawable[] drawables = view.getCompoundDrawables();
    if (left != null) {
      left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
    }
    view.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
  }
}
