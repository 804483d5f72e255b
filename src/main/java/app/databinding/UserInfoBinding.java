package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.view.CircleImageView;

/**
 * Base for the user header. mNickname is bindable separately from mUserInfo, so the shown name can
 * be set without replacing the whole user object.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
  @Bindable
  public UserInfo mUserInfo;
  @Bindable
  public String mNickname;
  @Bindable
  public View.OnClickListener mClickListener;
  public final CircleImageView avatarView;
  public final TextView nameView;
  public final TextView descriptionView;
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView nameView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }
  @Deprecated
  public static UserInfoBinding bind(View view, Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for this view is not a
    // UserInfoBinding.
    return (UserInfoBinding)bind(bindingComponent, view, 2131492952);
  }
  /**
   * Uses the default component registered through DataBindingUtil.
   */
  public static UserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
