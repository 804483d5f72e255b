/*
 * Abstract binding type for a row with an avatar, a follow button and a nickname. The constructor
 * keeps those three views, and the bindable message, click listener and followed flag hold the
 * values that MessageItemBindingImpl2 renders. Static bind attaches the binding to an inflated
 * view.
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

public abstract class MessageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView nicknameText;

  @Bindable
  public MessageCommonModel mMessage;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Boxed so it can hold null; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mFollowed;

  public MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView followButton, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.followButton = followButton;
    this.nicknameText = nicknameText;
  }

  public static MessageItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through layout binding_fans_item.
    return (MessageItemBinding2)bind(component, view, R.layout.binding_fans_item);
  }
}
