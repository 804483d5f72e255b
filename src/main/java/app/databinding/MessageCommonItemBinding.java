/*
 * Abstract binding for a message row that keeps the avatar and two text views as public fields. It
 * declares a model and a click listener for a subclass to apply, and the bind methods attach it to
 * an existing view of its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.message.MessageCommonModel;
import cn.callerio.flowervideo.view.CircleImageView;

@SuppressWarnings("all,UnknownNullness")
public abstract class MessageCommonItemBinding extends ViewDataBinding {
  /**
   * These views are public so callers can reach them directly; the constructor receives them
   * already found.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView toViewText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MessageCommonModel mModel;

  @Bindable
  public View.OnClickListener mClickListener;

  public MessageCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView toViewText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.toViewText = toViewText;
    this.titleText = titleText;
  }

  public static MessageCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this class's layout id and casts the result to this
    // type.
    return (MessageCommonItemBinding)bind(component, view, R.layout.binding_assistant_item);
  }
}
