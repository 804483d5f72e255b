/*
 * Abstract binding for a user entry with bindable user info, a description string and a click
 * listener, plus final avatar, follow and name views stored by the constructor. All three bindable
 * fields start null until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.view.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding {
  @Bindable
  public UserInfo userInfo;
  @Bindable
  public String description;
  @Bindable
  public View.OnClickListener clickListener;
  public final CircleImageView avatarView;
  public final TextView followView;
  public final TextView nameView;
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView followView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.followView = followView;
    this.nameView = nameView;
  }
  @Deprecated
  public static UserInfoBinding bind(View view, Object bindingComponent) {
    // Delegates to the base lookup with this layout id and casts the result; the one-argument
    // overload passes the default component.
    return (UserInfoBinding)bind(bindingComponent, view, R.layout.binding_user_profile_trend_follow_item);
  }
  public static UserInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
