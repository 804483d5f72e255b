/*
 * Abstract binding for a message list item with an icon, an abstract text and a title exposed as
 * public fields. It also declares a bindable model and a click listener for a subclass to apply,
 * and the bind methods attach it to an already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageModel;

@SuppressWarnings("all,UnknownNullness")
public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView abstractText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MessageModel mModel;

  @Bindable
  public View.OnClickListener mClickListener;

  public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView abstractText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.abstractText = abstractText;
    this.titleText = titleText;
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this class's layout id to the library's bind and casts the result, so the view must
    // come from that layout.
    return (MessageItemBinding)bind(component, view, R.layout.binding_message_item);
  }
}
