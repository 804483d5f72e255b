/*
 * Abstract binding type for a balance panel. The constructor keeps a score layout, an exchange
 * layout and the money text, and bindable fields hold the money model and one click listener.
 * Static bind attaches the binding to an inflated view with the default component or a given one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.ui.user.UserMoney;

public abstract class UserMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final TextView moneyText;

  @Bindable
  public UserMoney mUserMoney;

  @Bindable
  public View.OnClickListener mClickListener;

  public UserMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout scoreLayout, LinearLayout exchangeLayout, TextView moneyText,
      TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreLayout = scoreLayout;
    this.exchangeLayout = exchangeLayout;
    this.moneyText = moneyText;
  }

  public static UserMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through layout binding_user_money.
    return (UserMoneyBinding)bind(component, view, R.layout.binding_user_money);
  }
}
