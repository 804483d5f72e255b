/*
 * Abstract binding for a user-center header that exposes the avatar view. It declares a user
 * model, a nullable Boolean visibility flag and a click listener for a subclass to apply, and bind
 * attaches it to an existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserCenterModel;

@SuppressWarnings("all,UnknownNullness")
public abstract class UserCenterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  public UserCenterModel mUserModel;

  /**
   * The flag is boxed, so it can be null; the subclass unboxes it before use.
   */
  @Bindable
  public Boolean mVisible;

  @Bindable
  public View.OnClickListener mClickListener;

  public UserCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView loginTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public static UserCenterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must come from the layout named here.
    return (UserCenterHeaderBinding)bind(component, view, R.layout.binding_user_item);
  }
}
